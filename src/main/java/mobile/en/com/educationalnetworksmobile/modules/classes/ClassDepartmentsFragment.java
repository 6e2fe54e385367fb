/*
 * Shows the departments list for the classes screen in a RecyclerView, backed by a DepartmentsData
 * object kept in the DataBuilder singleton. When onCreateView finds that object already cached, it
 * draws the first entry's departments without a request. Otherwise it asks DepartmentsHelper for
 * them, and the result comes back through onDepartmentsResponseReceived or onFailure.
 * onDepartmentsResponseReceived caches good data and rebuilds the adapter. Pull-to-refresh repeats
 * the request through classesApiCall, and a floating arrow scrolls the list back to the top. The
 * shared toolbar title is set from the arguments while the view exists and reset from them in
 * onDestroyView.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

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

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ClassDepartmentsAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentsHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Acts as its own DepartmentsHelper callback, so every request made here reports back to this
 * instance.
 */
public class ClassDepartmentsFragment extends Fragment implements DepartmentsHelper.OnDepartmentsResponseReceived {

    private ClassDepartmentsAdapter mClassDepartmentsAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private DepartmentsHelper mDepartmentsHelper;
    /**
     * Holds the departments of the first DepartmentsData entry, from either the cache or the
     * latest good response.
     */
    private List<Department> mDepartments;
    private String mToolbarTitleString;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set to "tde" in onCreateView and sent only with the first request; refreshes send null
     * instead.
     */
    private String type;
    /**
     * Belongs to the hosting activity's toolbar rather than this fragment's layout, so its text
     * outlives this view unless onDestroyView resets it.
     */
    TextView toolbarTitle;
    private HomescreenItem mHomescreenItem;


    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Points at this fragment once onCreateView runs; classesApiCall hands it to the helper.
     */
    private DepartmentsHelper.OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;


    public ClassDepartmentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_links,
                container, false);

        // Both views come from the shared fragment_links layout, and the helper and error
        // utilities switch between them.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.links_list);
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);

        mDepartmentsHelper = new DepartmentsHelper(getActivity());
        mDepartments = new ArrayList<>();

        mToolbarTitleString = "Classes";
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_dehaze_24));
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);

        mOnDepartmentsResponseReceived = this;

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is re-enabled only by a response or a failure, so when the cached list
        // is shown it stays off.
        mSwipeRefreshLayout.setEnabled(false);

        //Setting swipe refresh layout colors and listener
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // A pull calls classesApiCall, which reuses the same callback but sends a null type.
        mSwipeRefreshLayout.setOnRefreshListener(() -> classesApiCall());

        // getArguments() must not be null here; the title comes from the homescreen item's title,
        // or stays "Classes" without one.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        if (mHomescreenItem != null) {
            mToolbarTitleString = mHomescreenItem.getTitle();
            toolbarTitle.setText(mToolbarTitleString);
        } else {
            toolbarTitle.setText(mToolbarTitleString);
        }

        // Clears the toolbar's built-in title so only the custom toolbarTitle text is shown.
        toolbar.setTitle("");

        type = "tde";

        //Setting the Adapters to the RecyclerView/setting layout
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty and is given the title just set, for example the homescreen
        // item's title or "Classes".
        mClassDepartmentsAdapter = new ClassDepartmentsAdapter(new ArrayList<Department>(), getActivity(), toolbarTitle.getText().toString());
        mClassDepartmentsAdapter.setCurrentScreenTitle(toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);

        //On image top arrow click listener to scroll to top position
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scrolls smoothly when near the top and jumps when far down; a first visible
                // position of 4 animates, while 25 snaps straight to 0.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Slides the activity's bottom navigation bar back into view through its
                    // static reference.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        //On list scroll listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the arrow while the list is moving.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the arrow appears unless item 0 is fully visible.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // get(0) needs at least one entry in the cached list; onDepartmentsResponseReceived caches
        // only responses whose list is non-empty.
        if (DataBuilder.getInstance().getDepartment() != null) {
            mDepartments = DataBuilder.
                    getInstance()
                    .getDepartment()
                    .getDepartmentsList()
                    .get(0)
                    .getDepartments();
            updateList(mDepartments);

        } else {
            try {
                // The first load sends type "tde" and true; an exception here is only printed, and
                // the list stays empty.
                mDepartmentsHelper.getDepartments(this, mRecyclerView, mEmptyView, type, true, mSwipeRefreshLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }}


        return view;
    }
    /**
     * Builds a new adapter for each update rather than changing the old one, using the toolbar
     * text at call time as its title.
     */
    private void updateList(List<Department> departments) {
        ViewUtils.showTheViews(mRecyclerView);
        ViewUtils.hideTheViews(mEmptyView);
        mClassDepartmentsAdapter = new ClassDepartmentsAdapter(departments, getActivity(), toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the title of the screen beneath, taken from the "current_screen_title"
        // argument.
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
        // Brings the bottom navigation bar back each time this screen resumes inside
        // NavigationActivity.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity)getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onDepartmentsResponseReceived(DepartmentsData department) {
        try {
            // Stops the spinner and turns pull-to-refresh on before the result is checked, so a
            // user can retry after an error.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // An error, a missing object or an empty list leads to the error view. Any exception
            // in this handler is swallowed, and the views stay as they were.
            if (department.getError() != null
                    || department == null
                    || department.getDepartmentsList().size() == 0) {
                // Errors that carry a code go to ApiErrorHandler; any other case shows the generic
                // no-classes view.
                if (department.getError() != null && department.getError().getCode() != null) {
                    ApiErrorHandler.showError(getActivity(), department.getError(), mRecyclerView, mEmptyView, true, false);
                } else
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes_currently), getString(R.string.come_back_later), "", true);
            } else {
                // Caching here lets the next creation of this fragment skip the request.
                DataBuilder.getInstance().setDepartment(department);
                mDepartments = department
                        .getDepartmentsList()
                        .get(0)
                        .getDepartments();
                updateList(mDepartments);
            }
        } catch (Exception e){}
    }

    @Override
    public void onFailure() {
        // Late callbacks are dropped once the fragment is detached, since getString and the views
        // need an attached fragment.
        if(getActivity() !=null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes), getString(R.string.come_back_later), "", true);
        }
    }

    /**
     * Makes the refresh request, sending null as the type and false; the result returns through
     * the same two callbacks.
     */
    public void classesApiCall() {
        mDepartmentsHelper.getDepartments(mOnDepartmentsResponseReceived, mRecyclerView, mEmptyView, null, false, mSwipeRefreshLayout);
    }
}
