/*
 * Shows the top-level department list for a home-screen module passed in the arguments as
 * "homescreen_module". onCreateView reuses department data cached in DataBuilder when present, and
 * otherwise asks DepartmentsHelper to load it. The helper answers through
 * onDepartmentsResponseReceived or onFailure on this fragment. A non-empty response is cached and
 * rendered by DepartmentsAdapterNew, an API error carrying a code goes to ApiErrorHandler, and
 * other outcomes show the no-departments view. Pull-to-refresh calls makedepartmentApiCall, which
 * checks connectivity before loading.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentsAdapterNew;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class DepartmentsFragment extends Fragment implements DepartmentsHelper.OnDepartmentsResponseReceived {
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private DepartmentsHelper mDepartmentsHelper;
    /**
     * The same object as this, passed to the helper by makedepartmentApiCall.
     */
    private DepartmentsHelper.OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private HomescreenItem mHomescreenItem;
    /**
     * The list last given to updateList, read back by generateDepartments.
     */
    private List<DepartmentWrapper> mDepartmentList;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_department, container, false);
        mRecyclerView = view.findViewById(R.id.department_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        // setOnClickListener marks the root clickable even with a null listener, so taps on empty
        // areas stop here instead of reaching views beneath the fragment.
        view.setOnClickListener(null);
        mOnDepartmentsResponseReceived = this;
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Only the response and failure callbacks enable refresh, so when the list comes from the
        // DataBuilder cache below, pull-to-refresh stays off.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> makedepartmentApiCall());
        // The arguments must carry the module, and the host activity must provide toolbar and
        // toolbar_title views; the module title is written into that shared toolbar.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);

        mToolbarTitle.setText(mHomescreenItem.getTitle());
        mToolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());

        mDepartmentsHelper = new DepartmentsHelper(getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A successful response fills this cache, so later creations of the fragment skip the
        // network call entirely.
        if (DataBuilder.getInstance().getDepartment() != null) {
            updateList(DataBuilder.getInstance().getDepartment().getDepartmentsList());
        } else
            mDepartmentsHelper.getDepartments(this, mRecyclerView, mEmptyView, null, true, mSwipeRefreshLayout);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scrolls smoothly only when the first fully visible index is under 10; for
                // example, 3 animates and 40 jumps straight to the top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                // When hosted by NavigationActivity, its static bottom navigation view is slid
                // back to translation 0.
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity fragmentActivity = (NavigationActivity) getActivity();
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button until scrolling comes to rest.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the button shows unless item 0 is the first fully visible item; -1
                    // from an empty list also shows it.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        return view;
    }

    /**
     * With a connection it reloads through the helper, passing false where the initial load passes
     * true. Offline it only stops the spinner and shows a no-network dialog, with no helper call.
     */
    public void makedepartmentApiCall() {
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            mDepartmentsHelper.getDepartments(mOnDepartmentsResponseReceived, mRecyclerView, mEmptyView, null, false, mSwipeRefreshLayout);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text),
                    getActivity().getString(R.string.OK), "", false, true, false,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mRecyclerView.scrollTo(0, 0);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    /**
     * Every call shows the list, hides the error view and builds a new adapter, whether the data
     * came from the cache or the network.
     */
    private void updateList(List<DepartmentWrapper> departmentArrayList) {
        ViewUtils.showTheViews(mRecyclerView);
        ViewUtils.hideTheViews(mEmptyView);
        mDepartmentList = departmentArrayList;
        DepartmentsAdapterNew departmentsAdapter = new DepartmentsAdapterNew(departmentArrayList, getActivity(), mEmptyView, mToolbar, mHomescreenItem.getTitle());
        mRecyclerView.setAdapter(departmentsAdapter);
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
    public void onDepartmentsResponseReceived(DepartmentsData departmentArrayList) {
        // Responses arriving after the fragment is detached are dropped, since the views and
        // getString need an attached activity.
        if (getActivity() == null || !isAdded()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // There are three outcomes. A non-empty list with no error is cached and shown. An error
        // carrying a code goes to ApiErrorHandler. Anything else, such as an empty list or an
        // error without a code, shows the no-departments view.
        if (departmentArrayList.getError() == null && departmentArrayList.getDepartmentsList() != null &&
                departmentArrayList.getDepartmentsList().size() != 0) {
            DataBuilder.getInstance().setDepartment(departmentArrayList);
            updateList(departmentArrayList.getDepartmentsList());
        } else if(departmentArrayList != null && departmentArrayList.getError() != null
                && departmentArrayList.getError().getCode()!=null){

            ApiErrorHandler.showError(
                    getActivity(),
                    departmentArrayList.getError(),
                    mRecyclerView,
                    mEmptyView, true,
                    false);

        } else {
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_departments),
                    getString(R.string.no_departments),
                    getString(R.string.come_back_later), "", true);
        }

    }

    @Override
    public void onFailure() {
        // Uses the same detach guard as the response callback, then shows the same no-departments
        // view as an empty response.
        if (getActivity() == null || !isAdded()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView,
                getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_departments),
                getString(R.string.no_departments),
                getString(R.string.come_back_later), "", true);
    }

    /**
     * Builds one parent item per wrapper and gives each wrapper a new ArrayList holding the same
     * departments. The wrappers are changed in place rather than copied, and mDepartmentList must
     * already be set by updateList.
     */
    private List<ParentListItem> generateDepartments() {
        List<DepartmentWrapper> departments = mDepartmentList;
        List<Department> summers;
        List<ParentListItem> bees = new ArrayList<>();
        for (DepartmentWrapper bee :
                departments) {
            summers = new ArrayList<>();
            DepartmentWrapper tempBee = bee;
            summers.addAll(bee.getDepartments());
            tempBee.setDepartments(summers);
            bees.add(tempBee);
        }
        return bees;
    }


    @Override
    public void onResume() {
        super.onResume();
        // On each resume inside NavigationActivity, the bottom navigation bar is shown again.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity fragmentActivity = (NavigationActivity) getActivity();
            fragmentActivity.showBottomNavigationBar();
        }
    }
}
