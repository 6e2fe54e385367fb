/*
 * Shows the link categories for the record id passed in the fragment's arguments. It reuses
 * categories cached in the DataBuilder singleton, or else asks CategoriesHelper for them, which
 * reports back through onCategoriesResponseReceived or onFailure. loadCategories then picks an
 * outcome: one category replaces this screen with a LinksFragment, several fill the adapter, an
 * API error goes to ApiErrorHandler, and an empty or missing list shows a "no links" view.
 * Pull-to-refresh stays off until the first result or failure arrives. A floating button scrolls
 * back to the top.
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import mobile.en.com.educationalnetworksmobile.adapters.CategoriesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.CategoriesHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class CategoriesFragment extends Fragment implements CategoriesHelper.OnCategoriesResponseReceived {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private CategoriesHelper mCategoriesHelper;
    private List<String> mCategories;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    private CategoriesAdapter mCategoriesAdapter;
    private HomescreenItem mHomescreenItem;
    private TextView toolbarTitle;
    private String mToolbarTitleString;
    private Boolean mIsFromDepartments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current app theme is applied to the host activity before the fragment's own creation
        // runs.
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 21)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.links_list);
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        mCategoriesHelper = new CategoriesHelper(getActivity());
        mCategories = new ArrayList<>();
        // The arguments must be set and carry "rec_id". The same id is reused for refreshes, for
        // the adapter and for the single-category LinksFragment.
        final String recId = getArguments().getString("rec_id");

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Refresh stays off until loadCategories or onFailure turns it on, so a pull cannot start
        // a second request while the first load is running.
        mSwipeRefreshLayout.setEnabled(false);
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);
        // The spinner colour is resolved from the theme's colorPrimary attribute through
        // ViewUtils.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull refresh passes false as the fourth argument, while the first fetch at the end
            // of onCreateView passes true.
            mCategoriesHelper.getCategories(CategoriesFragment.this, mRecyclerView, recId, false, mSwipeRefreshLayout);
        });
        // getBoolean returns false when the key is absent, so the default path takes the title
        // from the homescreen module.
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        if (!mIsFromDepartments) {
            // This branch needs a "homescreen_module" parcelable. Without one, getTitle is called
            // on null and throws.
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = mHomescreenItem.getTitle();

        } else mToolbarTitleString = getArguments().getString("actionbar_title");

        toolbarTitle.setText(mToolbarTitleString);
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        // The toolbar's own title is cleared so only the custom toolbar_title view shows text.
        toolbar.setTitle("");

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);


        // The adapter starts with an empty list and is filled later through setList.
        mCategoriesAdapter = new CategoriesAdapter(new ArrayList(), getActivity(), recId, mToolbarTitleString);
        mRecyclerView.setAdapter(mCategoriesAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, if the first fully visible row is 4, the list scrolls smoothly back
                // to the top. If it is 50, the list jumps straight there rather than animating
                // through every row.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity activity = (NavigationActivity) getActivity();
                    // Resetting the translation to 0 slides the bottom navigation back fully into
                    // view, because the list is returning to its top.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Any vertical movement hides the button. It can only come back once scrolling
                // stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling goes idle away from the top, for example with row 3 first,
                    // the button is shown. At row 0 it is hidden. NO_POSITION (-1), returned when
                    // no row is fully visible, also differs from 0 and so shows the button.
                    if ((mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }

                }
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        // A cached result skips the network request. The cache is filled in
        // onCategoriesResponseReceived, so later visits reuse the last response.
        if (DataBuilder.getInstance().getCategories() != null) {
            loadCategories(DataBuilder.getInstance().getCategories());

        } else mCategoriesHelper.getCategories(this, mRecyclerView, recId, true, mSwipeRefreshLayout);

        return view;
    }


    /**
     * The list is revealed and the empty view hidden only when the list was GONE, as it is after
     * an error view. The list is then handed to the adapter.
     */
    private void updateList(List<String> categories) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mCategoriesAdapter.setList(categories);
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is shown again each time the fragment resumes, undoing any earlier
        // hide.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            activity.showBottomNavigationBar();
        }
    }

    @Override
    public void onCategoriesResponseReceived(CategoriesData categories) {
        // The response is cached before the attach check, so a result that arrives after detaching
        // is still reused next time.
        DataBuilder.getInstance().setCategories(categories);
        // The list is shown only while the fragment is still attached.
        if (getActivity() != null && isAdded()) {
            loadCategories(categories);
        }
    }

    /**
     * Refresh is re-enabled and the spinner stopped before branching, so every outcome leaves the
     * gesture usable.
     */
    public void loadCategories(CategoriesData categories) {

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (categories.getError() == null && categories.getCategoriesList() != null && !(categories.getCategoriesList().size() == 0)) {

            // A single category opens its links directly
            if (categories.getCategoriesList().size() == 1) {
                LinksFragment linksFragment = new LinksFragment();
                Bundle bundle = new Bundle();
                // LinksFragment gets the same rec_id and title, plus the only category name as
                // "link_label".
                bundle.putBoolean("is_from_departments", true);
                bundle.putString("rec_id", getArguments().getString("rec_id"));
                bundle.putString("actionbar_title", mToolbarTitleString);
                bundle.putString("link_label", categories.getCategoriesList().get(0));
                bundle.putBoolean("SHOULD_ANIMATE_TOOLBAR", false);
                linksFragment.setArguments(bundle);
                Utils.isLinksLoaded = true;
                try {
                    if (!linksFragment.isAdded()) {
                        // replace swaps this fragment out of content_frame. With no back stack
                        // entry, Back does not return to this one-item list.
                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.content_frame, linksFragment)
                                .commit();
                    }

                } catch (Exception e) {
                    // If the transaction throws, for example after the activity's state was saved,
                    // the error is only printed and nothing is shown.
                    e.printStackTrace();
                }

            } else {
                // mCategories is refilled from the response before updateList passes it to the
                // adapter, and the progress dialog is dismissed here.
                mCategories.clear();
                mCategories.addAll(categories.getCategoriesList());
                mCategoriesAdapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                updateList(mCategories);
            }
        } else if (categories != null && categories.getError() != null) {

            // The API error is shown through ApiErrorHandler using the list and empty views.
            ApiErrorHandler.showError(getActivity(), categories.getError(), mRecyclerView, mEmptyView, true, false);
        } else if (categories.getCategoriesList() == null || categories.getCategoriesList().size() == 0) {
            // A null or empty list shows the "no links" view. The icon falls back to null once the
            // context is gone.
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links), getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        }
    }

    @Override
    public void onFailure() {

        // Failures are ignored after detaching, because getString and the views need an attached
        // fragment.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links), getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        }
    }
}
