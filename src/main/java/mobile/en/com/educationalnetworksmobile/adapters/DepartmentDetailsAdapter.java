/*
 * Turns a list of DepartmentDetail modules into tappable rows and sends each tap to the screen for
 * that module. Each row inflates department_detail_item through data binding. The view holder
 * keeps the bound model, and its click listener passes that model, with the adapter's mode state,
 * to the static navigateToSublevel. The constructor used sets the mode: department or class lists
 * use the first, and a staff member's list uses the second, which also supplies the staff Item.
 * navigateToSublevel then either starts an activity or swaps a fragment into a container, passing
 * the record id and titles in a Bundle.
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
 * Apart from the list, all state is fixed at construction: the mode flags, record id, titles and
 * path. It is forwarded unchanged on every tap.
 */
public class DepartmentDetailsAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so changes the caller makes appear on the next bind.
     */
    private final List<DepartmentDetail> mDepartmentDetailList;
    /**
     * Kept as an Activity because navigation casts it to FragmentActivity for fragment swaps and
     * calls finish on it for web links.
     */
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Toolbar of the hosting screen; navigation either clears its title or writes into its custom
     * toolbar_title view.
     */
    private final Toolbar mToolbar;
    /**
     * Id of the department, class or staff record whose modules are listed; it is sent on as
     * rec_id, in some cases with a one-letter prefix.
     */
    private final String mRecordId;
    /**
     * mToolbarTitle is written into the toolbar and passed as actionbar_title, while
     * mCurrentToolbarTitle goes to analytics and to current_screen_title.
     */
    private final String mToolbarTitle;
    private final String mCurrentToolbarTitle;
    /**
     * Staff member shown; set only by the staff constructor and null otherwise.
     */
    private Item mItem;
    /**
     * Mode suffix: empty for departments, "cl" for classes and "u" for staff. It is handed to
     * navigateToSublevel on each tap.
     */
    private String eventAppendString = "";
    /**
     * Both flags false means department mode. The staff constructor sets only isFromStaff and the
     * other constructor can set only isFromClass, so the two are never true together.
     */
    private boolean isFromStaff = false;
    private boolean isFromClass = false;
    /**
     * Folder passed to the album screen as directory_path: "departments/", "classes/" or "users/",
     * depending on the mode.
     */
    private String directoryPath;

    /**
     * Builds a department-mode adapter, or a class-mode one when isFromClass is true.
     */
    public DepartmentDetailsAdapter(List<DepartmentDetail> departmentDetailList, Activity context, RecyclerView recyclerView, Toolbar toolbar, String recId,
                                    String toolbarTitle, String mCurrentToolbarTitle, boolean isFromClass) {
        mDepartmentDetailList = departmentDetailList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbar = toolbar;
        mRecordId = recId;
        directoryPath = "departments/";
        this.isFromClass = isFromClass;
        this.mToolbarTitle = toolbarTitle;
        this.mCurrentToolbarTitle = mCurrentToolbarTitle;
        // Class mode overrides the department defaults assigned just above, so those assignments
        // must stay before this check.
        if (this.isFromClass) {
            eventAppendString = "cl";
            directoryPath = "classes/";
        }
        // The cast throws ClassCastException if the recycler view uses a layout manager of another
        // type, so callers must set a LinearLayoutManager first.
        final LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Builds a staff-mode adapter for one staff Item: isFromStaff is forced true and isFromClass
     * false, and album paths use "users/".
     */
    public DepartmentDetailsAdapter(List<DepartmentDetail> departmentDetailList, Activity context, RecyclerView recyclerView, Toolbar toolbar, String recId,
                                    Item item, String toolbarTitle, String mCurrentToolbarTitle) {
        mDepartmentDetailList = departmentDetailList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbar = toolbar;
        mRecordId = recId;
        mItem = item;
        this.mToolbarTitle = toolbarTitle;
        this.mCurrentToolbarTitle = mCurrentToolbarTitle;
        this.isFromClass = false;
        isFromStaff = true;
        this.directoryPath = "users/";
        eventAppendString = "u";
        final LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Removes entries whose module is "links" (ignoring case) from the shared list in place;
     * getModule must be non-null for each entry checked.
     */
    private void removeLinksModule() {
        for (int i = 0; i < mDepartmentDetailList.size(); i++) {
            if (mDepartmentDetailList.get(i).getModule().equalsIgnoreCase("links")) {
                mDepartmentDetailList.remove(i);
            }
        }
    }

    /**
     * Static, so it depends only on its arguments. Staff mode is checked first, then class mode,
     * then the module switch, so a staff row never reaches the switch. isFromFirstLevel chooses
     * between clearing the toolbar title and filling its custom title view. saveInBackstack
     * decides whether a fragment swap joins the back stack and whether web links close the current
     * activity.
     */
    public static void navigateToSublevel(final DepartmentDetail departmentDetailModel,
                                          final Toolbar mToolbar, final String mRecordId, Context mContext,
                                          boolean isFromStaff, boolean isFromClass, String eventAppendString,
                                          String directoryPath, Item mItem, int layoutInflateId,
                                          boolean isFromFirstLevel, String toolbarTitle,
                                          String mCurrentToolbarTitle, boolean saveInBackstack) {

        // updating the GA hits
        try {
            // Analytics failures are caught and printed, so navigation still goes ahead; the
            // current screen title is passed for both string arguments.
            Utils.googleAnalyticsHitsUpdate(mContext, "list_select",
                    mCurrentToolbarTitle, mCurrentToolbarTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One Bundle serves whichever branch runs, and each branch fills only the keys its target
        // reads.
        final Bundle bundle = new Bundle();
        if (isFromStaff) {
            // Anything other than "page", compared ignoring case, opens a native staff screen that
            // receives both the model and the staff Item.
            if (!departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("page")) {
                bundle.putParcelable("department_detail", departmentDetailModel);
                bundle.putParcelable("staff_item", mItem);
                Intent intent;
                // "contact" opens the email screen; every other non-page module opens the generic
                // staff detail screen.
                if (departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("contact")) {
                    intent = new Intent(mContext, EmailStaffActivity.class);
                } else {
                    intent = new Intent(mContext, StaffSubItemDetailsActivity.class);
                }
                intent.putExtra("rec_id", mRecordId);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                // Staff pages pass the URL as given, unlike the department branch below, which
                // rebuilds relative links. mItem must be non-null here because its title becomes
                // the action bar title.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_link", departmentDetailModel.getUrl());
                intent.putExtra("actionbar_title", mItem.getTitle());
                intent.putExtra("is_url_complete", (departmentDetailModel.getUrl().startsWith("http://")
                        || departmentDetailModel.getUrl().startsWith("https://")
                        || departmentDetailModel.getUrl().startsWith("www.")));
                // adding backstack check
                intent.putExtra("is_backstack", false);
                mContext.startActivity(intent);
            }
        } else if (isFromClass) {
            if (!departmentDetailModel.getModule().toLowerCase().equalsIgnoreCase("page")) {
                bundle.putParcelable("department_detail", departmentDetailModel);
                bundle.putString("actionbar_title", mCurrentToolbarTitle);
                Intent intent = new Intent(mContext, ClassSubItemDetailsActivity.class);
                // rec_id priority is the course id, then the class id, then the adapter's record
                // id. For example, a null course id with class id "42" sends "42".
                if(departmentDetailModel.getCourseREC_ID()!=null) {
                    intent.putExtra("rec_id", departmentDetailModel.getCourseREC_ID());
                }else if(departmentDetailModel.getClassREC_ID()!=null) {
                    intent.putExtra("rec_id", departmentDetailModel.getClassREC_ID());
                }else{
                    intent.putExtra("rec_id", mRecordId);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The link is made root-relative by a leading slash, so "about" becomes "/about".
                intent.putExtra("webview_link", "/" + departmentDetailModel.getUrl());
                intent.putExtra("actionbar_title", toolbarTitle);
                intent.putExtra("is_url_complete", (departmentDetailModel.getUrl().startsWith("http://")
                        || departmentDetailModel.getUrl().startsWith("https://")
                        || departmentDetailModel.getUrl().startsWith("www.")));
                intent.putExtra("is_url_complete", false);
                // adding backstack check
                intent.putExtra("is_backstack", false);
                mContext.startActivity(intent);
            }
        } else {
            // Department mode: the module name is lowercased, so "Album" and "ALBUM" both match
            // "album". A null module throws NullPointerException here.
            switch (departmentDetailModel.getModule().toLowerCase()) {
                // A nested department opens a new DepartmentsDetailsActivity instead of swapping a
                // fragment.
                case "department":
                    Intent intent = new Intent(mContext, DepartmentsDetailsActivity.class);
                    // The cast selects the Parcelable overload of putExtra for the model.
                    intent.putExtra("department_detail", (Parcelable) departmentDetailModel);
                    mContext.startActivity(intent);
                    break;
                case "album":
                    // Inner levels clear the toolbar title. At the first level, the custom
                    // toolbar_title view shows toolbarTitle instead, so the toolbar must contain
                    // that view.
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    PhotoAlbumListFragment fragment = new PhotoAlbumListFragment();
                    // Album, calendar, classes, links, staff, spotlight and video fragments all
                    // receive this flag; the contact fragment does not.
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    if (!isFromStaff) {
                        bundle.putString("actionbar_title", toolbarTitle);
                    } else {
                        bundle.putString("actionbar_title", "");
                    }
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    if (isFromClass) {
                        bundle.putString("rec_id", departmentDetailModel.getCourseREC_ID());
                    } else {
                        bundle.putString("rec_id", mRecordId);
                    }
                    // Only the album screen receives directory_path.
                    bundle.putString("directory_path", directoryPath);
                    fragment.setArguments(bundle);
                    // Without addToBackStack, Back cannot restore the replaced fragment. The four
                    // animations pair entering from the right with popping back from the left.
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, fragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, fragment).addToBackStack(null).commit();
                    }
                    break;

                // Both calendar module names open the same events screen.
                case "calendar":
                case "calendarv2":
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    EventsStickyFragment eventsFragment = new EventsStickyFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    // The calendar passes the plain record id, with no prefix.
                    bundle.putString("rec_id", mRecordId);
                    if (!isFromStaff) {
                        bundle.putString("actionbar_title", toolbarTitle);
                    } else {
                        bundle.putString("actionbar_title", "");
                    }
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    eventsFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, eventsFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, eventsFragment).addToBackStack(null).commit();
                    }
                    break;
                case "classes":

                    // Same toolbar handling as the album case: clear the title on inner levels,
                    // fill the custom view at the first level.
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    ClassesFragment classFragment = new ClassesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    bundle.putString("actionbar_title", toolbarTitle);
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + mRecordId);
                    } else {
                        bundle.putString("rec_id", mRecordId);
                    }
                    classFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, classFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, classFragment).addToBackStack(null).commit();
                    }
                    break;
                // The links screen gets no department model, only a record id tagged with a
                // one-letter prefix chosen by the mode flags.
                case "links":

                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    CategoriesFragment categoriesFragment = new CategoriesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + mRecordId);
                    } else if (isFromClass) {
                        bundle.putString("rec_id", "c" + mRecordId);
                    } else {
                        bundle.putString("rec_id", "d" + mRecordId);
                    }
                    categoriesFragment.setArguments(bundle);

                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, categoriesFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, categoriesFragment).addToBackStack(null).commit();
                    }
                    break;
                case "staff":
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {

                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    StaffFragment staffFragment = new StaffFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", departmentDetailModel);
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);
                    // The staff list gets the plain record id and the department model, so it can
                    // list that department's staff.
                    bundle.putString("rec_id", mRecordId);
                    staffFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, staffFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, staffFragment).addToBackStack(null).commit();
                    }
                    break;

                // Spotlight receives the same keys as the album screen, except directory_path.
                case "spotlight":
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    SpotlightListFragment spotlightListFragment = new SpotlightListFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    bundle.putParcelable("department", departmentDetailModel);
                    if (!isFromStaff) {
                        bundle.putString("actionbar_title", toolbarTitle);
                    } else {
                        bundle.putString("actionbar_title", "");
                    }
                    bundle.putString("rec_id", mRecordId);
                    spotlightListFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, spotlightListFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, spotlightListFragment).addToBackStack(null).commit();
                    }
                    break;
                // The message form opens as a fragment; actionbar_title is always empty and
                // is_from_departments is not set.
                case "contact":

                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {
                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    MessageStaffFragment messageStaffFragment = new MessageStaffFragment();
                    bundle.putParcelable("staff_item", mItem);
                    // Outside staff mode mItem is usually null, and then the adapter's own record
                    // id is used instead.
                    bundle.putString("rec_id", mItem != null ? mItem.getRecordId() : mRecordId);
                    bundle.putString("actionbar_title", "");
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);

                    messageStaffFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, messageStaffFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, messageStaffFragment).addToBackStack(null).commit();
                    }
                    break;
                // Videos follow the same toolbar, title and back-stack handling as the other
                // fragment cases.
                case "video":
                    if (!isFromFirstLevel) {
                        mToolbar.setTitle("");
                    } else {

                        TextView title = mToolbar.findViewById(R.id.toolbar_title);
                        title.setText(toolbarTitle);
                    }
                    VideosFragment videosFragment = new VideosFragment();
                    bundle.putBoolean("is_from_departments", true);
                    if (!isFromStaff) {
                        bundle.putString("actionbar_title", toolbarTitle);
                    } else {
                        bundle.putString("actionbar_title", "");
                    }
                    bundle.putString("current_screen_title", mCurrentToolbarTitle);
                    bundle.putParcelable("department", departmentDetailModel);

                    // The id goes under user_rec_id when isFromStaff is set, and under rec_id
                    // otherwise.
                    if (isFromStaff) {
                        bundle.putString("user_rec_id", mRecordId);
                    } else {
                        bundle.putString("rec_id", mRecordId);
                    }
                    videosFragment.setArguments(bundle);
                    if (!saveInBackstack) {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, videosFragment).commit();
                    } else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(layoutInflateId, videosFragment).addToBackStack(null).commit();
                    }
                    break;

                // Pages, plain URLs and any unrecognised module all open in the web view.
                case "page":
                case "url":
                default:
                    // Callers passing false close the current activity before the web view starts,
                    // so Back from the page does not return to it. Taps from this adapter pass
                    // true and keep it open.
                    if(!saveInBackstack){
                        ((FragmentActivity) mContext).finish();
                    }
                    Intent mIntent = new Intent(mContext, WebViewActivity.class);
                    String url = departmentDetailModel.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        if (!(url.startsWith("http://") || url.startsWith("https://")|| url.contains("www."))) {
                            url = "http://" + Constants.URL_DOMAIN + "/" + url;
                        }
                        mIntent.putExtra("webview_link", url);
                        mIntent.putExtra("actionbar_title", toolbarTitle);
                        mIntent.putExtra("title_url", departmentDetailModel.getTitle());
                        mIntent.putExtra("is_from_departments", true);
                        mIntent.putExtra("is_url_complete", (url.startsWith("http://")
                                || url.startsWith("https://")
                                || url.startsWith("www.")));
                        // adding backstack check
                        mIntent.putExtra("is_backstack", false);
                        mContext.startActivity(mIntent);
                    } else {
                        // A null or empty URL shows a toast and starts nothing.
                        Toast.makeText(mContext, "Unable to open following link", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.department_detail_item, parent, false);
        DepartmentDetailsViewHolder viewHolder = new DepartmentDetailsViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the recycler shows no rows.
        if (mDepartmentDetailList != null) {
            return mDepartmentDetailList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DepartmentDetail departmentDetailModel = mDepartmentDetailList.get(position);
        DepartmentDetailsViewHolder departmentDetailsViewHolder = (DepartmentDetailsViewHolder)holder;
        // The holder's model must be set before bindItem, which reads this field for the album
        // check. The click listener also reads it at tap time.
        departmentDetailsViewHolder.departmentDetailModel = mDepartmentDetailList.get(position);
        departmentDetailsViewHolder.bindItem(departmentDetailModel);
        // Only the first row shows the separator; the else branch hides it again because holders
        // are recycled between positions.
        if (position == 0) {
            ViewUtils.showTheViews(departmentDetailsViewHolder.mViewSeparator);
        } else {
            ViewUtils.hideTheViews(departmentDetailsViewHolder.mViewSeparator);
        }
    }

    /**
     * Inner (non-static) class, so the click listener reads the enclosing adapter's mode fields
     * directly.
     */
    protected class DepartmentDetailsViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private final View mViewSeparator;
        private final TextView textCount;
        /**
         * Replaced on every bind; the listener created once in the constructor reads it at tap
         * time, so a recycled holder navigates with its current row.
         */
        private DepartmentDetail departmentDetailModel;

        protected DepartmentDetailsViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            final View view = binding.getRoot();
            mViewSeparator = view.findViewById(R.id.separator1);
            textCount = view.findViewById(R.id.text_count);
            // One listener per holder, attached to the whole row root.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DataBuilder.makeNullInstance runs before every row navigation, ahead of
                    // building the next screen.
                    DataBuilder.makeNullInstance();
                    // Row taps always target R.id.content_frame and mark the level as inner, which
                    // clears the toolbar title. They also add fragment swaps to the back stack, so
                    // the default case never finishes the activity.
                    navigateToSublevel(departmentDetailModel, mToolbar, mRecordId, mContext, isFromStaff,
                            isFromClass, eventAppendString, directoryPath, mItem, R.id.content_frame, false, mToolbarTitle, mCurrentToolbarTitle,true);
                }
            });
        }

        /**
         * obj is bound to the layout, while the album check reads the holder's field; both refer
         * to the same model when called from onBindViewHolder.
         */
        public void bindItem(Object obj) {

            // In class mode, album rows also show their album count in parentheses; for example, 3
            // albums gives "(3)".
            if (isFromClass && departmentDetailModel.getModule().equalsIgnoreCase("album")) {
                ViewUtils.showTheViews(textCount);
                textCount.setText("(" + departmentDetailModel.getNumAlbums() + ")");
            }
            // binding variable id of the item in department_detail_item
            mBinding.setVariable(BR.departmentItem, obj);
            // executePendingBindings applies the new variable immediately, so the row shows its
            // data in this frame instead of after the next binding pass.
            mBinding.executePendingBindings();
        }
    }
}
