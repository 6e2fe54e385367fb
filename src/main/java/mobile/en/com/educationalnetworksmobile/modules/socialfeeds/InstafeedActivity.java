/*
 * Shows one social feed from the dashboard in a vertical list. onCreate reads the items from the
 * "list" extra, shows the first item's title, and builds the adapter through createAdapter.
 * Subclasses override createAdapter to use a different adapter and inherit everything else. No
 * network call happens here; every item arrives with the intent.
 */
package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.InstagramFeedAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * The whole Instagram feed of the dashboard: every item handed in the "list" extra, through
 * InstagramFeedAdapter, under the feed's title. The Facebook and Twitter feeds differ only in
 * their adapter.
 */
public class InstafeedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the album screens, the theme and font are applied after super.onCreate. They
        // still come before setContentView, so the layout is inflated with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        setContentView(R.layout.activity_social_feeds);

        Toolbar toolbar = findViewById(R.id.toolbar_feeds);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up navigation behaves the same as the back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        @SuppressWarnings("unchecked")
        List<DashboardItem> feedItems = (List<DashboardItem>) getIntent().getSerializableExtra("list");
        TextView title = findViewById(R.id.text_feeds_title);
        // The title comes from the first item, so the list must not be empty.
        title.setText(feedItems.get(0).getTitle());

        RecyclerView recyclerView = findViewById(R.id.rv_feeds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // createAdapter is called during onCreate, before a subclass's own fields are set up, so
        // overrides should rely only on their arguments.
        recyclerView.setAdapter(createAdapter(feedItems));
    }

    /**
     * Default adapter; the Facebook and Twitter screens replace it.
     */
    protected RecyclerView.Adapter<?> createAdapter(List<DashboardItem> feedItems) {
        return new InstagramFeedAdapter(this, feedItems);
    }
}
