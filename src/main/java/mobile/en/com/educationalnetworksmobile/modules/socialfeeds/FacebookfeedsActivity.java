/*
 * Keeps all of InstafeedActivity's onCreate and changes only the adapter. The createAdapter hook
 * runs inside that onCreate with the items from the "list" extra.
 */
package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.FacebookFeedAdapter;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * The whole Facebook feed of the dashboard: InstafeedActivity's screen through FacebookFeedAdapter.
 */
public class FacebookfeedsActivity extends InstafeedActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<DashboardItem> feedItems) {
        // Gets the same list that supplied the screen's title, so it must hold at least one item.
        return new FacebookFeedAdapter(this, feedItems);
    }
}
