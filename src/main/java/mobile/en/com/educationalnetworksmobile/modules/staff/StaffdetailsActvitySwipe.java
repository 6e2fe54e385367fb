/*
 * Shows a swipeable series of staff detail pages that opens on the person the caller picked.
 * onCreate reads the chosen staff Item and the full staff list from the intent extras, strips
 * section entries from the list, and finds the chosen person's index by title and department.
 * SectionsPagerAdapter then builds one StaffFragment per remaining list entry. Each StaffFragment
 * fills a collapsing header from its Item and installs its toolbar as the activity's action bar.
 * It also requests department details for the Item's record id through DepartmentDetailsHelper,
 * and the response callback fills a RecyclerView and stores the data in the DataBuilder singleton.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBinding;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.HeaderView;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.staff.Item;

public class StaffdetailsActvitySwipe extends BaseActivity {
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    private View errorView;

    /**
     * Index in the section-free stafflist of the page shown first. It stays 0 when no entry
     * matches, and when several entries match it ends on the last one, because the loop keeps
     * overwriting it.
     */
    private int position;
    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    /**
     * Holds one wrapper per list entry whose title and department match the chosen staff member,
     * each with that entry's record id, a new empty Item and a new empty DepartmentDetailsData;
     * the pager itself pages over stafflist.
     */
    private ArrayList<StaffDetailsWrapper> stafflistwrapper;
    private Item staff;
    private ArrayList<Item> stafflist;
       private Bundle bundle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras, since the bundle is used immediately; if "staff_list" is
        // absent, stafflist stays null and the pager gets no pages.
        bundle=getIntent().getExtras();
        staff=bundle.getParcelable("staff_details");
       this.stafflist=(ArrayList<Item>) bundle.getSerializable("staff_list");
        mDepartmentDetailsHelper=new DepartmentDetailsHelper(this);
        stafflistwrapper=new ArrayList<>();
        if(null != stafflist) {
            // Sections are removed through the iterator so the list can shrink while it is walked,
            // and page indexes then count only staff entries: for [Section A, Smith, Section B,
            // Jones], Jones becomes page 1.
            Iterator iter = stafflist.iterator();
            while (iter.hasNext()) {
                Item item = (Item) iter.next();
                if (item.isSection() == true)
                    iter.remove();
            }
        for (int i=0;i< stafflist.size();i++){
            // Title and department are compared case-insensitively, so two people with the same
            // title in the same department both match; getTitle and getDepartment must be non-null
            // for every entry reached here.
            if (!stafflist.get(i).isSection()&& stafflist.get(i).getTitle().equalsIgnoreCase(staff.getTitle()) && stafflist.get(i).getDepartment().equalsIgnoreCase(staff.getDepartment())) {
                StaffDetailsWrapper wrapper = new StaffDetailsWrapper();
                wrapper.setRecId(stafflist.get(i).getRecordId());
                wrapper.setItem(new Item());
                wrapper.setDepartmentDetailsData(new DepartmentDetailsData());
                stafflistwrapper.add(wrapper);
                position = i;
            }
        }
        }
        setContentView(R.layout.activity_staffdetails_actvity_swipe);
   viewPager=(ViewPager) findViewById(R.id.view_pager);
        errorView=findViewById(R.id.included_error_layout);
        if(viewPager.getVisibility()==View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        };

// The adapter is attached before setCurrentItem because ViewPager clamps the requested item to the
// adapter's count, and that count comes from stafflist.
sectionsPagerAdapter=new SectionsPagerAdapter(getSupportFragmentManager());
viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Pairs a record id with a details slot, an Item slot and a fetched flag that starts false.
     */
    private class StaffDetailsWrapper {
        private boolean fetched;
        private String recId;
        private DepartmentDetailsData departmentDetailsData;
        private Item item;

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public DepartmentDetailsData getDepartmentDetailsData() {
            return departmentDetailsData;
        }

        public void setDepartmentDetailsData(DepartmentDetailsData departmentDetailsData) {
            this.departmentDetailsData = departmentDetailsData;
        }

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }
    }

