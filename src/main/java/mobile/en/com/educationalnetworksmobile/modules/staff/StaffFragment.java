/*
 * Loads the staff directory and shows it in one of two adapters, depending on how the fragment was
 * opened. The home-screen path first asks StaffFavouriteHelper for the favourite staff and stores
 * them. onFavouriteStaffResponseReceived then asks StaffHelper for the full list. The department
 * path asks StaffHelper directly. Both paths end in onStaffResponseReceived, which flattens the
 * departments into rows with toRows and hands them to whichever adapter exists. Exactly one
 * adapter field is non-null, and the options menu and grid switch only exist with the white
 * adapter.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.StaffAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.StaffAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.StaffFavouriteHelper;
import mobile.en.com.educationalnetworksmobile.helpers.StaffHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.staff.StaffData;

/**
 * The staff directory, one section per department. Opened from the home screen ("homescreen_module")
 * it uses the white design (StaffAdapterDesignWhite) with the school's favourite staff first under
 * "My Teachers" and a list/grid switch; opened from a department page ("is_from_departments",
 * "rec_id") it lists that department's staff in the default design (StaffAdapter), whose rows open
 * the swipeable details.
 */
public class StaffFragment extends Fragment implements StaffHelper.OnStaffResponseReceived,
        StaffFavouriteHelper.OnFavouriteStaffResponseReceived {

    /**
     * Cards per row in grid mode; section rows span all of them.
     */
    private static final int GRID_COLUMNS = 3;

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mStaffHeader;
    private StaffHelper mStaffHelper;
    private StaffFavouriteHelper mStaffFavouriteHelper;
    /**
     * Set only on the department path; mStaffAdapterDesignWhite is set otherwise.
     * onStaffResponseReceived picks the adapter by checking which one is non-null.
     */
    private StaffAdapter mStaffAdapter;
    private StaffAdapterDesignWhite mStaffAdapterDesignWhite;
    private HomescreenItem mHomescreenItem;
    private boolean mIsFromDepartments;
    private String mToolbarTitleString;
    private String mRecordId;
    /**
     * True only for the first load, which passes it to the helper as its first-time flag.
     * staffApicall clears it, so refreshes pass false.
     */
    private boolean mIsFirstTime = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff, container, false);
        mRecyclerView = view.findViewById(R.id.staff_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mStaffHeader = view.findViewById(R.id.text_staff_header);
        mStaffHelper = new StaffHelper(getActivity());
        mStaffFavouriteHelper = new StaffFavouriteHelper(getActivity());

        // Missing arguments are treated as an empty bundle. Then neither path applies: the title
        // stays null and the white adapter is used.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mIsFromDepartments = args.getBoolean("is_from_departments");
        mHomescreenItem = args.getParcelable("homescreen_module");
        mRecordId = args.getString("rec_id");
        if (mIsFromDepartments) {
            mToolbarTitleString = args.getString("actionbar_title");
        } else if (mHomescreenItem != null) {
            mToolbarTitleString = mHomescreenItem.getTitle();
            // The home screen module may name whose staff to list.
            if (mHomescreenItem.getParams() != null && !mHomescreenItem.getParams().isEmpty()) {
                // The module's first parameter replaces any "rec_id" argument as the record whose
                // staff is listed.
                mRecordId = mHomescreenItem.getParams().get(0).getuREC_ID();
            }
        }

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // Both views belong to the host activity. If either is missing, neither the title nor the
        // analytics call happens.
        if (toolbar != null && toolbarTitle != null) {
            toolbar.setTitle("");
            if (!TextUtils.isEmpty(mToolbarTitleString)) {
                toolbarTitle.setText(mToolbarTitleString);
            }
            NavigationActivity.screenGoogleAnalystics(getActivity(), toolbarTitle.getText().toString());
        }

        // Off until a response or failure turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // A pull repeats the whole chain, including the favourites request on the home-screen
        // path.
        mSwipeRefreshLayout.setOnRefreshListener(this::staffApicall);

        // Starts as a list on both paths. Only setGrid switches to a grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mIsFromDepartments) {
            ViewUtils.hideTheViews(mStaffHeader);
            mStaffAdapter = new StaffAdapter(new ArrayList<>(), getActivity(), mRecyclerView,
                    mHomescreenItem, mToolbarTitleString, true);
            mRecyclerView.setAdapter(mStaffAdapter);
        } else {
            mStaffAdapterDesignWhite = new StaffAdapterDesignWhite(new LinkedList<>(), getActivity(), mRecyclerView,
                    mHomescreenItem, mToolbarTitleString, false, false, mStaffHeader);
            mRecyclerView.setAdapter(mStaffAdapterDesignWhite);
            // The list/grid menu is only offered with the white adapter. onCreateOptionsMenu
            // depends on that.
            setHasOptionsMenu(true);
        }
        staffApicall();
        return view;
    }

    /**
     * Loads the list again. The home-screen directory first fetches the school's favourite staff,
     * which the white adapter shows under "My Teachers".
     */
    public void staffApicall() {
        // The department path skips favourites. The home-screen path gets the full list only after
        // the favourites answer arrives.
        if (mIsFromDepartments) {
            mStaffHelper.getStaff(this, mRecyclerView, mEmptyView, mRecordId, mIsFirstTime, mSwipeRefreshLayout);
        } else {
            mStaffFavouriteHelper.getFavouriteStaff(this, mRecyclerView, mEmptyView, mRecordId, mIsFirstTime, mSwipeRefreshLayout);
        }
        mIsFirstTime = false;
    }

    @Override
    public void onFavouriteStaffResponseReceived(StaffData mStaff) {
        // Ignores answers that arrive after the fragment has left its activity.
        if (getActivity() == null || !isAdded()) return;
        if (mStaff != null && mStaff.getError() == null) {
            // Stored favourites keep their department in favoriteHeader, which is how the adapter
            // finds them in the full list.
            List<Item> favourites = new ArrayList<>();
            // Favourites are stored without section rows. Each item is tagged with its department,
            // both by toRows and again here in favoriteHeader.
            for (Item item : toRows(mStaff.getStaffList(), false)) {
                item.setFavoriteHeader(item.getDepartment());
                favourites.add(item);
            }
            // Stored under the current Constants.URL_DOMAIN, so each school keeps its own
            // favourites.
            Utils.writeStaffDetails(getActivity(), Constants.URL_DOMAIN, favourites);
        }
        // The full list is requested even when the favourites answer was null or an error, so the
        // directory still loads. The stored favourites are just not replaced then.
        mStaffHelper.getStaff(this, mRecyclerView, mEmptyView, mRecordId, false, mSwipeRefreshLayout);
    }

    @Override
    public void onStaffResponseReceived(StaffData mStaff) {
        if (getActivity() == null || !isAdded()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // A null answer is treated like a failed request.
        if (mStaff == null) {
            onFailure();
        } else if (mStaff.getError() != null) {
            ApiErrorHandler.showError(getActivity(), mStaff.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            // A department's own list has no section rows: its adapter shows none there.
            List<Item> rows = toRows(mStaff.getStaffList(), !mIsFromDepartments);
            if (rows.isEmpty()) {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_staff_placeholder),
                        getString(R.string.no_staff), getString(R.string.come_back_later), "", true);
                return;
            }
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
            // Exactly one adapter exists, decided in onCreateView.
            if (mStaffAdapter != null) {
                mStaffAdapter.setList(rows);
            } else {
                mStaffAdapterDesignWhite.setList(rows);
            }
        }
    }

    @Override
    public void onFailure() {
        if (getActivity() == null || !isAdded()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_staff_placeholder),
                getString(R.string.no_staff), getString(R.string.come_back_later), "", true);
    }

    /**
     * Flattens the departments into rows, each staff member carrying its department name, with a
     * section row before each department when withSections is set.
     */
    private static List<Item> toRows(List<Staff> departments, boolean withSections) {
        // A null department list gives an empty list, which the caller shows as "no staff".
        List<Item> rows = new ArrayList<>();
        if (departments == null) return rows;
        for (Staff department : departments) {
            // Departments with no staff are skipped completely, so a section row never stands
            // alone.
            if (department.getItems() == null || department.getItems().isEmpty()) continue;
            if (withSections) {
                // The two-argument Item constructor with true makes a section row carrying the
                // department name.
                rows.add(new Item(department.getDepartment(), true));
            }
            for (Item item : department.getItems()) {
                // Changes the response's own items, so favourites and the full list both carry
                // their department.
                item.setDepartment(department.getDepartment());
                rows.add(item);
            }
        }
        return rows;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.staff_menu, menu);
        // Reached only on the home-screen path, where setHasOptionsMenu was called, so the white
        // adapter exists. The item's title names the mode you would switch to.
        menu.findItem(R.id.action_staff_view_mode).setTitle(mStaffAdapterDesignWhite.isGrid()
                ? R.string.staff_list_view : R.string.staff_grid_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_staff_view_mode) {
            setGrid(!mStaffAdapterDesignWhite.isGrid());
            // Reads the mode back after setGrid so the title names the other mode again.
            item.setTitle(mStaffAdapterDesignWhite.isGrid() ? R.string.staff_list_view : R.string.staff_grid_view);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Grid mode shows GRID_COLUMNS cards a row with each section row across the full width. The
     * adapter is set again so that every row is made with the layout of the new mode.
     */
    private void setGrid(boolean grid) {
        mStaffAdapterDesignWhite.setGrid(grid);
        if (grid) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), GRID_COLUMNS);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Section rows take all GRID_COLUMNS; each staff card takes one.
                    return mStaffAdapterDesignWhite.getItemViewType(position) == StaffAdapterDesignWhite.SECTION_ITEM
                            ? GRID_COLUMNS : 1;
                }
            });
            // The card width comes from the list's current width: a 1080 px wide list gives 1080 /
            // 3 = 360 px cards.
            mStaffAdapterDesignWhite.setCardSize(mRecyclerView.getWidth() / GRID_COLUMNS);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Setting the adapter again discards the old view holders, so every row is recreated with
        // the layout for the new mode.
        mRecyclerView.setAdapter(mStaffAdapterDesignWhite);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a NavigationActivity host has a bottom navigation bar; this screen brings it back
        // each time it resumes.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }
}
