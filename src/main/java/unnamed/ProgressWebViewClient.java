package unnamed;

import anddea.youtube.R;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the owner's progress loader when a page finishes loading and reports load state 3 on a
 * main-frame error.
 */
final class ProgressWebViewClient extends WebViewClient {
    final WebContentFragment owner;

    public ProgressWebViewClient(WebContentFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebContentFragment fragment = owner;
        fragment.progressLoader = fragment.rootView.findViewById(R.id.progress_loader);
        // The loader keeps its layout space.
        fragment.progressLoader.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {}

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.setLoadState(3);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The request-based overload forwards main-frame errors to the legacy one, so both error
        // paths set the same state.
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }
}
