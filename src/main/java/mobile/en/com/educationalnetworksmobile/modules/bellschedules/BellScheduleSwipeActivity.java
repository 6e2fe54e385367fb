/*
 * Shows every schedule from the list passed in the launching intent as a swipeable page, opening
 * on the page whose title matches the single selected schedule that is also passed in. onCreate
 * reads both extras and finds the starting index. It then gives the list to a
 * FragmentStatePagerAdapter, which builds one BellscheduleFragment per position. Each fragment
 * inflates the details layout, binds its schedule, lists the schedule's items with a scroll-to-top
 * button, and installs its own toolbar as the activity's action bar.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.BellSchedulesDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBellSchedulesDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.Item;
import mobile.en.com.models.bellschedules.Schedule;

/**
 * Shows the details of the bell schedules in a pager, one page per schedule,
 * opened at the schedule that was selected.
 */

public class BellScheduleSwipeActivity extends BaseActivity {

    /**
     * Used by pager adapter to fetch details for particular position in pager list.
     */
    List<Schedule> mBellScheduleList;
    /**
     * The schedule the user picked. Only its title is read, to choose the opening page.
     */
    Schedule bellScheduleModel;

    private ViewPager viewPager;
    private View errorView;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Index of the opening page. It stays 0 when the list is null or no title matches.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The list arrives as a Serializable ArrayList and the selected schedule as a Parcelable,
        // so the caller must put each with that kind of extra under these keys.
        Bundle intent = getIntent().getExtras();
        bellScheduleModel = intent.getParcelable("bell_schedule_details");
        mBellScheduleList = (ArrayList<Schedule>) intent.getSerializable("bell_schedule_list");

        if (mBellScheduleList != null) {
            // The loop never breaks, so with duplicate titles the last match wins. The comparison
            // ignores case, so "Regular" matches "REGULAR", and null entries are skipped.
            for (int i = 0; i < mBellScheduleList.size(); i++) {
                if (mBellScheduleList.get(i) != null && mBellScheduleList.get(i).getTitle().equalsIgnoreCase(bellScheduleModel.getTitle())) {
                    position = i;
                }
            }
        }

        // The content view is set only after the index is found. The pager and error layout looked
        // up below come from this layout.
        setContentView(R.layout.activity_bell_schedule_swipe);

        viewPager = (ViewPager) findViewById(R.id.bulletin_pager);
        errorView = findViewById(R.id.included_error_layout);

        // Makes sure the pager, not the error layout, is showing before pages are added.
        if (viewPager.getVisibility() == View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // The adapter must be set first, because setCurrentItem is limited by the adapter's page
        // count.
        viewPager.setCurrentItem(position);


    }


    /**
     * Pages come straight from mBellScheduleList by index, so the list must not change order while
     * the pager is showing.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built on each call. The pager asks again for positions whose
            // fragments it has destroyed.
            BellscheduleFragment fragment = BellscheduleFragment.newInstance(mBellScheduleList.get(position));
            return fragment;

        }

        @Override
        public int getCount() {
            return mBellScheduleList.size();

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
            // pages are rebuilt rather than reused.
            return POSITION_NONE;

        }
    }

    /**
     * One pager page: the schedule header is bound through data binding, and the schedule's items
     * go in a RecyclerView.
     */
    public static class BellscheduleFragment extends Fragment {

        private RecyclerView mRecyclerView;
        private ImageView mImgScrollTop;
        private LinearLayoutManager mLayoutManager;
        private BellSchedulesDetailsAdapter mBellSchedulesDetailsAdapter;
        private List<Item> mScheduleList;
        private ActivityBellSchedulesDetailsLayoutBinding binding;


        /**
         * The schedule shown on this page. newInstance sets it directly, and onCreateView restores
         * it from the arguments when it is null.
         */
        Schedule bulletinDetails;

        View view;

        /**
         * The schedule is set through a field and also stored in the fragment arguments, so a
         * fragment recreated by the system reads it back from its arguments in onCreateView.
         */
        public static
        BellscheduleFragment newInstance(Schedule bulletinBoardDetails) {
            BellscheduleFragment fragment = new BellscheduleFragment();
            fragment.setbellscheduleDetails(bulletinBoardDetails);
            Bundle args = new Bundle();
            args.putParcelable("bell_schedule_details", bulletinBoardDetails);
            fragment.setArguments(args);



            return fragment;
        }

        public void setbellscheduleDetails(Schedule bulletinBoardDetails) {
            this.bulletinDetails = bulletinBoardDetails;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // After the system recreates the fragment, the field is null and only the arguments
            // survive, so the schedule is read back from them.
            if (bulletinDetails == null && getArguments() != null) {
                bulletinDetails = getArguments().getParcelable("bell_schedule_details");
            }
            // Inflated with no parent and attachToRoot false, because the pager attaches the
            // returned view itself.
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.activity_bell_schedules_details_layout, null, false);


            view = binding.getRoot();
            mRecyclerView = view.findViewById(R.id.schedule_list);
            mImgScrollTop = view.findViewById(R.id.img_scroll_top);

            // The empty list is a default for when there is no schedule. Otherwise it is replaced
            // by the schedule's own items.
            mScheduleList = new ArrayList<>();

            if (bulletinDetails != null) {
                binding.setSchedule(bulletinDetails);
                mScheduleList = bulletinDetails.getItems();

            }


            mBellSchedulesDetailsAdapter = new BellSchedulesDetailsAdapter(mScheduleList, getActivity(), mRecyclerView);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mBellSchedulesDetailsAdapter);


            Toolbar toolbar = view.findViewById(R.id.toolbar_bell_schedules_details);
            TextView toolbarTitle = view.findViewById(R.id.toolbar_title);

            AppBarLayout appBarLayout = view.findViewById(R.id.appbar_layout);

            ViewUtils.animateAppBar(appBarLayout);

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
                    // The button hides right after the jump. The scroll listener shows it again
                    // only when the list rests away from the top.
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            });

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    //While the user scrolls, the scroll to top button is hidden.
                    if (dy > 0 || dy < 0) {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    // Once scrolling stops, the button shows unless item 0 is the first fully
                    // visible item. Resting with item 3 at the top shows it. If no item is fully
                    // visible the position is -1, which also shows it.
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


            // The casts below require the host to be BellScheduleSwipeActivity. Each page that
            // builds its view sets its own toolbar as the action bar.
            if (toolbar != null) {
                // The toolbar's built-in title is blanked; the visible title is the separate
                // toolbarTitle text view.
                toolbar.setTitle("");
                toolbarTitle.setText("Bell Schedules");
                ((BellScheduleSwipeActivity) getActivity()).setSupportActionBar(toolbar);
                NavigationActivity.screenGoogleAnalystics(getActivity(),toolbarTitle.getText().toString());
                ((BellScheduleSwipeActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Up arrow acts like the back button.
                        getActivity().onBackPressed();
                    }
                });
            }
            return view;
        }


        @Override
        public void onResume() {
            super.onResume();


        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Keeps this fragment instance across configuration changes, so its fields, including
            // the schedule, stay set.
            setRetainInstance(true);

        }

        /**
         * Flushes pending data-binding changes so the bound schedule shows at once. Before the
         * view is created it does nothing.
         */
        public void refresh(){

            if(binding !=null) {
                binding.executePendingBindings();
            }

        }
    }



}
