/*
 * Acts as a single ValueSupplier whose get result depends on the case index fixed at construction,
 * with target cast to whatever type each case expects. Some cases build objects: a tinted creation
 * icon, the slip-edit inline panel, pulse animations and sizes, a paging list controller, a ghost
 * loader view and a keyed signal. Others act on their target and return Unit, such as applying a
 * composition update, refreshing a timeline, showing a toast or resolving a pairing command. The
 * rest read values from a loader, lazy providers, flag stores or a playback gate. A target of the
 * wrong type for its case fails at the cast with a ClassCastException.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.RuntimeKeyedSignal;
import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;

import kotlin.Unit;

/**
 * Supplies one of several unrelated values, chosen by the case index given at construction.
 */
public final class SwitchingValueSupplier implements ValueSupplier {
    /**
     * Cast on every get call to the type the current case needs; being final, it never changes
     * after construction.
     */
    public final Object target;
    private final int caseIndex;

    public SwitchingValueSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Indexes 0 through 19 each have their own case; any other index, including a negative
        // one, falls to default.
        switch (this.caseIndex) {
            case 0:
                Object obj = this.target;
                VectorIcon vectorIcon = VectorIcon.CREATION_ICON;
                TintedIconFactory iconFactory = (TintedIconFactory) obj;
                // The resource id comes from the factory's loader. The drawable is then tinted
                // with the theme's static brand white through SRC_IN, which keeps its shape and
                // replaces its colours.
                int iconRes = ((DrawableLoader) iconFactory.drawableLoader).getResourceId(vectorIcon);
                Context context = (Context) iconFactory.context;
                Drawable drawable = context.getDrawable(iconRes);
                DrawableTint.apply(drawable, ThemeAttrResolver.resolveColor(context, R.attr.ytStaticBrandWhite), PorterDuff.Mode.SRC_IN);
                return drawable;
            case 1:
                // Applies a new update built with the argument 1 and returns Unit, as the other
                // side-effect cases do.
                CompositionUpdate update = new CompositionUpdate(1);
                ((CompositionStore) this.target).apply(update);
                return Unit.INSTANCE;
            case 2:
                ((TimelineController) this.target).refresh();
                return Unit.INSTANCE;
            case 3:
                RequestSpec spec = new RequestSpec(2);
                EditorRepository repository = (EditorRepository) this.target;
                // Returns the loader's future as is, without waiting for it to finish.
                return (ListenableFuture) repository.loader.load(spec);
            case 4:
                Object obj3 = this.target;
                Context context2 = ((SlipEditController) obj3).context;
                // Inflated unattached, with no parent view.
                View inflate = LayoutInflater.from(context2).inflate(R.layout.slip_edit_inline_panel, (ViewGroup) null, false);
                TextView textView = (TextView) inflate.findViewById(R.id.slip_edit_inline_label);
                textView.setText(context2.getString(R.string.slip_edit_drag_hint));
                // The cancel button is hidden but still
                // takes up its space.
                inflate.findViewById(R.id.cancel_button).setVisibility(View.INVISIBLE);
                // The accept button is required: when the lookup returns null, control falls
                // through to the IllegalStateException below instead of returning a panel.
                CreationButtonView creationButtonView = (CreationButtonView) inflate.findViewById(R.id.accept_button);
                if (creationButtonView != null) {
                    // Drop the default margins of the button's content.
                    if (creationButtonView.getChildCount() != 0) {
                        View childAt = creationButtonView.getChildAt(0);
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            marginLayoutParams.setMargins(0, 0, 0, 0);
                            childAt.setLayoutParams(marginLayoutParams);
                        }
                    }
                    creationButtonView.g(R.drawable.slip_edit_confirm_button_background);
                    // The click listener is built on the SlipEditController target.
                    creationButtonView.setOnClickListener(new PanelClickListener(obj3, 11));
                    return inflate;
                }
                throw new IllegalStateException("Required value was null.");
            case 5:
                ((GoLiveFragment) this.target).showToast(R.string.lc_going_live);
                return Unit.INSTANCE;
            case 6:
                // Builds an InnertubeCommand carrying a PairingCommand with mode 1 and a fixed
                // source string, then resolves it through the controller's command resolver.
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
                GeneratedMessageLite.GeneratedExtension pairingExtension = PairingCommand.extension;
                GeneratedMessageLite.Builder builder2 = PairingCommand.DEFAULT_INSTANCE.createBuilder();
                builder2.copyOnWrite();
                PairingCommand pairing = (PairingCommand) builder2.instance;
                pairing.pairingMode = 1;
                pairing.source = "PApin_pairing";
                MessageBuilders.prepare(builder2);
                MapFactory.putExtension(pairingExtension, MessageBuilders.buildMessage(builder2), builder);
                InnertubeCommand command = MapFactory.buildCommand(builder);
                ((PairingController) this.target).commandResolver.resolve(command);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 wrap a provided collection in a new ConfigCollection on every
                // call.
                Collection collection = (Collection) ((LazyProvider) this.target).get();
                return new ConfigCollection(collection);
            case 8:
                Collection collection2 = (Collection) ((FlagsModule) this.target).collectionProvider.get();
                return new ConfigCollection(collection2);
            case 9:
                // Cases 9 and 10 each read one numbered experiment flag, passing false as the
                // default.
                return ((ExperimentFlags) ((LazyProvider) this.target).get()).isEnabled(45739993L, false);
            case 10:
                return ((ExperimentFlags) ((LazyProvider) this.target).get()).isEnabled(45744097L, false);
            case 11:
                AnimationSet animationSet = new AnimationSet(true);
                PulseAnimator animator = (PulseAnimator) this.target;
                // Under reduced motion the set lasts REDUCED_DURATION, otherwise grow plus shrink.
                // Both scale animations are always added, and the fade is added only under reduced
                // motion.
                animationSet.setDuration(DurationMath.toMillis(animator.reduceMotion() ? PulseAnimator.REDUCED_DURATION : DurationMath.plus(PulseAnimator.GROW_DURATION, PulseAnimator.SHRINK_DURATION)));
                animationSet.addAnimation((ScaleAnimation) animator.scaleUpAnimation.getValue());
                animationSet.addAnimation((ScaleAnimation) animator.scaleDownAnimation.getValue());
                if (animator.reduceMotion()) {
                    animationSet.addAnimation((AlphaAnimation) animator.fadeOutAnimation.getValue());
                }
                return animationSet;
            case 12:
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                // Shrink plus grow equals case 11's grow plus shrink, so the fade waits exactly as
                // long as that set before running for FADE_DURATION.
                alphaAnimation.setStartOffset(DurationMath.toMillis(((PulseAnimator) this.target).reduceMotion() ? PulseAnimator.REDUCED_DURATION : DurationMath.plus(PulseAnimator.SHRINK_DURATION, PulseAnimator.GROW_DURATION)));
                alphaAnimation.setDuration(DurationMath.toMillis(PulseAnimator.FADE_DURATION));
                alphaAnimation.setFillEnabled(true);
                return alphaAnimation;
            case 13:
                // Cases 13 to 15 convert 48, 30 and 20 dp to pixels using the display metrics of
                // the target's context at the time of the call.
                return DisplayUtil.dpToPx(((PulseAnimator) this.target).context.getResources().getDisplayMetrics(), 48);
            case 14:
                return DisplayUtil.dpToPx(((PulseAnimator) this.target).context.getResources().getDisplayMetrics(), 30);
            case 15:
                return DisplayUtil.dpToPx(((PulseAnimator) this.target).context.getResources().getDisplayMetrics(), 20);
            case 16:
                return ((PageEntry) this.target).build();
            case 17:
                PagerFactory factory = (PagerFactory) this.target;
                List entries = factory.entries;
                // Posts one EntryTask per entry to the scheduler, in list order, before the
                // adapter is built.
                ListIterator entryIterator = entries.listIterator();
                while (entryIterator.hasNext()) {
                    PageEntry entry = (PageEntry) entryIterator.next();
                    factory.scheduler.post(new EntryTask(entry, 8));
                }
                LifecycleOwnerRef lifecycleOwner = factory.lifecycleOwner;
                PageLogger pageLogger = factory.pageLogger;
                FlagReader flagReader = factory.flagReader;
                PageAdapter adapter = new PageAdapter(factory, lifecycleOwner, pageLogger, flagReader);
                adapter.setSource(factory.source);
                VisibilityTracker visibilityTracker = factory.visibilityTracker;
                adapter.visibilityDelegate = new VisibilityDelegate(visibilityTracker);
                // The config flag chooses the experimental or legacy layout; an empty result
                // leaves the builder's layout spec unset below.
                Optional layoutOption = factory.config.useAltLayout() ? ExperimentalLayouts.create(factory.layoutContext) : LegacyLayouts.create(factory.layoutContext);
                ListConfigBuilder listBuilder = factory.listConfigs.newBuilder();
                listBuilder.adapter = adapter;
                listBuilder.setStyle(ListStyle.DEFAULT_INSTANCE);
                listBuilder.idExtractor = new ItemKeyFunction(19);
                listBuilder.diffCallback = new ItemDiffFunction(10);
                // Collects each entry's id, in list order, for setIds.
                int capacity = CollectionSizes.sizeOrDefault(entries, 10);
                Collection ids = new ArrayList<>(capacity);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ids.add(((PageEntry) iterator.next()).id);
                }
                listBuilder.setIds(ListCopies.copyOf(ids));
                if (layoutOption.isPresent()) {
                    listBuilder.layoutSpec = (LayoutSpec) layoutOption.get();
                }
                PageRenderer renderer = factory.renderer;
                ListConfig listConfig = listBuilder.build();
                // The controller receives both the builder and the config built from it.
                return new PagerController(factory, renderer, listBuilder, listConfig, visibilityTracker);
            case 18:
                // True exactly when the playback gate reports it is not blocked.
                return !((PlaybackGate) this.target).isBlocked();
            case 19:
                Context context3 = (Context) this.target;
                // Passing a FrameLayout as parent without attaching lets the root's layout
                // attributes become FrameLayout params.
                View inflate2 = LayoutInflater.from(context3).inflate(R.layout.reel_generic_ghost_loader, new FrameLayout(context3), false);
                // Mirror the loader for right-to-left layouts.
                if (context3.getResources().getConfiguration().getLayoutDirection() == 1) {
                    inflate2.setScaleX(-1.0f);
                }
                return inflate2;
            default:
                KeyedSignalProto.DEFAULT_INSTANCE.getParserForType();
                // Wraps the holder's client proxy in a new signal with a fixed id on every call.
                ClientCreatorProxy proxy = ((ClientCreatorHolder) ((SignalHolder) this.target).creatorHolder).proxy;
                return new RuntimeKeyedSignal(247876952, proxy);
        }
    }
}
