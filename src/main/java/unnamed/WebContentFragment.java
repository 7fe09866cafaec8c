package unnamed;

import anddea.youtube.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows the web page at the url of its arguments, with a progress loader until the page is loaded.
 * loadState is 3 once loading failed.
 */
public class WebContentFragment extends BaseFragment {
    public View rootView;
    public View progressLoader;
    public int loadState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.web_content_fragment, container, false);
        WebView webView = rootView.findViewById(R.id.web_view);
        webView.setWebViewClient(new ProgressWebViewClient(this));
        webView.loadUrl(getArguments().getString("url"));
        return rootView;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
