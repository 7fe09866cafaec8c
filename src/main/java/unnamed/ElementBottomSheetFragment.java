/*
 * Hosts an Element renderer inside a bottom-sheet dialog. onCreateView decodes the element proto
 * and the optional hint proto from the arguments, builds an ElementView with async turned off, and
 * binds it to elementViewController. onCreateDialog creates the sheet dialog and chooses how
 * window insets and keyboard animation move its content. onStart and onStop register and
 * unregister the fragment with sheetRegistry, and the three dismiss paths share one lifecycle
 * guard. bindHint anchors a hint to a view inside the rendered element.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

public final class ElementBottomSheetFragment extends ElementFragmentBase implements Dismissible {
    /**
     * Created in onCreateView; onDestroyView checks it for null before using it.
     */
    ElementView elementView;
    String hintLabel;
    public HintPresenter hintPresenter;
    /**
     * Parsed from the optional hintRenderer argument; when it is null, bindHint does nothing.
     */
    HintRenderer hintRenderer;
    public LazyProvider configProvider;
    public ElementListener elementListener;
    public LayerProvider layerProvider;
    public ExperimentFlags experimentFlags;
    public ExperimentFlags experimentFlags2;
    public ElementViewController elementViewController;
    public SheetRegistry sheetRegistry;
    public InsetsHelper insetsHelper;
    /**
     * Read from the enableTransparentBackground argument in onCreateView and applied in onStart.
     */
    boolean transparentBackground;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity context = this.getHostActivity();
        context.getClass();
        Bundle args = this.arguments;
        // The element argument is required: a missing bundle or key throws here, so the later
        // containsKey check always passes.
        if (args == null || !args.containsKey("element")) {
            throw new IllegalStateException("No valid element provided.");
        }

        if (args.containsKey("hintRenderer")) {
            try {
                // A decode failure becomes an IllegalStateException, with the protobuf exception
                // as its cause.
                this.hintRenderer = ((HintRenderer) MapFactory.parse(args, "hintRenderer", HintRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry()));
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException("Failed to merge HintRenderer proto", e);
            }
        }

        if (args.containsKey("hintLabel")) {
            this.hintLabel = args.getString("hintLabel");
        }

        if (args.containsKey("element")) {
            try {
                ElementRenderer element = (ElementRenderer) MapFactory.parse(args, "element", ElementRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
                ElementConfigBuilder builder = ElementConfig.newBuilder(
                        ((ElementRuntimeConfig) this.configProvider.get()).baseConfig);
                builder.setAsync(false);

                ElementListener listener = this.elementListener;
                // Without an elementListener, neither an interaction host nor an interaction
                // listener is attached to the view.
                ElementInteractionHost origin = listener != null ? this.layerProvider.createInteractionHost(listener) : null;
                builder.interactionHost = origin;

                ElementConfig builtConfig = builder.build();
                ElementView view = new ElementView(context, builtConfig);

                ElementListener listener2 = this.elementListener;
                if (listener2 != null) {
                    view.interactionListener = new ElementListenerAdapter(listener2);
                }

                // The decoded element is handed to the view as its serialized bytes.
                view.loadElement(element.toByteArray());
                this.elementView = view;
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException("Error decoding Element", e);
            }
        }

        this.transparentBackground = args.getBoolean("enableTransparentBackground", false);
        this.elementViewController.bindView(this.elementView);

        // When this experiment flag is on, the element view is wrapped in a full-width,
        // wrap-content FrameLayout with the interstitials_container id, pinned to the bottom with
        // 4 px of elevation.
        if (this.experimentFlags2.isEnabled(45419882L, false)) {
            FrameLayout container1 = new FrameLayout(context);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-1, -2);
            container1.setLayoutParams(frameParams);

            container1.setId(R.id.interstitials_container);

            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    -1, -2, Gravity.BOTTOM);

            elementView.setElevation(4.0F);

            container1.addView(elementView, containerParams);

            return container1;
        }

        return elementView;

    }

    @Override
    public final void onDismissRequest() {
        // Each of the three dismiss methods drops the call when the lifecycle-check flag is on and
        // the lifecycle has not reached CREATED; onDismissRequest delegates to dismissIfSafe,
        // which applies the same check again.
        LifecycleState state = this.lifecycleRegistry.state;

        boolean shouldBlock = this.experimentFlags.isLifecycleCheckEnabled() &&
                !state.isAtLeast(LifecycleState.CREATED);

        if (!shouldBlock) {
            this.dismissIfSafe();
        }
    }

    @Override
    public final void dismiss() {
        LifecycleState state = this.lifecycleRegistry.state;

        boolean shouldBlock = this.experimentFlags.isLifecycleCheckEnabled() &&
                !state.isAtLeast(LifecycleState.CREATED);

        if (!shouldBlock) {
            super.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ElementView view = this.elementView;
        if(view != null) {
            // The element view's detach hook is invoked directly when the fragment's view is torn
            // down.
            view.onDetachedFromWindow();
        }
    }

    public final void bindHint() {
        if(this.hintRenderer != null ) {
            // Anchor the hint to the first view whose content description matches the hint label,
            // else to the element view itself.
            View viewToAttachTo = this.elementView;
            ArrayList<View> textViewTargets = new ArrayList();
            if (this.hintLabel != null) {
                this.elementView.findViewsWithText(textViewTargets, this.hintLabel, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            if (!textViewTargets.isEmpty()) {
                viewToAttachTo = textViewTargets.get(0);
            }
            // prepareForHint runs on the controller before the presenter shows the hint; the
            // renderer is passed in two argument positions.
            this.elementViewController.prepareForHint();
            HintRenderer hRenderer = this.hintRenderer;
            ElementListener bindListener = this.elementListener;
            this.hintPresenter.showHint(hRenderer, viewToAttachTo, hRenderer, bindListener);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        HostActivity context = this.getHostActivity();
        context.getClass();

        ElementBottomSheetDialog dialog = new ElementBottomSheetDialog(context, R.style.Theme_YouTube_ElementsBottomSheetDialog);

        final Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();

            // API 30 and above use window insets animation callbacks; older versions use a plain
            // insets listener from InsetsHelper's counterpart InsetsListener.
            if(Build.VERSION.SDK_INT >= 30) {
                boolean adjustPanOpen = false;

                Bundle args = this.arguments;
                // With animateWithKeyboard set, both keyboard callbacks get the content view, its
                // margin params and its original bottom margin; if the content view or its params
                // are missing, no callback is installed.
                if(args != null && args.getBoolean("animateWithKeyboard")) {
                    adjustPanOpen = true;
                }

                if(adjustPanOpen) {
                    InsetsHelper helper = this.insetsHelper;

                    if (Build.VERSION.SDK_INT >= 30 && decorView != null) {
                        final View view = decorView.findViewById(android.R.id.content);
                        if (view != null) {
                            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            if (mlp != null) {
                                final int marginBottom = mlp.bottomMargin;
                                decorView.setWindowInsetsAnimationCallback(
                                        new KeyboardInsetsAnimationCallback(helper, this, marginBottom, view, decorView, mlp)
                                );

                                decorView.setOnApplyWindowInsetsListener(
                                        new KeyboardInsetsListener(helper, mlp, view, 1)
                                );
                            }
                        }
                    }
                } else {
                    // Without keyboard animation, the sheet gets its own insets animation callback
                    // instead.
                    decorView.setWindowInsetsAnimationCallback(
                            new SheetInsetsAnimationCallback(this)
                    );
                }
            } else {
                decorView.setOnApplyWindowInsetsListener(new InsetsListener(this, 2, null));
            }
        }

        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.ag(3);
        behavior.z = false;
        behavior.ae(this.experimentFlags.isEnabled(45674521L, false));
        return dialog;
    }

    @Override
    public final void dismissIfSafe() {
        LifecycleState state = this.lifecycleRegistry.state;

        boolean shouldBlock = this.experimentFlags.isLifecycleCheckEnabled() &&
                !state.isAtLeast(LifecycleState.CREATED);

        if (!shouldBlock) {
            super.dismissIfSafe();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the fragment stays registered only between start
        // and stop.
        this.sheetRegistry.register(this);
        if(this.transparentBackground) {
            Dialog dialog = this.fragmentDialog;
            // The background is cleared only when the dialog is an ElementBottomSheetDialog that
            // contains a design_bottom_sheet view.
            if(dialog instanceof ElementBottomSheetDialog dialog1) {
                View bottomSheet = dialog1.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackground(null);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.sheetRegistry.unregister(this);
    }
}
