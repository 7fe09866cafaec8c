/*
 * Presents a section header that carries a menu, in one of two setups picked by menuMode. With a
 * non-zero mode, present takes a menu header renderer, copies the header title into a menu lacking
 * its own, binds the menu and a row of buttons and hands the edited header to the decorator. With
 * mode 0 it takes a title menu header renderer, shows the title and binds only the menu. The two
 * constructors store different views and objects in the same fields, so present and getView rely
 * on each constructor being used with its matching mode.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SectionMenuHeaderPresenter implements Presenter {
    private final ViewGroup container;
    private final View subMenuContainer;
    private final Object listener;
    private final MenuPresenterFactory menuRenderer;
    private final int menuMode;
    private final Object menuData;
    private final ViewGroup buttonsContainer;
    private MenuPresenter sectionHeader;

    /**
     * Layout for the non-zero mode: container is the root, subMenuContainer holds the menu,
     * buttonsContainer holds the buttons, menuData keeps the button factory and listener the
     * decorator. Unlike the other constructor, the layout is not registered as a content view.
     */
    public SectionMenuHeaderPresenter(Activity activity, ButtonPresenterFactory buttonPresenterFactory, HeaderViewDecorator listener, MenuPresenterFactory menuRenderer, int menuMode) {
        this.menuMode = menuMode;
        this.menuData = buttonPresenterFactory;

        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_section_menu_header, null);

        this.container = layout;
        this.subMenuContainer = (ViewGroup) layout.findViewById(R.id.sub_menu_container);
        this.listener = listener;
        this.menuRenderer = menuRenderer;
        this.buttonsContainer = (ViewGroup) layout.findViewById(R.id.buttons_view);
    }

    /**
     * Layout for mode 0: buttonsContainer is the root, menuData is the title view,
     * subMenuContainer is a Space, container holds the menu, and listener is the content view
     * holder that receives the root.
     */
    public SectionMenuHeaderPresenter(Activity activity, MenuPresenterFactory menuRenderer, DefaultContentViewHolder callbacks, int menuMode) {
        this.menuMode = menuMode;
        this.menuRenderer = menuRenderer;
        this.listener = callbacks;

        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_section_title_menu_header, null);

        this.buttonsContainer = layout;
        this.menuData = (TextView) layout.findViewById(R.id.title);
        this.subMenuContainer = (Space) layout.findViewById(R.id.spacing);
        this.container = (ViewGroup) layout.findViewById(R.id.sub_menu_container);
        callbacks.setContentView(layout);
    }

    @Override
    public final void present(PresentContext presentContext, Object obj) {
        if (this.menuMode != 0) {
            SectionMenuHeaderRenderer menuHeaderRenderer = (SectionMenuHeaderRenderer) obj;
            GeneratedMessageLite.Builder menuRendererBuilder;
            // Bit 16 marks the menu as set; without it no menu is bound and only the buttons and
            // decorator run.
            if ((menuHeaderRenderer.bitField0_ & 16) != 0) {
                MenuRendererWrapper menuWrapper = menuHeaderRenderer.menu;
                MenuRenderer currentMenuRenderer = (menuWrapper == null ? MenuRendererWrapper.DEFAULT_INSTANCE : menuWrapper).menuRenderer;
                menuRendererBuilder = (currentMenuRenderer == null ? MenuRenderer.DEFAULT_INSTANCE : currentMenuRenderer).toBuilder();
            } else {
                menuRendererBuilder = null;
            }

            GeneratedMessageLite.Builder headerRendererBuilder = menuHeaderRenderer.toBuilder();
            ViewGroup holder = (ViewGroup) this.subMenuContainer;

            // Cleared on every call so no stale menu view stays behind when the new renderer has
            // none.
            holder.removeAllViews();

            if (menuRendererBuilder != null) {
                // The menu presenter is created once, parented to the container, and reused by
                // later calls.
                if (this.sectionHeader == null) {
                    this.sectionHeader = this.menuRenderer.create(this.container);
                }

                // Only a menu without its own title borrows the header's title, and only when that
                // title is non-empty.
                if (((MenuRenderer) menuRendererBuilder.instance).title.isEmpty()) {
                    FormattedText titleRenderer = ((SectionMenuHeaderRenderer) headerRendererBuilder.instance).title;

                    if (!TextUtils.isEmpty(FormattedStrings.toSpanned(titleRenderer == null ? FormattedText.DEFAULT_INSTANCE : titleRenderer))) {
                        FormattedText headerTitleRenderer = ((SectionMenuHeaderRenderer) headerRendererBuilder.instance).title;

                        String str = FormattedStrings.toSpanned(headerTitleRenderer == null ? FormattedText.DEFAULT_INSTANCE : headerTitleRenderer).toString();

                        // copyOnWrite gives the builder its own instance before the direct field
                        // writes, so the renderer passed in stays unchanged; bit 2 marks the menu
                        // title as set.
                        menuRendererBuilder.copyOnWrite();

                        ((MenuRenderer) menuRendererBuilder.instance).bitField0_ |= 2;
                        ((MenuRenderer) menuRendererBuilder.instance).title = str;

                        MenuRendererWrapper headerMenuRenderer = ((SectionMenuHeaderRenderer) headerRendererBuilder.instance).menu;

                        GeneratedMessageLite.Builder containerRendererBuilder = (headerMenuRenderer == null ? MenuRendererWrapper.DEFAULT_INSTANCE : headerMenuRenderer).toBuilder();

                        // The edited menu goes back into a wrapper (bit 1) and the wrapper into
                        // the header (bit 16), so the decorator sees the same title the menu
                        // shows.
                        containerRendererBuilder.copyOnWrite();

                        ((MenuRendererWrapper) containerRendererBuilder.instance).menuRenderer = (MenuRenderer) menuRendererBuilder.build();
                        ((MenuRendererWrapper) containerRendererBuilder.instance).bitField0_ |= 1;

                        headerRendererBuilder.copyOnWrite();

                        ((SectionMenuHeaderRenderer) headerRendererBuilder.instance).menu = (MenuRendererWrapper) containerRendererBuilder.build();
                        ((SectionMenuHeaderRenderer) headerRendererBuilder.instance).bitField0_ |= 16;
                    }
                }

                this.sectionHeader.bind(presentContext, (MenuRenderer) menuRendererBuilder.build());
                holder.addView(this.sectionHeader.view);
            }

            // Read from the header builder; the title copy above leaves its button list unchanged.
            List<ButtonHolder> buttons = Collections.unmodifiableList(((SectionMenuHeaderRenderer) headerRendererBuilder.instance).buttons);

            if (buttons.isEmpty()) {
                this.buttonsContainer.setVisibility(View.GONE);
            } else {
                this.buttonsContainer.setVisibility(View.VISIBLE);

                Map<Object, Object> buttonData = new HashMap<>(1);
                // The section list controller from the present context is the only extra data each
                // button presenter gets.
                buttonData.put("sectionListController", presentContext.get("sectionListController"));

                this.buttonsContainer.removeAllViews();

                // Buttons without presence bit 1 are skipped; each kept one gets a new presenter,
                // so button views are rebuilt on every present.
                for (ButtonHolder button : buttons) {
                    if ((button.presenceBits & 1) != 0) {
                        ButtonPresenter presenter = ((ButtonPresenterFactory) this.menuData).create(null, buttonData);

                        ButtonRenderer menuServiceItemRenderer = button.buttonRenderer == null ? ButtonRenderer.DEFAULT_INSTANCE : button.buttonRenderer;
                        presenter.present(presentContext, menuServiceItemRenderer);
                        this.buttonsContainer.addView(presenter.view);
                    }
                }
            }

            ((HeaderViewDecorator) this.listener).decorate((GeneratedMessageLite) headerRendererBuilder.build(), this.container);

        } else {
            SectionTitleMenuHeaderRenderer menuHeaderRenderer = (SectionTitleMenuHeaderRenderer) obj;
            // Bit 1 marks the title; a set bit with a null field falls back to the default
            // instance.
            FormattedText titleRenderer = (menuHeaderRenderer.bitField0_ & 1) != 0 ? (menuHeaderRenderer.title == null ? FormattedText.DEFAULT_INSTANCE : menuHeaderRenderer.title) : null;

            ViewUtils.setTextOrHide((TextView) this.menuData, FormattedStrings.toSpanned(titleRenderer));
            ((TextView) this.menuData).setTextAppearance(R.style.TextAppearance_YouTube_Subhead);

            // The spacing is visible only when the title has text.
            ViewUtils.setVisible(this.subMenuContainer, !TextUtils.isEmpty(FormattedStrings.toSpanned(titleRenderer)));
            this.container.removeAllViews();

            MenuRenderer menuRenderer = null;

            // Bit 2 marks the menu in this renderer, unlike bit 16 in the other one.
            if ((menuHeaderRenderer.bitField0_ & 2) != 0) {
                MenuRendererWrapper menuWrapper = menuHeaderRenderer.menu == null ? MenuRendererWrapper.DEFAULT_INSTANCE : menuHeaderRenderer.menu;
                menuRenderer = menuWrapper.menuRenderer == null ? MenuRenderer.DEFAULT_INSTANCE : menuWrapper.menuRenderer;
            }

            if (menuRenderer != null) {
                if (this.sectionHeader == null) {
                    // Created once, parented to the root, and reused by later calls.
                    this.sectionHeader = this.menuRenderer.create(this.buttonsContainer);
                }

                this.sectionHeader.bind(presentContext, menuRenderer);
                this.container.addView(this.sectionHeader.view);
            }

            ((ContentViewHolder) this.listener).applyContext(presentContext);
        }
    }

    @Override
    public final View getView() {
        // Each mode returns the root of the layout its constructor inflated.
        return this.menuMode != 0 ? this.container : this.buttonsContainer;
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        // Only mode 0 has state to reset: the spacing stays hidden until the next present decides
        // again.
        if (this.menuMode != 0) {
            return;
        }

        ViewUtils.setVisible(this.subMenuContainer, false);
    }
}