/**
 * Builds pages from the activity's stafflist field, so that list must be filled in onCreate before
 * the adapter is attached; FragmentStatePagerAdapter destroys fragments of pages that leave the
 * kept range and keeps only their saved state.
 */
private class SectionsPagerAdapter extends FragmentStatePagerAdapter{
    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        // The item is passed through a setter and also stored in the fragment arguments, so a
        // fragment rebuilt by the system reads mItem back from its arguments in onCreateView.
        return StaffFragment.newInstance(stafflist.get(position));
    }

    @Override
    public int getCount() {
        // A missing staff list yields zero pages rather than an exception.
        return stafflist == null ? 0 : stafflist.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as removed on notifyDataSetChanged, so
        // current fragments are rebuilt instead of reused.
        return POSITION_NONE;
    }
}
    /**
     * One staff member's page: onCreateView binds the Item and starts the department-details
     * request with this fragment as listener, so the result arrives in
     * onDepartmentDetailsResponseReceived, which passes the list to updateList.
     */
    public static class StaffFragment extends Fragment implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {
        ActivityStaffDetailsLayoutCollapsableBinding binding;
        View view;
        private DepartmentDetailsHelper mDepartmentDetailsHelper;
        private LinearLayoutManager mLayoutManager;
        ArrayList<DepartmentDetail> modules;
        private RecyclerView mRecyclerView;
        private RelativeLayout mEmptyView;
        private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
        private List<DepartmentDetail> mDepartmentDetailsList;
        private HeaderView headerView;
        private AppBarLayout mAppBarLayout;
        private Toolbar mToolbar;
        private Item mItem;
        private String mToolbarTitleString;

        /**
         * The Item is kept both in a field and in the arguments bundle under "staff_item", which
         * is the key onCreateView reads it back from.
         */
        public static StaffFragment newInstance(Item staffitems) {
            StaffFragment fragment = new StaffFragment();
            fragment.setstaffDetails(staffitems);
            Bundle args = new Bundle();
            args.putParcelable("staff_item", staffitems);
            fragment.setArguments(args);
            return fragment;
        }

        public void setstaffDetails(Item staffdetail) {
            this.mItem = staffdetail;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            if (mItem == null && getArguments() != null) {
                mItem = getArguments().getParcelable("staff_item");
            }
            // Inflating with a null parent leaves the root without parent layout params; the
            // fragment manager attaches the returned view to the pager.
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_staff_details_layout_collapsable, null, false);
            view = binding.getRoot();
            mRecyclerView = (RecyclerView) view.findViewById(R.id.schedule_list);
            if (mItem != null) {
                binding.setStaff(mItem);
            }
            mDepartmentDetailsHelper = new DepartmentDetailsHelper(getActivity());
            // This second lookup replaces the schedule_list reference taken above, so
            // department_category_list is the list that receives the adapter.
            mRecyclerView = (RecyclerView) view.findViewById(R.id.department_category_list);
            mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
            headerView = (HeaderView) view.findViewById(R.id.float_header_view);
            mAppBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // Build.MANUFACTURER is matched ignoring case, so any casing of xiaomi gives the
            // header 15 pixels of bottom padding.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
                headerView.setPadding(0, 0, 0, 15);
            if (mItem != null) {
                // Each header field is filled when the Item has text for it and hidden otherwise.
                if (!TextUtils.isEmpty(mItem.getTitle())) {
                    headerView.getTitle().setText(mItem.getTitle());
                } else {
                    ViewUtils.hideTheViews(headerView.getTitle());
                }
                if (!TextUtils.isEmpty(mItem.getPosition())) {
                    headerView.getDesignation().setText(mItem.getPosition());
                } else {
                    ViewUtils.hideTheViews(headerView.getDesignation());
                }
                if (!TextUtils.isEmpty(mItem.getDepartment())) {
                    // For entries in the "My Teachers" department, the favorite header replaces
                    // the department name when it is non-empty.
                    if (mItem.getDepartment().equalsIgnoreCase("My Teachers") && !TextUtils.isEmpty(mItem.getFavoriteHeader())) {
                        headerView.getDepartment().setText(mItem.getFavoriteHeader());
                    } else {
                        headerView.getDepartment().setText(mItem.getDepartment());
                    }
                } else {
                    ViewUtils.hideTheViews(headerView.getDepartment());
                }
                if (!TextUtils.isEmpty(mItem.getEmail())) {
                    headerView.getEmail().setText(mItem.getEmail());
                } else {
                    ViewUtils.hideTheViews(headerView.getEmail());

                }
                binding.setStaff(mItem);
                // The request is sent only when an Item is present; without one, no department
                // list is ever loaded for this page.
                mDepartmentDetailsHelper.getDepartments(this, binding.getRoot(), mEmptyView, mItem.getRecordId(), "u", true, null, true);
            }
            mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
            TextView mTextView = (TextView) view.findViewById(R.id.toolbar_title);
            // Every page installs its own toolbar as the activity's support action bar, so the
            // most recently created page owns it; the casts require the host to be
            // StaffdetailsActvitySwipe, and toolbar_title must exist whenever the toolbar does.
            if (mToolbar != null) {
                mToolbar.setTitle("");
                mTextView.setText("Staff");
                NavigationActivity.screenGoogleAnalystics(getActivity(), mTextView.getText().toString());
                ((StaffdetailsActvitySwipe) getActivity()).setSupportActionBar(mToolbar);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_ab_back_material);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                // Tapping navigation goes through onBackPressed, so it behaves like a normal back
                // press.
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            // setRetainInstance(true) keeps this fragment instance and its fields across
            // configuration changes instead of recreating it.
            super.onActivityCreated(savedInstanceState);
            // retain this fragment
            setRetainInstance(true);

        }

        public void refresh() {
            if (binding != null) {
                // Applies any pending binding changes right away instead of waiting for the next
                // frame.
                binding.executePendingBindings();
            }
        }

        @Override
        public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetails) {
            // A null error means success. A response arriving after the fragment is detached, when
            // getActivity() is null, is dropped, so neither the list nor DataBuilder is updated.
            if (departmentDetails.getError() == null) {
                Log.d("test", "Array size = " + departmentDetails.getDepartmentDetailsList().size());
                if (getActivity() != null) {
                 updateList(departmentDetails.getDepartmentDetailsList());
                    DataBuilder.getInstance().setDepartmentDetails(departmentDetails);
                }
            } else {
                // On error, OK finishes the whole activity, not just this page; Cancel leaves the
                // page as it is.
                ApiErrorHandler.showError(getContext(), departmentDetails.getError(), new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        getActivity().finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        }

        @Override
        public void onFailure() {

        }

        private void updateList(ArrayList<DepartmentDetail> departmentDetailsList) {
            // Only a GONE list is swapped back in for the empty view; a list that is VISIBLE or
            // INVISIBLE keeps its current state.
            if (mRecyclerView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mRecyclerView);
                ViewUtils.hideTheViews(mEmptyView);
            }
            mDepartmentDetailsList = departmentDetailsList;
            // A new adapter is built on each response, replacing any earlier one; mItem is
            // non-null here because the request is only sent when it is set.
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(departmentDetailsList, getActivity(), mRecyclerView,
                    mToolbar, mItem.getRecordId(), mItem, mItem.getTitle(), mToolbarTitleString);
            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
            // disable dragging of mAppBarLayout
            if (mAppBarLayout.getLayoutParams() != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout
                        .getLayoutParams();
                // A fresh Behavior whose DragCallback always refuses stops touches on the app bar
                // itself from dragging it; the cast assumes the app bar's parent is a
                // CoordinatorLayout.
                AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
                layoutParams.setBehavior(behavior);
            }
        }
    }

}
