/*
 * Displays one web page in the fragment and keeps every link it follows in the same WebView, so
 * its history stays local. newInstance puts the address in the arguments. onCreateView sets up the
 * view and a client that shows the progress bar while a page loads, then either restores a saved
 * history or loads that address. onSaveInstanceState writes the history into the bundle that
 * onCreateView reads back. Hosts call canGoBack before goBack to step back through that history.
 */
package mobile.en.com.educationalnetworksmobile.modules.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Shows one web page ("webview_link" argument) and keeps every navigation inside its WebView.
 * Hosts step back through its history with canGoBack()/goBack().
 */
public class WebViewFragment extends Fragment {

    /**
     * Null until onCreateView runs, which is why canGoBack, goBack and onSaveInstanceState check
     * it first.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(Constants.BundleIDs.WEBVIEW_LINK, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        mProgressBar = view.findViewById(R.id.progress_webview);
        mWebView = view.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The client is what keeps navigation inside the fragment; without one, a tapped link is
        // handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every link, whatever its scheme,
                // in this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        // A saved history wins over the argument, so a re-created fragment does not reload the
        // first page and lose the user's place. Without arguments nothing is loaded; a missing
        // link argument loads the empty string.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else if (getArguments() != null) {
            mWebView.loadUrl(getArguments().getString(Constants.BundleIDs.WEBVIEW_LINK, ""));
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }
}
