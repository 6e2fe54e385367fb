package mobile.en.com.educationalnetworksmobile.modules.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * The in-app browser. Callers pass the page in "webview_link"; when "is_url_complete" is false the
 * link is a path on the current school's site. The toolbar shows "actionbar_title" (or
 * "title_url" when that is empty). Pages opened from news or events ("is_from_news",
 * "is_from_events") can be shared with "short_url", "title_url" and "share_description".
 */
public class WebViewActivity extends BaseActivity {

    private String mUrl;
    private String mTitle;
    private String mShortUrl;
    private String mShareDescription;
    private boolean mIsShareable;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mUrl = getCompleteUrl(extras.getString(Constants.BundleIDs.WEBVIEW_LINK),
                extras.getBoolean(Constants.BundleIDs.IS_URL_COMPLETE));
        String titleUrl = extras.getString(Constants.BundleIDs.TITLE_URL);
        mTitle = extras.getString(Constants.BundleIDs.ACTIONBAR_TITLE);
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = titleUrl;
        }
        mIsShareable = extras.getBoolean(Constants.BundleIDs.IS_FROM_NEWS)
                || extras.getBoolean(Constants.BundleIDs.IS_FROM_EVENTS);
        mShortUrl = extras.getString(Constants.BundleIDs.SHORT_URL);
        mShareDescription = extras.getString(Constants.BundleIDs.SHARE_DESCRIPTION);
        if (!TextUtils.isEmpty(titleUrl)) {
            mShareDescription = TextUtils.isEmpty(mShareDescription) ? titleUrl : titleUrl + "\n\n" + mShareDescription;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        toolbarTitle.setText(mTitle == null ? "" : mTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NavigationActivity.screenGoogleAnalystics(this, toolbarTitle.getText().toString());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webview_container, WebViewFragment.newInstance(mUrl), Constants.FragmentTags.WEBVIEW_FRAGMENT)
                    .commit();
        }
    }

    /**
     * A complete link only gets a scheme when it starts with "www."; any other link is a path on
     * the school's site (Constants.URL_DOMAIN).
     */
    public static String getCompleteUrl(String link, boolean isUrlComplete) {
        if (link == null) {
            return "";
        }
        link = link.trim();
        if (isUrlComplete) {
            return link.startsWith("www.") ? "http://" + link : link;
        }
        return "http://" + Constants.URL_DOMAIN + (link.startsWith("/") ? "" : "/") + link;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mIsShareable) {
            getMenuInflater().inflate(R.menu.webview_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Without a short URL, the page's own address is shared with "/m/" swapped for
            // "/apps/", as the news screens do.
            String shareUrl = TextUtils.isEmpty(mShortUrl) ? mUrl.replace("/m/", "/apps/") : mShortUrl;
            if (!shareUrl.startsWith("http://") && !shareUrl.startsWith("https://") && !shareUrl.contains("www.")) {
                shareUrl = "http://" + Constants.URL_DOMAIN + shareUrl;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + (mTitle == null ? "" : mTitle));
            share.putExtra(Intent.EXTRA_TEXT, (TextUtils.isEmpty(mShareDescription) ? "" : mShareDescription + "\n \n") + shareUrl);
            startActivity(Intent.createChooser(share, getString(R.string.webview_share)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The page history is stepped back first; Back closes the screen only on the first page.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(Constants.FragmentTags.WEBVIEW_FRAGMENT);
        if (fragment instanceof WebViewFragment && ((WebViewFragment) fragment).canGoBack()) {
            ((WebViewFragment) fragment).goBack();
        } else {
            super.onBackPressed();
        }
    }
}
