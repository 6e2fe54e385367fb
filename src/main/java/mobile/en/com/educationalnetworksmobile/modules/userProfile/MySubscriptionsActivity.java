package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.MySubscriptionsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.MySubscriptionsHelper;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.subscriptions.SubscriptionData;

/**
 * The mailing lists of the signed-in user; a row opens SubscriptionDetailActivity.
 */
public class MySubscriptionsActivity extends BaseActivity implements MySubscriptionsHelper.OnMySubscriptionsResponseReceived {

    private MySubscriptionsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mErrorLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.p10_my_subscriptions);

        mRecyclerView = findViewById(R.id.my_list);
        mErrorLayout = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MySubscriptionsAdapter(new ArrayList<>(), this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> load(false));
        load(true);
    }

    private void load(boolean showProgress) {
        new MySubscriptionsHelper(this).getMySubscriptions(this, mRecyclerView, mErrorLayout, showProgress, mSwipeRefreshLayout);
    }

    @Override
    public void onMySubscriptionsResponseReceived(SubscriptionData data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        if (data.getError() != null || data.getSubscriptionList() == null || data.getSubscriptionList().isEmpty()) {
            onFailure();
            return;
        }
        ViewUtils.hideTheViews(mErrorLayout);
        ViewUtils.showTheViews(mRecyclerView);
        mAdapter.setList(data.getSubscriptionList());
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mErrorLayout, this, ContextCompat.getDrawable(this, R.drawable.ic_no_notifications),
                getString(R.string.p10_no_subscriptions), "", "", true);
    }
}
