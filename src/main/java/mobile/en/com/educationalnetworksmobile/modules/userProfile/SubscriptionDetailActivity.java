package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionDetailBinding;
import mobile.en.com.educationalnetworksmobile.databinding.SubscriptionPostItemBinding;
import mobile.en.com.educationalnetworksmobile.helpers.SubscriptionDetailsHelper;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.subscriptions.Post;
import mobile.en.com.models.subscriptions.SubscriptionDetails;

/**
 * One mailing list (opened with "subscription_rec_id"): its title, description, subscription state
 * and posts; a post opens SubscriptionPostDetailActivity with "post_rec_id".
 */
public class SubscriptionDetailActivity extends BaseActivity implements SubscriptionDetailsHelper.OnSubscriptionDetailsResponseReceived {

    private ActivitySubscriptionDetailBinding mBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_detail);
        mBinding.toolbar.setTitle("");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mBinding.toolbarTitle.setText(R.string.p10_my_subscriptions);
        new SubscriptionDetailsHelper(this).getSubscriptionDetails(this, true);
    }

    @Override
    public void onSubscriptionDetailsResponseReceived(SubscriptionDetails subscriptionDetails) {
        mBinding.setSubscriptionDetails(subscriptionDetails);
        mBinding.executePendingBindings();
        mBinding.postsContainer.removeAllViews();
        if (subscriptionDetails.getPosts() == null) {
            return;
        }
        for (final Post post : subscriptionDetails.getPosts()) {
            SubscriptionPostItemBinding row = SubscriptionPostItemBinding.inflate(LayoutInflater.from(this), mBinding.postsContainer, true);
            row.textTitle.setText(post.getMlpSubject());
            row.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(this, SubscriptionPostDetailActivity.class);
                intent.putExtra("post_rec_id", post.getMlpRECID());
                startActivity(intent);
            });
        }
    }

    @Override
    public void onFailure() {
        ViewUtils.showToast(this, getString(R.string.something_went_wrong));
    }
}
