package unnamed;

import android.view.View;

import java.util.Collections;

/**
 * Taps on the player's overlays: the live label retries the player, back to the live head (case 5).
 * The collapsible call-to-action's expanded card and thumbnail tap its expanded and collapsed buttons
 * (0, 2) and its overflow button runs its menu's command (1); the leave-behind card's background and
 * thumbnail hand their button's payload to its listener (12, 15), its overflow button runs its menu's
 * command (13) and its close button hides it (14).
 */
public final class OverlayClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public OverlayClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    public OverlayClickListener(Object target, int index, Object unused) {
        this(target, index);
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 2: {
                CollapsibleAdCtaOverlay cta = (CollapsibleAdCtaOverlay) target;
                cta.overlayView.findViewById(index == 0 ? anddea.youtube.R.id.expanded_cta_button
                        : anddea.youtube.R.id.collapsed_cta_button).performClick();
                return;
            }
            case 1: {
                CollapsibleAdCtaOverlay cta = (CollapsibleAdCtaOverlay) target;
                cta.commandRouter.handle(cta.iconCommand);
                return;
            }
            case 5: {
                PlayerOverlayPlaybackControls controls = (PlayerOverlayPlaybackControls) target;
                if (controls.panelController != null) {
                    controls.panelController.retry();
                }
                return;
            }
            case 12:
            case 15: {
                LeaveBehindAdOverlay card = (LeaveBehindAdOverlay) target;
                card.onBindData(index == 12 ? card.expandedCtaPayload : card.collapsedCtaPayload, Collections.emptyList());
                return;
            }
            case 13: {
                LeaveBehindAdOverlay card = (LeaveBehindAdOverlay) target;
                RendererWrapper menu = ((CtaMessage) card.renderer).overflowMenu;
                if (menu != null && menu.hasExtension(ButtonRenderer.extension)) {
                    card.eventSink.handle(((ButtonRenderer) menu.getExtension(ButtonRenderer.extension)).command);
                }
                return;
            }
            case 14:
                ((LeaveBehindAdOverlay) target).setVisibilityState(3, true);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
