/*
 * Opens one link's page in an in-app WebView. The LinksModel in the intent supplies the address,
 * and the toolbar shows the Links module title with an up arrow. The web client shows a progress
 * dialog while each page loads and keeps every navigation inside the WebView. Back steps through
 * the WebView history before closing the activity.
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.LinksModel;

public class LinksDetailsActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets view inflation run through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        // The saved font style is layered onto the theme with force set to true, before
        // setContentView, so inflated views pick it up.
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        setContentView(R.layout.activity_links_details);
        // The "news_details" extra is the link whose address the WebView loads.
        LinksModel newsDetails = getIntent().getExtras().getParcelable("news_details");
        Toolbar toolbar = findViewById(R.id.toolbar_news);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        // The title and up navigation are set only when the layout has the toolbar. toolbarTitle
        // is then assumed present too.
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbarTitle.setText(Constants.ModuleTitles.LINKS);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            NavigationActivity.screenGoogleAnalystics(this, toolbarTitle.getText().toString());

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow goes through onBackPressed, so it also steps back through the
                    // web history first.
                    onBackPressed();
                }
            });


        }

        mWebView = findViewById(R.id.webview_links);
        mWebView.setWebViewClient(new LinksWebClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(newsDetails.getUrl());

        super.onCreate(savedInstanceState);
    }

    public class LinksWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The dialog appears at every page start, redirects included, and onPageFinished
            // dismisses it.
            DialogUtils.displayProgressDialog(LinksDetailsActivity.this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtils.hideProgressDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps links inside this WebView
            // instead of passing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, Back returns to the previous page. The activity closes
        // only from the first page loaded.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }

    }
}
