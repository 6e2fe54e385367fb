/*
 * Shows the list of class departments for the signed-in user inside a host activity's shared
 * toolbar. onCreateView inflates the list, sets up the toolbar from the "FROM" and
 * "homescreen_module" arguments, wires the scroll-to-top button and pull-to-refresh, then asks
 * DepartmentsHelper for departments with type "tde". The helper answers through the two callback
 * methods, which either rebuild the adapter with the departments of the first wrapper or show an
 * error view. Pull-to-refresh stays disabled until one of those callbacks runs, and onDestroyView
 * puts back the toolbar title saved in the arguments.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ClassDepartmentsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentsHelper;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class ClassesUserProfileFragment extends Fragment implements DepartmentsHelper.OnDepartmentsResponseReceived {

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private ClassDepartmentsAdapter mClassDepartmentsAdapter;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds this fragment as the helper callback so the refresh lambda can pass it.
     */
    private DepartmentsHelper.OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;
    private DepartmentsHelper mDepartmentsHelper;
    private ImageView mImgScrollTop;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    /**
     * Replaced with the first wrapper's list on each successful response.
     */
    private List<Department> mDepartments;
    /**
     * Passed only on the initial request; refresh requests pass null instead.
     */
    private String type;
    TextView toolbarTitle;
    TextView toolbarLogout;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ClassesUserProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the fragment can replace the activity's
        // menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_links, container, false);
        mRecyclerView = rootView.findViewById(R.id.links_list);
        mEmptyView = rootView.findViewById(R.id.included_error_layout);
        mDepartmentsHelper = new DepartmentsHelper(getActivity());
        mDepartments = new ArrayList<>();
        // Default title, replaced by the home screen item's title when one is given; it is also
        // the text the navigation click compares against.
        mToolbarTitleString = "Classes";
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
        // The toolbar and its title view belong to the host activity, not rootView, so changes
        // here outlast this fragment unless undone in onDestroyView.
        final Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = rootView.findViewById(R.id.img_scroll_top);
        mOnDepartmentsResponseReceived = this;

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is unavailable until the first response or failure callback enables it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // Unlike the initial request, this passes null for type and false for the fifth argument.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mDepartmentsHelper.getDepartments(mOnDepartmentsResponseReceived,
            mRecyclerView, mEmptyView, null, false, mSwipeRefreshLayout));
        // Requires arguments containing "FROM"; a null value would throw at equalsIgnoreCase
        // below.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        String mStrfrom = getArguments().getString("FROM");

        // findViewById returns null when the host layout has no logout view; the resulting
        // exception is logged so setup continues.
        try {
            toolbarLogout = getActivity().findViewById(R.id.ll_logout);
            toolbarLogout.setVisibility(View.GONE);}
        catch (Exception e){
            e.printStackTrace();
        }
        // Only when opened from "class" (any letter case) is the toolbar installed as the action
        // bar with a tinted back arrow.
        if (mStrfrom.equalsIgnoreCase("class")) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow =
                ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
            upArrow.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color),
                PorterDuff.Mode.SRC_ATOP);
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .setHomeAsUpIndicator(upArrow);
            }
        }
        // The listener is set in every case, but it acts only when Constants.isFromMyClasses is
        // true; otherwise taps do nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constants.isFromMyClasses) {
                    // A title still equal to "Classes" opens MyClassesActivity; any other title,
                    // such as one from the home screen item, goes back instead.
                    if (toolbarTitle.getText().toString().equalsIgnoreCase("Classes")) {
                        Intent startIntent;
                        startIntent = new Intent(getActivity(), MyClassesActivity.class);
                        startActivity(startIntent);
                    } else {
                        getActivity().onBackPressed();
                    }
                }
            }
        });
        if (mHomescreenItem != null) {
            mToolbarTitleString = mHomescreenItem.getTitle();
            toolbarTitle.setText(mToolbarTitleString);
        } else {
            toolbarTitle.setText(mToolbarTitleString);
        }
        // Blanks the toolbar's own title so only the toolbarTitle text view shows.
        toolbar.setTitle(""); // Overriding action bar title text.
        type = "tde";
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // An empty adapter lets the list render before data arrives; updateList later swaps in a
        // new one.
        mClassDepartmentsAdapter =
            new ClassDepartmentsAdapter(new ArrayList<>(), getActivity(), toolbarTitle.getText().toString());
        mClassDepartmentsAdapter.setCurrentScreenTitle(toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Near the top the scroll is animated, farther down it jumps: position 4
                // smooth-scrolls, position 25 jumps at once. A result of -1 (no item fully
                // visible) also takes the smooth path.
                int pos = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (pos < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Translation 0 brings the bottom bar fully back into view.
                    navigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it can reappear only once scrolling
                // stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItem =
                        mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // When idle and the first fully visible item is not the top one, including -1,
                    // the button is shown.
                    if (firstVisibleItem != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Initial load passes "tde" and true, unlike the refresh request.
        mDepartmentsHelper.getDepartments(this, mRecyclerView, mEmptyView, type, true,
            mSwipeRefreshLayout);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or other fragments before this menu is
        // inflated, and its logout item is then hidden.
        menu.clear();
        inflater.inflate(R.menu.user_account_menu, menu);
        MenuItem logOut = menu.findItem(R.id.action_logout);
        logOut.setVisible(false);
    }

    /**
     * Builds a fresh adapter on every response rather than updating the old one, passing the
     * current toolbar text as the screen title.
     */
    private void updateList(List<Department> departmentList) {
        ViewUtils.showTheViews(mRecyclerView);
        ViewUtils.hideTheViews(mEmptyView);
        mClassDepartmentsAdapter =
            new ClassDepartmentsAdapter(departmentList, getActivity(), toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the title the previous screen stored under "current_screen_title", since the
        // toolbar is shared with the activity.
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * To show bottombar
         */
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onDepartmentsResponseReceived(DepartmentsData department) {
        try {
            // Re-enabling refresh and stopping the spinner come first, so both success and error
            // paths leave refresh usable.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (department.getError() == null) {
                // Only the first wrapper's departments are shown; an empty wrapper list falls
                // through to the no-classes view.
                if (department != null && department.getDepartmentsList().size() != 0) {
                    mDepartments = department.getDepartmentsList().get(0).getDepartments();
                    updateList(mDepartments);
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null :
                        ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_no_classes_error),
                        getString(R.string.no_classes_currently),
                        getString(R.string.come_back_later), "", true);
                }
            } else {
                // Errors that carry a code go to ApiErrorHandler; errors without one get the same
                // no-classes view as an empty result.
                if (department.getError().getCode() != null) {
                    ApiErrorHandler.showError(getActivity(), department.getError(), mRecyclerView, mEmptyView,
                        true, false);
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getContext() == null ? null : ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_no_classes_error),
                        getString(R.string.no_classes_currently),
                        getString(R.string.come_back_later), "", true);
                }
            }
        } catch (Exception e) {
            // Any exception while handling the response is only logged, after the refresh state
            // above has already been updated.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // Guards against a callback arriving after the fragment is detached, when getString and
        // the activity views cannot be used.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Uses the no_classes string, unlike the empty-result view, which uses
            // no_classes_currently.
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(),
                R.drawable.ic_no_classes_error),
                getString(R.string.no_classes),
                getString(R.string.come_back_later), "", true);
        }
    }

}
