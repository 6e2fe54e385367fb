/*
 * Shows a list of DepartmentDetail rows through data binding and decides where a tapped row leads.
 * The constructor used picks one of three modes: department (the default), class (isFromClass) or
 * staff (with an Item). The mode sets directoryPath, eventAppendString and the flags, and each
 * row's click listener passes them, with the row's model, into the static navigateToSublevel. That
 * method tracks analytics, then either starts an activity or replaces a fragment in the given
 * container, optionally pushing the change onto the back stack. In class mode rows get no click
 * listener, so navigation only happens in the other two modes.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.EmailStaffActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.MessageStaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.staff.Item;

/**
 * Raw RecyclerView.Adapter whose holders are all DepartmentDetailsViewHolder, because
 * onCreateViewHolder builds no other type; onBindViewHolder relies on that when it casts.
 */
public class NewClassDepartmentDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; a null list gives zero rows, but
     * onBindViewHolder assumes a non-null list whenever a position is bound.
     */
    private final List<DepartmentDetail> mDepartmentDetailList;
    /**
     * Passed to navigateToSublevel as the Context; fragment-based cases cast it to
     * FragmentActivity, so the activity given here must be one for those modules to work.
     */
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private final Toolbar mToolbar;
    private final String mRecordId;
    /**
     * Only the staff constructor sets this; in department and class modes it stays null and is
     * passed on as null.
     */
    private Item mItem;
    private final String mToolbarTitle;
    private final String mCurrentToolbarTitle;
    /**
     * Empty in department mode, "cl" in class mode and "u" in staff mode; it is handed to
     * navigateToSublevel with every row tap.
     */
    private String eventAppendString = "";
    /**
     * Starts as "departments/" and is replaced by "classes/" or "users/" by the mode;
     * navigateToSublevel puts it in the album fragment's arguments as "directory_path".
     */
    private String directoryPath;
    private boolean isFromStaff = false;
    private boolean isFromClass = false;

    /**
     * Builds the adapter in department mode, or in class mode when isFromClass is true;
     * isFromStaff stays false and mItem stays null.
     */
    public NewClassDepartmentDetailsAdapter(List<DepartmentDetail> departmentDetailList, Activity context, RecyclerView recyclerView, Toolbar toolbar, String recordId, String toolbarTitle, String currentToolbarTitle, boolean isFromClass) {
        mDepartmentDetailList = departmentDetailList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbar = toolbar;
        mRecordId = recordId;
        directoryPath = "departments/";
        this.isFromClass = isFromClass;
        mToolbarTitle = toolbarTitle;
        mCurrentToolbarTitle = currentToolbarTitle;

        // Class mode overrides the department defaults set just above, so the field values depend
        // on this check running after those assignments.
        if (isFromClass) {
            eventAppendString = "cl";
            directoryPath = "classes/";
        }
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager or null;
        // any other layout manager type throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

    }

    /**
     * Builds the adapter in staff mode: isFromStaff is true, isFromClass false, and the staff Item
     * is kept so navigation can pass it on or read its title and record id.
     */
    public NewClassDepartmentDetailsAdapter(List<DepartmentDetail> departmentDetailList, Activity context, RecyclerView recyclerView, Toolbar toolbar, String recordId, Item item, String toolbarTitle, String currentToolbarTitle) {
        this.mDepartmentDetailList = departmentDetailList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mToolbar = toolbar;
        this.mRecordId = recordId;
        this.mItem = item;
        this.mToolbarTitle = toolbarTitle;
        this.mCurrentToolbarTitle = currentToolbarTitle;
        this.isFromClass = false;
        this.isFromStaff = true;
        directoryPath = "users/";
        eventAppendString = "u";

        // Same cast rule as the other constructor: the RecyclerView must use a LinearLayoutManager
        // or have none.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

    }


    /**
     * Inner (non-static) holder, so it reads the adapter's mode flags and navigation fields
     * directly when it is built and when a row is tapped.
     */
    protected class DepartmentDetailsViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final View mViewSeparator;
        private final TextView textCount;
        ImageView img_arrow;

        /**
         * Set by onBindViewHolder before bindItem runs; the click listener reads it at tap time,
         * so a recycled holder always navigates with the row it last showed.
         */
        private DepartmentDetail departmentDetailModel;


        /**
         * Looks up the separator, count and arrow views by id in the inflated row; the layout must
         * contain all three ids, because the class-mode branch calls methods on them without null
         * checks.
         */
        protected DepartmentDetailsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            mViewSeparator = view.findViewById(R.id.separator1);
            textCount = (TextView) view.findViewById(R.id.text_count);
            img_arrow = (ImageView) view.findViewById(R.id.img_arrow);

            // Class-mode rows hide the separator, count and arrow and return before any click
            // listener is set, so tapping them does nothing.
            if (isFromClass) {
                mViewSeparator.setVisibility(View.GONE);
                textCount.setVisibility(View.GONE);
                img_arrow.setVisibility(View.GONE);
                return;
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs before every navigation started from a row tap, ahead of the
                    // navigateToSublevel call.
                    DataBuilder.makeNullInstance();
                    // Row taps always target R.id.content_frame, pass isFromFirstLevel as false so
                    // fragment cases clear the toolbar title, and pass saveInBackstack as true so
                    // fragment replacements can be popped and the default case does not finish the
                    // activity.
                    navigateToSublevel(departmentDetailModel, mToolbar, mRecordId, mContext, isFromStaff, isFromClass, eventAppendString, directoryPath, mItem, R.id.content_frame, false, mToolbarTitle, mCurrentToolbarTitle, true);
                }
            });
        }


        /**
         * Requires departmentDetailModel to be set first. In class mode an "album" row (any letter
         * case) shows its album count in brackets, for example 5 albums gives "(5)"; other rows
         * leave textCount as it was.
         */
        public void bindItem(Object object) {
            if (isFromClass && departmentDetailModel.getModule().equalsIgnoreCase("album")) {
                ViewUtils.showTheViews(textCount);
                textCount.setText("(" + departmentDetailModel.getNumAlbums() + ")");
            }
            // generated data-binding variable id for the item model
            mBinding.setVariable(BR.departmentItem, object);
            // Applies the new binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            mBinding.executePendingBindings();
        }


    }

    /**
     * The branch is chosen by isFromStaff first, then isFromClass, and only when both are false by
     * a switch on the lowercased module name. Activities are started on the given Context;
     * fragments replace whatever is in layoutInflateId. isFromFirstLevel decides how the toolbar
     * title is set, and saveInBackstack decides both back-stack use and whether the default case
     * finishes the activity.
     */
    public static void navigateToSublevel(final DepartmentDetail departmentDetailModel, Toolbar mToolbar, String mRecordId, Context mContext, boolean isFromStaff, boolean isFromClass, String eventAppendString, String directoryPath, Item mItem, int layoutInflateId, boolean isFromFirstLevel, String toolbarTitle, String currentToolbarTitle, boolean saveInBackstack) {
        // Analytics failures are caught and printed, so an error there never stops navigation.
        try {
            Utils.googleAnalyticsHitsUpdate(mContext, "list_select", currentToolbarTitle, currentToolbarTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = null;
        Bundle bundle = new Bundle();
        // Staff mode: every module except "page" opens an activity carrying the detail and the
        // staff item, and "page" opens the web view.
        if (isFromStaff) {
            // The lowercasing before equalsIgnoreCase does not change the result; the test is
            // simply a case-insensitive match on "page".
            if (!departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("page")) {
                bundle.putParcelable("department_detail", departmentDetailModel);
                bundle.putParcelable("staff_item", mItem);
                // "contact" opens the staff email screen and any other non-page module opens the
                // staff sub-item screen; both receive mRecordId as "rec_id".
                if (departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("contact")) {
                    intent = new Intent(mContext, EmailStaffActivity.class);
                } else {
                    intent = new Intent(mContext, StaffSubItemDetailsActivity.class);
                }
                intent.putExtra("rec_id", mRecordId);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_link", departmentDetailModel.getUrl());
                intent.putExtra("actionbar_title", mItem.getTitle());
                intent.putExtra("is_url_complete", departmentDetailModel.getUrl().startsWith("http://") ||
                        departmentDetailModel.getUrl().startsWith("https://") ||
                        departmentDetailModel.getUrl().startsWith("www."));
                intent.putExtra("is_backstack",false);
                mContext.startActivity(intent);
            }
        } else if (isFromClass) {
            if (!departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("page")) {
                bundle.putParcelable("department_detail", departmentDetailModel);
                bundle.putString("actionbar_title",currentToolbarTitle);

                intent = new Intent(mContext, ClassSubItemDetailsActivity.class);
                // Chooses the record id in this order: the detail's course id, then its class id,
                // then mRecordId as the fallback.
                if (departmentDetailModel.getCourseREC_ID() != null) {
                    intent.putExtra("rec_id", departmentDetailModel.getCourseREC_ID());
                } else if (departmentDetailModel.getClassREC_ID() != null) {
                    intent.putExtra("rec_id", departmentDetailModel.getClassREC_ID());

                } else {
                    intent.putExtra("rec_id", mRecordId);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                intent = new Intent(mContext, WebViewActivity.class);
                // The class page link gets a leading slash, so a URL of "page/12" becomes
                // "/page/12".
                intent.putExtra("webview_link", "/" + departmentDetailModel.getUrl());
                intent.putExtra("actionbar_title",toolbarTitle);
                intent.putExtra("is_url_complete", departmentDetailModel.getUrl().startsWith("http://") ||
                        departmentDetailModel.getUrl().startsWith("https://") ||
                        departmentDetailModel.getUrl().startsWith("www."));
                intent.putExtra("is_url_complete", false);
                intent.putExtra("is_backstack", false);
                mContext.startActivity(intent);
            }
        } else {
            // Department mode. Each fragment case follows the same order: set the toolbar title,
            // fill the bundle, set it as the fragment's arguments, then replace layoutInflateId.
            // The module name is lowercased first, so "Staff" and "STAFF" both match "staff".
            switch (departmentDetailModel.getModule().toLowerCase()) {
                case "staff":
                    // Below the first level the toolbar's own title is cleared. At the first level
                    // the text goes into the toolbar's R.id.toolbar_title TextView, which must
                    // exist in the toolbar or the call fails with a null reference.
                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else{
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    StaffFragment mStaffFragment = new StaffFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);
                    bundle.putString("rec_id", mRecordId);
                    mStaffFragment.setArguments(bundle);
                    // Without the back stack the replaced fragment is simply dropped; with
                    // addToBackStack(null) a back press restores it. The four animations are
                    // enter, exit, pop-enter and pop-exit, in that order.
                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mStaffFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mStaffFragment).addToBackStack(null).commit();

                    break;

                case "video":
                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    VideosFragment mLinksCategoryListFragment = new VideosFragment();
                    bundle.putBoolean("is_from_departments", true);
                    // A staff caller gets an empty action bar title; otherwise the given toolbar
                    // title is passed on.
                    if (!isFromStaff)
                        bundle.putString("actionbar_title", toolbarTitle);
                    else bundle.putString("actionbar_title", "");
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    bundle.putParcelable("department", departmentDetailModel);

                    // The video fragment takes a staff record as "user_rec_id" and any other
                    // record as "rec_id".
                    if (isFromStaff) {
                        bundle.putString("user_rec_id", mRecordId);
                    } else {
                        bundle.putString("rec_id", mRecordId);
                    }

                    mLinksCategoryListFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mLinksCategoryListFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mLinksCategoryListFragment).addToBackStack(null).commit();

                    break;

                case "album":
                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }
                    PhotoAlbumListFragment mPhotoAlbumListFragment = new PhotoAlbumListFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);

                    if (!isFromStaff)
                        bundle.putString("actionbar_title", toolbarTitle);
                    else bundle.putString("actionbar_title", "");

                    bundle.putString("current_screen_title",currentToolbarTitle);

                    // Class callers pass the detail's course id as the record; all others pass
                    // mRecordId.
                    if (isFromClass) bundle.putString("rec_id", departmentDetailModel.getCourseREC_ID());

                    else {
                        bundle.putString("rec_id", mRecordId);
                    }
                    // Only the album fragment receives the directory path computed from the
                    // adapter's mode.
                    bundle.putString("directory_path", directoryPath);

                    mPhotoAlbumListFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mPhotoAlbumListFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mPhotoAlbumListFragment).addToBackStack(null).commit();

                    break;


                case "contact":


                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    MessageStaffFragment mMessageStaffFragment = new MessageStaffFragment();
                    // The message screen takes its record id from the staff item when there is
                    // one, and from mRecordId otherwise.
                    bundle.putParcelable("staff_item", mItem);
                    bundle.putString("rec_id", mItem != null ? mItem.getRecordId() : mRecordId);
                    bundle.putString("actionbar_title", "");
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    mMessageStaffFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mMessageStaffFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mMessageStaffFragment).addToBackStack(null).commit();

                    break;

                case "links":
                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    CategoriesFragment mCategoriesFragment = new CategoriesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    //set title
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);

                    // The links fragment gets the record id with a one-letter prefix: "u" for
                    // staff, "c" for class and "d" otherwise, so department record "42" becomes
                    // "d42".
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + mRecordId);
                    } else if (isFromClass) {
                        bundle.putString("rec_id", "c" + mRecordId);
                    } else {
                        bundle.putString("rec_id", "d" + mRecordId);
                    }
                    mCategoriesFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mCategoriesFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mCategoriesFragment).addToBackStack(null).commit();

                    break;


                case "classes":

                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }
                    //set title
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    ClassesFragment classesFragment = new ClassesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    bundle.putString("actionbar_title", toolbarTitle);
                    // Staff records get a "u" prefix here; every other record id is passed as is.
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + mRecordId);
                    } else {
                        bundle.putString("rec_id", mRecordId);
                    }

                    classesFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, classesFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, classesFragment).addToBackStack(null).commit();

                    break;

                // Opens a new DepartmentsDetailsActivity with the detail; the toolbar, container
                // id and saveInBackstack are not used in this case.
                case "department":

                    intent = new Intent(mContext, DepartmentsDetailsActivity.class);
                    intent.putExtra("department_detail", (Parcelable) departmentDetailModel);
                    mContext.startActivity(intent);
                    break;


                // Both calendar module names open the same events fragment with the same
                // arguments.
                case "calendar":
                case "calendarv2":

                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    EventsStickyFragment eventsFragment = new EventsStickyFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    bundle.putString("rec_id", mRecordId);
                    if (!isFromStaff)
                        bundle.putString("actionbar_title", toolbarTitle);
                    else bundle.putString("actionbar_title", "");
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    eventsFragment.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, eventsFragment).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, eventsFragment).addToBackStack(null).commit();

                    break;


                // Spotlight follows the same pattern as the events case, with an empty action bar
                // title for staff callers.
                case "spotlight":

                    if (!isFromFirstLevel) mToolbar.setTitle("");
                    else {
                        TextView textToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
                        textToolbarTitle.setText(toolbarTitle);
                    }

                    SpotlightListFragment mSpotlightFragmnet = new SpotlightListFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("current_screen_title",currentToolbarTitle);
                    bundle.putParcelable("department", departmentDetailModel);
                    if (!isFromStaff)
                        bundle.putString("actionbar_title", toolbarTitle);
                    else bundle.putString("actionbar_title", "");
                    bundle.putString("rec_id", mRecordId);
                    mSpotlightFragmnet.setArguments(bundle);

                    if (!saveInBackstack)
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mSpotlightFragmnet).commit();
                    else
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(layoutInflateId, mSpotlightFragmnet).addToBackStack(null).commit();

                    break;


                // Any other module opens a web view.
                default:

                    // When saveInBackstack is false the current activity is finished before the
                    // URL is checked, so it closes even when the link turns out to be empty.
                    if (!saveInBackstack) ((FragmentActivity) mContext).finish();
                    intent = new Intent(mContext, WebViewActivity.class);
                    String url = departmentDetailModel.getUrl();
                    // A null or empty URL only shows a toast, and no activity is started.
                    if (TextUtils.isEmpty(url)) {
                        Toast.makeText(mContext, "Unable to open following link", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
                            url = "http://" + Constants.URL_DOMAIN + "/" + url;
                        }

                        intent.putExtra("webview_link", url);
                        intent.putExtra("actionbar_title", toolbarTitle);
                        intent.putExtra("title_url", departmentDetailModel.getTitle());
                        intent.putExtra("is_from_departments", true);
                        intent.putExtra("is_url_complete", url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www."));
                        intent.putExtra("is_backstack", false);
                        mContext.startActivity(intent);
                    }


                    break;
            }
        }
    }


    /**
     * Removes every entry whose module matches "links" in any case from the shared list. Stepping
     * i back after a removal makes the element that shifted into slot i get checked too: for
     * [links, links, page], both links entries go. Callers must notify the adapter after the list
     * changes.
     */
    private void removeLinksModule() {
        for (int i = 0; i < mDepartmentDetailList.size(); i++) {
            if (mDepartmentDetailList.get(i).getModule().equalsIgnoreCase("links")) {
                mDepartmentDetailList.remove(i);
                i--;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_class_departmen_detail_item, parent, false);
        return new DepartmentDetailsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (mDepartmentDetailList != null) {
            return mDepartmentDetailList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The model is stored on the holder before bindItem runs, because bindItem and the click
        // listener both read it.
        final DepartmentDetail detail = mDepartmentDetailList.get(position);
        ((DepartmentDetailsViewHolder) holder).departmentDetailModel = mDepartmentDetailList.get(position);
        ((DepartmentDetailsViewHolder) holder).bindItem(detail);

        // The first row and every later row go through the same hide call.
        if (position == 0) ViewUtils.hideTheViews(((DepartmentDetailsViewHolder) holder).mViewSeparator);
        else ViewUtils.hideTheViews(((DepartmentDetailsViewHolder) holder).mViewSeparator);

    }
}
