package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.TwitterFeedAdapter;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * The whole Twitter feed of the dashboard: InstafeedActivity's screen through TwitterFeedAdapter.
 */
public class TwitterfeedsActivity extends InstafeedActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<DashboardItem> feedItems) {
        return new TwitterFeedAdapter(this, feedItems);
    }
}
