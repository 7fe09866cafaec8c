package unnamed;

import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The banner that asks an author to verify the external links they write: its message and verify
 * button come from the server's banner. As the text changes, the web links in it go to the link
 * verification service for the signed-in account, and the banner shows while some of them are
 * still to be verified; with no account it stays hidden. The verify button runs its command with
 * those links.
 */
public final class LinkVerificationBannerController {
    public final CommandResolver eventContext;
    private final ViewGroup banner;
    private final EntityObserverFactory account;
    private final InteractionLogger logger;
    private final LinkVerificationService service;
    private final Map<String, Object> buttonArgs = new HashMap<>();
    private int generation;

    public LinkVerificationBannerController(CommandResolver eventContext, LinkVerificationBanner config, InteractionLogger logger,
            ViewGroup banner, EntityObserverFactory account) {
        this.eventContext = eventContext;
        this.banner = banner;
        this.account = account;
        this.logger = logger;
        this.service = ((MainApplication) banner.getContext().getApplicationContext()).appComponent.linkVerificationService;
        ((TextView) banner.findViewById(R.id.banner_text)).setText(FormattedStrings.toSpanned(config.text));
        ButtonRenderer button = config.verifyButton == null ? ButtonRenderer.DEFAULT_INSTANCE : config.verifyButton;
        TextView verifyButton = banner.findViewById(R.id.banner_verify_button);
        verifyButton.setText(FormattedStrings.toSpanned(button.text));
        verifyButton.setOnClickListener(new MultiActionClickListener(this, button, buttonArgs, 3));
        banner.setVisibility(View.GONE);
    }

    public void updateLinks(List<String> texts) {
        List<String> links = new ArrayList<>();
        for (String text : texts) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                links.add(matcher.group());
            }
        }
        final int request = ++generation;
        if (account.account == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        FutureCallbacks.addCallback(service.check(account.account.a(), links), unverified -> {
            if (request != generation) {
                return;
            }
            buttonArgs.put("links", unverified);
            boolean show = !((List) unverified).isEmpty();
            if (show && banner.getVisibility() != View.VISIBLE) {
                logger.log("link verification banner", unverified);
            }
            banner.setVisibility(show ? View.VISIBLE : View.GONE);
        });
    }
}
