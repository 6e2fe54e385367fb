/*
 * Shows a single schedule passed in the launching intent: the header through data binding, and the
 * schedule's items in a RecyclerView. A scroll-to-top button appears whenever the list comes to
 * rest away from the top. The theme and font style are applied before the layout is inflated so
 * that every view picks them up.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.BellSchedulesDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBellSchedulesDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.Item;
import mobile.en.com.models.bellschedules.Schedule;

public class BellSchedulesDetailsActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private BellSchedulesDetailsAdapter mBellSchedulesDetailsAdapter;
    private List<Item> mScheduleList;
    private ActivityBellSchedulesDetailsLayoutBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style must be applied before super.onCreate and before the layout is
        // inflated. Views inflated earlier would not pick up a later change.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // This call both sets the content view and returns the binding, which is used for the
        // schedule header.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bell_schedules_details_layout);

        mRecyclerView = findViewById(R.id.schedule_list);
        mImgScrollTop = findViewById(R.id.img_scroll_top);

        // The empty list is a default for when the extra holds no schedule.
        mScheduleList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        Schedule bellSchedules = bundle.getParcelable("bell_schedule_details");

        if (bellSchedules != null) {
            binding.setSchedule(bellSchedules);
            // The adapter gets the schedule's own item list, not a copy made here.
            mScheduleList = bellSchedules.getItems();

        }


        mBellSchedulesDetailsAdapter = new BellSchedulesDetailsAdapter(mScheduleList, this, mRecyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBellSchedulesDetailsAdapter);


        Toolbar toolbar = findViewById(R.id.toolbar_bell_schedules_details);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);

        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);

        ViewUtils.animateAppBar(appBarLayout);

        // Jumps to the top of the list, then hides the button.
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * If the current presented position is in the first[10 items] of the list then only a smooth scroll will get triggered to scroll to the top of the list.
                 * If its far down the list a plain scroll will get triggered.
                 */
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                // The button hides after the jump. The scroll listener shows it again only when
                // the list rests away from the top.
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                //While the user scrolls, the scroll to top button is hidden.
                if (dy > 0 || dy < 0) {
                    // Any vertical movement, up or down, hides the button.
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Once scrolling stops, the button shows unless item 0 is the first fully visible
                // item. For example, resting at item 5 shows it and resting at item 0 hides it. If
                // no item is fully visible the position is -1, so it shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {

                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);

            }
        });


        // The built-in toolbar title is blanked and the text goes in the separate title view. That
        // text is also the screen name passed to screenGoogleAnalystics.
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbarTitle.setText("Bell Schedules");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            NavigationActivity.screenGoogleAnalystics(BellSchedulesDetailsActivity.this,toolbarTitle.getText().toString());

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Up arrow acts like the back button.
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Only passes through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
