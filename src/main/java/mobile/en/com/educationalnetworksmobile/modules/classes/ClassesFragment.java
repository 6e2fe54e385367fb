/*
 * Shows the classes for one record id and type in a RecyclerView. onCreateView reads the arguments
 * to set the title, record id and type. When DataBuilder holds class data cached for that same
 * pair, it shows that data; otherwise it asks ClassesHelper. The two static key fields mark which
 * record id and type the shared cache belongs to. onClassResponseReceived stores good data
 * together with those keys and passes the list to the adapter. Pull-to-refresh checks connectivity
 * first, and onDestroyView restores the shared toolbar title from the arguments.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.adapters.ClassesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ClassesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Implements ClassesHelper's callback so that both the first load and each refresh report back to
 * this instance.
 */
public class ClassesFragment extends Fragment implements ClassesHelper.OnClassResponseReceived {

    private ClassesAdapter mClassesAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private ClassesHelper mClassesHelper;
    private String mToolbarTitleString;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ClassesHelper.OnClassResponseReceived mOnClassResponseReceived;
    private HomescreenItem mHomescreenItem;
    /**
     * Replaced in onCreateView by the "rec_id" argument, which may be null when the argument is
     * missing.
     */
    private String uRecordId = "" ;
    /**
     * onCreateView always overwrites this, with "d" when not opened from departments or with the
     * "class_type" argument otherwise, which defaults to "d".
     */
    private String type = "u" ;
    private String currentScreenTitle;
    private TextView toolbarTitle;
    /**
     * getBoolean gives false when the argument is absent, so that case takes the
     * not-from-departments path.
     */
    private Boolean mIsFromDepartments;
    /**
     * Static and shared by all instances, this pair names the record id and type of the ClassData
     * held in DataBuilder. It is written only when a non-empty response is cached.
     */
    static String sCachedRecordId;
    static String sCachedType;

    public ClassesFragment() {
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
        View view = inflater.inflate(R.layout.fragment_classes,
                container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.classes_list);
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        // setOnClickListener marks the root as clickable even with a null listener, so taps on
        // blank areas stop here and do not reach views underneath.
        view.setOnClickListener(null);

        mClassesHelper = new ClassesHelper(getActivity());
        mOnClassResponseReceived = this;

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pull to refresh stays off until cached data is shown or the first response or failure re-enables it.
        mSwipeRefreshLayout.setEnabled(false);

        //Setting swipe refresh layout colors and listener
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> classesApiCall());
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);

        mToolbarTitleString = "Classes";
        // Kept so the adapter can receive it and so onDestroyView can restore it in the
        // from-departments case.
        currentScreenTitle = getArguments().getString("current_screen_title");

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if(!mIsFromDepartments) {
            // The homescreen item is read only on this path; in the departments path it stays null
            // and reaches the adapter as null.
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            // Screens not opened from departments always request type "d".
            type = "d" ;


        } else {
            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            // From departments, the caller may choose the type; without "class_type" it falls back
            // to "d".
            type = getArguments().getString("class_type", "d");
        }
        toolbarTitle.setText(mToolbarTitleString);
        toolbar.setTitle("");

        // Records a screen view under the resolved title.
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        //Setting the Adapters to the RecyclerView/setting layout
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty; later data arrives through setList in updateList rather than
        // through a new adapter.
        mClassesAdapter = new ClassesAdapter(new ArrayList<Class>(), getActivity(), mRecyclerView, mHomescreenItem, mToolbarTitleString, currentScreenTitle);

        mRecyclerView.setAdapter(mClassesAdapter);

        //On image top arrow click listener to scroll to top position
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same threshold as the departments list; a first visible position of 9
                // animates, while 10 jumps.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Shows the bottom navigation bar again, since the list is back at the top.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        //On list scroll listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any nonzero vertical movement hides the arrow until scrolling stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the list comes to rest away from item 0, the arrow is shown so the user
                    // can return to the top.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Cached class data is shown only when it was loaded for the same uRecordId and type.
        if (DataBuilder.getInstance().getClassData() != null
                && TextUtils.equals(uRecordId, sCachedRecordId) && TextUtils.equals(type, sCachedType)) {
            // No response will arrive on this path to turn pull-to-refresh on, so it is enabled
            // here.
            mSwipeRefreshLayout.setEnabled(true);
            updateList(DataBuilder.getInstance().getClassData().getClassList());
        } else {
            // The first load sends true; the result arrives through onClassResponseReceived or
            // onFailure.
            mClassesHelper.getClasses(this, mRecyclerView, mEmptyView, uRecordId, type, true, mSwipeRefreshLayout);
        }

        return view;
    }
    /**
     * Runs on pull-to-refresh. Online, it sends the same record id and type with false; offline,
     * it stops the spinner and shows a no-network dialog instead.
     */
    public void classesApiCall() {
        if (NetworkUtil.isConnectionAvailable(getActivity()))
            mClassesHelper.getClasses(mOnClassResponseReceived, mRecyclerView, mEmptyView,uRecordId,type, false, mSwipeRefreshLayout);
        else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // OK moves the list's view scroll back to 0,0; cancel does nothing.
                            mRecyclerView.scrollTo(0, 0);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }

    }


    /**
     * The two views are switched only when the list is GONE, so an error view shown earlier gives
     * way to the new data. setList then replaces the adapter's contents.
     */
    private void updateList(List<Class> body) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mClassesAdapter.setList(body);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(!mIsFromDepartments) {
            // A null or empty "current_screen_title" falls back to "Classes" on this path.
            toolbarTitle.setText(!TextUtils.isEmpty(getArguments().getString("current_screen_title"))? getArguments().getString("current_screen_title") : "Classes");
        } else {
            // The from-departments path restores the stored title without any fallback, so a null
            // value is set as is.
            toolbarTitle.setText(currentScreenTitle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static Constants.isFromMyClasses flag keeps the bottom bar hidden on resume when it
        // is set.
        if (getActivity() instanceof NavigationActivity && !Constants.isFromMyClasses) {
            ((NavigationActivity)getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClassResponseReceived(ClassData classData) {
        try {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Errors go to ApiErrorHandler, and an empty list shows the no-classes view with the
            // add hint. Only a non-empty list is cached.
            if (classData.getError() != null) {
                ApiErrorHandler.showError(getActivity(), classData.getError(), mRecyclerView, mEmptyView, true, false);
            } else if (classData.getClassList().size() == 0) {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes), getString(R.string.toadd), "", true);
            } else {
                DataBuilder.getInstance().setClassData(classData);
                // Writing the keys with the data ties the cache to this request; for example, a
                // response for rec_id "42" and type "d" is reused only by a later instance opened
                // with "42" and "d".
                sCachedRecordId = uRecordId;
                sCachedType = type;
                updateList(classData.getClassList());
            }
        } catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Passes activity results on to the adapter; any exception it throws is ignored.
            mClassesAdapter.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onFailure() {
        // Skips the update when the fragment is no longer attached, because getString and the
        // views need a live fragment.
        if(getActivity() !=null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes), getString(R.string.come_back_later), "", true);
        }
    }

}
