/*
 * Shows the user's schools in a RecyclerView inside NavigationActivity and lets the user favourite
 * rows, delete them in edit mode, and make one the active school by tapping it. The string
 * resource nonBranded decides the row layout: the layout with the favourite checkbox is used
 * unless that string equals "nonBranded", ignoring case. Favourites are stored as a list of
 * website IDs through Utils, and arr_keys is the in-memory copy that is written back whole after
 * each change. Switching or deleting a school rewrites EdunetPreferences, the static URL_DOMAIN,
 * BRANDED_WEBSITE_ID and NavigationActivity.mSchoolModel, then calls
 * NetworkManager.resetApiService so later requests use the new site. onCreateViewHolder sets
 * isSchoolItem before it builds each ViewHolder, and the holder constructor and onBindViewHolder
 * both read that flag.
 */
package mobile.en.com.educationalnetworksmobile.modules.manageschools;

import static mobile.en.com.educationalnetworksmobile.activites.NavigationActivity.mSchoolModel;
import static mobile.en.com.educationalnetworksmobile.constants.Constants.SHOWPOP;
import static mobile.en.com.educationalnetworksmobile.constants.Constants.URL_DOMAIN;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Row clicks, checkbox clicks and delete confirmations all change shared preferences and static
 * state directly. The list shown on screen and the stored school JSON are two separate copies, and
 * each path below updates both.
 */
public class ManageSchoolsRecyclerViewAdapter extends RecyclerView.Adapter<ManageSchoolsRecyclerViewAdapter.ViewHolder> {

    /**
     * Backs every row. setmValues swaps in a new list, while setList and addItem change the
     * current list in place. Because of that, a list passed to the constructor or to setmValues is
     * modified by later calls.
     */
    private List<SchoolModel> mValues;
    private final NavigationActivity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * When true, rows that are not mandatory show the delete icon. A click on such a row then
     * opens the delete confirmation and skips the school switch.
     */
    public boolean mIsEditMode = false;
    /**
     * Set in onCreateViewHolder from a fixed string resource, so every holder sees the same value.
     * When it is false, checkBox stays null, and every use of checkBox is guarded by this flag.
     */
    boolean isSchoolItem = false;
    /**
     * onBindViewHolder sets this to true once any mandatory row is bound, and nothing in this
     * class sets it back to false. While it is true, unchecking a favourite skips the "minimum one
     * school" check.
     */
    boolean isMandatorySchool = false;
    /**
     * Favourite website IDs read from storage by setmValues. The value is null when nothing has
     * been stored, and in that case the loop and the sort are skipped.
     */
    ArrayList<String> al_data;
    /**
     * Favourite IDs that are written back whole by Utils.save_ManageSchool_List. Being an
     * ArrayList, it can hold the same ID more than once, and remove(Object) drops only the first
     * match.
     */
    ArrayList<String> arr_keys = new ArrayList<String>();
    /**
     * Passed to the push provisioning helper when a school is deleted. Both callbacks are empty,
     * so the result of the "Delete" request does not change anything here.
     */
    PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;
    /**
     * items must not be null, because its size is read straight away for the log line.
     */
    public ManageSchoolsRecyclerViewAdapter(NavigationActivity context, List<SchoolModel> items) {
        mContext = context;
        mValues = items;
        Log.v("mValues.. size","Mvakues,,,"+mValues.size());
        mLayoutInflater = LayoutInflater.from(context);


        // No-op receiver: the delete flow goes on at once and does not wait for the push
        // provisioning response.
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String responseString) {

            }

            @Override
            public void onPushProvisionFailure() {

            }
        };

    }


    /**
     * Replaces the list, then marks a school as selected when its website ID matches a stored
     * favourite (ignoring case), adding the ID to arr_keys. Schools with no match keep whatever
     * selected flag they already had. It ends with one full refresh.
     */
    public void setmValues(List<SchoolModel> mValues) {
        this.mValues = mValues;
        al_data = Utils.get_Manage_School_List(mContext);
        // Nested scan costs schools × favourites comparisons. For example, 5 schools and 3 stored
        // IDs give 15 equalsIgnoreCase calls.
        for(int i=0; i<this.mValues.size();i++) {
            if (al_data != null) {
                for (int j = 0; j < al_data.size(); j++) {
                    // getWebsiteID must not be null for any school, otherwise this comparison
                    // throws.
                    if (this.mValues.get(i).getWebsiteID().equalsIgnoreCase(al_data.get(j))) {
                        arr_keys.add(this.mValues.get(i).getWebsiteID());
                        this.mValues.get(i).setSelected(true);
                        // The save runs after each match, so the last save holds every match.
                        // arr_keys is not cleared first, so calling setmValues again appends the
                        // same IDs a second time.
                        Utils.save_ManageSchool_List(arr_keys, mContext);
                    }
                }
            }

        }

        if(al_data!=null) {
            // Collections.sort is stable, so rows are only grouped with selected schools first and
            // otherwise keep their order. For example, [A unselected, B selected, C unselected]
            // becomes [B, A, C].
            Collections.sort(this.mValues, (object1, object2) -> {
                if (object2 != null && object1 != null) {
                    Log.e("test", "return");

                    // The arguments are reversed, so true sorts before false.
                    // Boolean.compare(true, false) is positive, which places object1 after object2
                    // when only object2 is selected.
                    return Boolean.compare(object2.isSelected(), object1.isSelected());
                }
                // A null entry compares as equal, so it keeps its relative position.
                return 0;
            });
        }

        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the delete icon visibility is recomputed from the new mode in
     * onBindViewHolder.
     */
    public void setEditMode(boolean isEditMode){
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout without a checkbox is used when the resource string equals "nonBranded",
        // ignoring case. isSchoolItem must be set before new ViewHolder runs, because the
        // constructor reads it to decide whether to look up the checkbox.
        if("nonBranded".equalsIgnoreCase(mContext.getResources().getString(R.string.nonBranded))) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.manage_school_item, parent, false);
            isSchoolItem = false;
            return new ViewHolder(binding);
        }else {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.manage_school_list_item, parent, false);
            isSchoolItem = true;
            return new ViewHolder(binding);
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so every visual state below (icon visibility, colours, checkbox)
        // is set explicitly on each bind and never left from a previous row.
        final SchoolModel model = mValues.get(position);
        holder.bindItem(model);
        // Keeps the bound model on the holder so the row click listeners act on the school
        // currently shown rather than the one captured when the holder was created.
        holder.schoolModel = model;

        // Mandatory schools never show a delete icon, even in edit mode. The click listeners check
        // that visibility before offering deletion.
        if(!mValues.get(position).isMandatory() && mIsEditMode){
            ViewUtils.showTheViews(holder.deleteSchoolIcon);
        }else {
            ViewUtils.hideTheViews(holder.deleteSchoolIcon);
        }
        Log.v("mValues.. size","Mvakues,onBindViewHolder....."+","+mValues.get(position).isSelected());

        holder.textSchoolName.setTag(position);
        holder.textSchoolAddress.setTag(position);
        if (isSchoolItem) {
            holder.checkBox.setTag(position);
        }
        // The active school is the one whose website ID matches the stored selected ID. It gets a
        // highlight colour: white in the dark theme, the primaryThemeColor attribute otherwise.
        // The light theme changes only the name colour.
        if(Constants.CURRENT_THEME == Constants.THEME_DARK){
            if(model.getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())){
                holder.textSchoolName.setTextColor(ContextCompat.getColor(mContext, R.color.md_white_1000));
                holder.textSchoolAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E8C9C));
            }else{
                holder.textSchoolName.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E8C9C));
                holder.textSchoolAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E8C9C));
            }
        }else{
            if(model.getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())){
                holder.textSchoolName.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.primaryThemeColor)));
            }else{
                holder.textSchoolName.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
            }
        }
        // The checkbox is reset first, then set in one of three cases. A selected non-mandatory
        // school is checked with the checked icon, a mandatory school is always checked with the
        // default icon, and any other school is unchecked.
        if (isSchoolItem) {
            holder.checkBox.setChecked(false);


            if (model.isSelected() && !model.isMandatory()) {
                holder.checkBox.setChecked(true);
                holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
            } else if (model.isMandatory()) {
                isMandatorySchool = true;
                holder.checkBox.setChecked(true);
                holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_default);
            } else {
                holder.checkBox.setChecked(false);
                holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
            }


            // A new listener is set on each bind, replacing the old one. It captures the model and
            // position of this bind. CheckBox toggles its own checked state before onClick runs,
            // so isChecked below is already the state after the click.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mandatory schools only show a notice. Their selected flag, arr_keys and the
                    // stored favourites are left unchanged.
                    if (holder.schoolModel.isMandatory()) {

                        DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, "", "Unfortunately, option to deselect is not available for this school.", mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    } else {
                        // Runs before either the add path or the remove path, so the
                        // DashBoardDataBuilder instance is nulled for every favourite change on a
                        // non-mandatory school.
                        DashBoardDataBuilder.makeNullInstance();

                        // The click has just checked the box, so the school becomes a favourite:
                        // its ID is appended to arr_keys and the whole list is saved.
                        if (holder.checkBox.isChecked()) {
                            model.setSelected(true);
                            holder.checkBox.setChecked(true);
                            holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
                            arr_keys.add(model.getWebsiteID());
                            Utils.save_ManageSchool_List(arr_keys, mContext);

                        } else {


                            // The stored favourites must be non-null here, because its size is
                            // read right away.
                            List<String> data = Utils.get_Manage_School_List(mContext);
                            if (!isMandatorySchool) {

                                // Refuses to unfavourite the last stored favourite. With one
                                // stored ID the dialog is shown and the model, arr_keys and
                                // storage stay as they were.
                                if (data.size() > 1) {
                                    model.setSelected(false);
                                    holder.checkBox.setChecked(false);
                                    // Removes the ID once, then once more for each matching stored
                                    // entry, to clear repeats. For example, arr_keys [A, B, A]
                                    // with stored [A, B, A] gives [B, A] after the first remove
                                    // and [B] after the loop. The third remove finds nothing.
                                    arr_keys.remove(model.getWebsiteID());
                                    for (int j = 0; j < data.size(); j++) {

                                        if (model.getWebsiteID().equalsIgnoreCase(data.get(j))) {
                                            arr_keys.remove(model.getWebsiteID());
                                        }
                                    }



                                    holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
                                    Utils.save_ManageSchool_List(arr_keys, mContext);


                                    // Unfavouriting the active school moves the selection to the
                                    // first row. Its ID, URL, display name, secure link keywords
                                    // and upload flag are copied into preferences and static
                                    // fields before the API service is reset.
                                    if (model.getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                                        mSchoolModel = mValues.get(0);
                                        Constants.BRANDED_WEBSITE_ID = mValues.get(0).getWebsiteID();
                                        URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                        mSchoolModel = mValues.get(0);
                                        EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());
                                        EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                        EdunetPreferences.getInstance(mContext).setURL(mValues.get(0).getWWWSiteURL());
                                        EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                        // getPublicAccounts must not be null for the first row,
                                        // because isUploadOptional is read from it directly.
                                        EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());

                                        Constants.BRANDED_WEBSITE_ID = mValues.get(0).getWebsiteID();
                                        URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                        // Runs after URL_DOMAIN has been reassigned, so the
                                        // rebuilt API service points at the newly selected site.
                                        NetworkManager.getInstance(mContext).resetApiService();
                                    }

                                    // An ACTION_APPWIDGET_UPDATE broadcast carrying every
                                    // AppWidget instance ID makes the home screen widgets refresh
                                    // for the new favourites and selection.
                                    Intent intent = new Intent(mContext, AppWidget.class);
                                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                    int[] ids = AppWidgetManager.getInstance(mContext)
                                            .getAppWidgetIds(new ComponentName(mContext, AppWidget.class));
                                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                                    mContext.sendBroadcast(intent);
                                    // Reports an analytics session under the display name now in
                                    // preferences. If the active school changed above, this is the
                                    // new school's name.
                                    Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                                    Log.v("retrive data..", "Retrive Data..." + Utils.get_Manage_School_List(mContext).toString() + "...School list,,,..." + data.size());
                                    Log.v("retrive data..", "Retrive Data.ELSE......." + Utils.get_Manage_School_List(mContext).toString());
                                } else {

                                    // Shown when exactly one favourite (or none) is stored. The
                                    // CheckBox has already toggled itself to unchecked, and this
                                    // branch does not set it back.
                                    DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, "", "Minimum one school to be added to the favourites.", mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {

                                        }

                                        @Override
                                        public void onCancelClicked() {

                                        }
                                    });


                                }

                            } else {
                                // Reached once any mandatory row has been bound. The same removal
                                // as above happens, but without the minimum-one check, because a
                                // mandatory school is always counted as a favourite.
                                model.setSelected(false);
                                holder.checkBox.setChecked(false);
                                arr_keys.remove(model.getWebsiteID());
                                for (int j = 0; j < data.size(); j++) {

                                    if (model.getWebsiteID().equalsIgnoreCase(data.get(j))) {
                                        arr_keys.remove(model.getWebsiteID());
                                    }
                                }

                                holder.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
                                Log.v("get Position...", "get position." + "else." + position);
                                Utils.save_ManageSchool_List(arr_keys, mContext);
                                // When the active school loses its favourite, the cached dashboard
                                // data is cleared and SHOWPOP is set to false. The first row then
                                // becomes the active school, as in the branch above.
                                if (model.getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                                    Log.v("get Position...", "get position." + "if." + "*****MMMM..." + "Else." + position);
                                    mSchoolModel = mValues.get(0);
                                    DashBoardDataBuilder.getInstance().setDashBoardData(null);


                                    EdunetPreferences.getInstance(mContext).setURL(mValues.get(0).getWWWSiteURL());
                                    SHOWPOP = false;

                                    mSchoolModel = mValues.get(0);
                                    EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());
                                    EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                    EdunetPreferences.getInstance(mContext).setURL(mValues.get(0).getWWWSiteURL());
                                    Constants.BRANDED_WEBSITE_ID = mValues.get(0).getWebsiteID();
                                    URL_DOMAIN = mValues.get(0).getWWWSiteURL();

                                    EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                    EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());

                                    NetworkManager.getInstance(mContext).resetApiService();
                                }

                                // Refreshes every widget the same way as the non-mandatory branch
                                // does.
                                Intent intent = new Intent(mContext, AppWidget.class);
                                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                int[] ids = AppWidgetManager.getInstance(mContext)
                                        .getAppWidgetIds(new ComponentName(mContext, AppWidget.class));
                                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                                mContext.sendBroadcast(intent);
                                Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());


                            }


                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows mValues directly, so any change to that list needs a notify call for
        // the view to match.
        return mValues.size();
    }

    /**
     * An empty input list is ignored and the current rows stay. Otherwise the current list object
     * is cleared and refilled, so the reference stays the same.
     */
    public void setList(List<SchoolModel> schoolsList) {

        if(schoolsList.size()!=0) {
            mValues.clear();
            mValues.addAll(schoolsList);
            notifyDataSetChanged();
        }

    }
    /**
     * Appends one school and redraws every row. The new school is not checked against stored
     * favourites the way setmValues does.
     */
    public void addItem(SchoolModel schoolsModel){

        mValues.add(schoolsModel);
        notifyDataSetChanged();
    }
    /**
     * Keeps references to the row views and to the school bound last. Both click listeners read
     * schoolModel and getAdapterPosition when the click happens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private final TextView textSchoolName;
        private final TextView textSchoolAddress;
        public CheckBox checkBox;
        public RelativeLayout rl_card_view;
        /**
         * Set by onBindViewHolder on every bind, so it always names the school currently shown in
         * this row.
         */
        public SchoolModel schoolModel;
        private final ImageView deleteSchoolIcon;

        /**
         * The root view and the inner card each get their own click listener. A tap on the card is
         * handled by the card listener.
         */
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            // checkBox stays null for the layout without a checkbox. Every read of checkBox later
            // in this holder is inside an isSchoolItem check.
            if (isSchoolItem) {
                checkBox = view.findViewById(R.id.checkbox);
            }
            deleteSchoolIcon = view.findViewById(R.id.img_delete);
            textSchoolName = view.findViewById(R.id.text_title);
            rl_card_view = view.findViewById(R.id.card_view);
            textSchoolAddress = view.findViewById(R.id.text_address);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("click","two");
                    // Delete is offered only in edit mode and only for rows showing the delete
                    // icon, which means non-mandatory rows. The return after the dialog means a
                    // click in this state never switches the school.
                    if(mIsEditMode && deleteSchoolIcon.getVisibility() == View.VISIBLE){
                        DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_delete_school), mContext.getString(R.string.delete_school_confirmation), "\"" + ((TextView)view.findViewById(R.id.text_title)).getText() + "\"?", mContext.getString(R.string.OK), mContext.getString(R.string.cancel), true, true, true,
                                new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {

                                        // Kept because URL_DOMAIN is overwritten with the deleted
                                        // school's URL further down. It is used later to tell
                                        // whether the deleted school was the active one and to
                                        // restore the value.
                                        String prevURL = URL_DOMAIN;
                                        Gson gson = new Gson();
                                        // Parses the stored school list from JSON. The stored
                                        // string must hold a list, because ipList.size() is read
                                        // without a null check.
                                        String sData =  EdunetPreferences.getInstance(mContext).getSchoolModel();
                                        Type type = new TypeToken<List<SchoolModel>>(){}.getType();
                                        List<SchoolModel> ipList = gson.fromJson(sData, type);

                                        for(int i = 0; i< ipList.size(); i++)
                                        {
                                            SchoolModel tempModel = ipList.get(i);
                                            if(tempModel.getWebsiteID().equalsIgnoreCase(mValues.get(getAdapterPosition()).getWebsiteID()))
                                            {
                                                // Without a checkbox, the matching entry is removed
                                                // from the stored list. With a checkbox, it stays
                                                // but is marked unselected.
                                                if("nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded))){
                                                    ipList.remove(i);
                                                }
                                                else {
                                                    tempModel.setSelected(false);
                                                }
                                            }
                                        }

                                        if("nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded))){
                                            // Reads the display name before removal, so the
                                            // analytics event names the school being deleted.
                                            Utils.googleAnalyticsHitsUpdate(mContext,"button_press", "Delete School", mValues.get(getAdapterPosition()).getDisplayName());
                                        }
                                        // The row is removed from the list and the adapter is
                                        // notified, then the edited stored list is saved back as
                                        // JSON.
                                        mValues.remove(getAdapterPosition());
                                        notifyItemRemoved(getAdapterPosition());
                                        notifyDataSetChanged();

                                        sData = gson.toJson(ipList);
                                        EdunetPreferences.getInstance(mContext).setSchoolModel(sData);

                                        // Drop the stored per-site data of the removed school
                                        URL_DOMAIN = schoolModel.getWWWSiteURL();
                                        // URL_DOMAIN now holds the deleted school's URL, which is
                                        // the key in each per-site map. The profile map is used
                                        // without a null check, while the other four maps are
                                        // checked and written back even when null.
                                        HashMap<String, UserProfileData> map = Utils.getUserProfileHashMap(mContext);
                                        map.remove(URL_DOMAIN);
                                        Utils.updateUserProfileHashMap(mContext, map);

                                        HashMap<String, String> locked = Utils.getLockEnableHashMap(mContext);
                                        if (locked != null) {
                                            locked.remove(URL_DOMAIN);
                                        }
                                        Utils.updatelockedHashMap(mContext, locked);

                                        HashMap<String, String> remember = Utils.getRemembereddataHashMap(mContext);
                                        if (remember != null) {
                                            remember.remove(URL_DOMAIN);
                                        }
                                        Utils.updaterememberHashMap(mContext, remember);

                                        HashMap<String, String> logged = Utils.getLoggedHashMap(mContext);
                                        if (logged != null) {
                                            logged.remove(URL_DOMAIN);
                                        }
                                        Utils.updateloggedoutHashMap(mContext, logged);

                                        HashMap<String, String> biometric = Utils.getbiometricHashMap(mContext);
                                        if (biometric != null) {
                                            biometric.remove(URL_DOMAIN);
                                        }
                                        Utils.updatebiometricHashMap(mContext, biometric);



                                        // Resets the API service right after the cleanup. The
                                        // branches below reset it again once URL_DOMAIN reaches
                                        // its final value.
                                        NetworkManager.getInstance(mContext).resetApiService();




                                        // Adds an entry for the deleted site's URL, with a count
                                        // of 1 and a false flag, to the stored failed-host list.
                                        // The whole list is saved as JSON, and an empty list is
                                        // started when none is stored.
                                        ArrayList<PushFailureModel> failedHosts = Utils.getFailedHostsFromPreferences(mContext);
                                        if (failedHosts == null) {
                                            failedHosts = new ArrayList<PushFailureModel>();
                                        }

                                        PushFailureModel failureModel = new PushFailureModel(URL_DOMAIN, 1, false);
                                        failedHosts.add(failureModel);

                                        Gson gson1 = new Gson();
                                        String json = gson1.toJson(failedHosts);
                                        EdunetPreferences.getInstance(mContext).setFailedPushHostsList(json);

                                        PushProvisionServicesHelper helper = new PushProvisionServicesHelper(mContext);
                                        // Sends a "Delete" push provisioning request with the
                                        // device UUID from preferences, the platform label
                                        // "Android" and the current Firebase token. The no-op
                                        // callback ignores the reply.
                                        helper.pushProvisionServices(mOnPushProvisionServicesResponseReceived, "Delete", EdunetPreferences.getInstance(mContext).createAndReturnUUID(), "Android", FirebaseInstanceId.getInstance().getToken());

                                        // Picks the active school after deletion. With no rows
                                        // left, the stored school data is cleared and a fixed
                                        // default host is used. With one row left, that school
                                        // becomes active. If the deleted school was active, the
                                        // first row takes over. Otherwise the earlier URL is
                                        // restored.
                                        if(mValues.size() == 0)
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId("");
                                            EdunetPreferences.getInstance(mContext).clearAllSchoolData();
                                            Constants.URL_DOMAIN = "default-school.example";
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                        }
                                        else if(mValues.size() == 1)
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                            URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                            EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());

                                            EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                            EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());

                                            NetworkManager.getInstance(mContext).resetApiService();
                                        }
                                        else if(prevURL.equalsIgnoreCase(schoolModel.getWWWSiteURL()))
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                            URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                            EdunetPreferences.getInstance(mContext).setdisplayNotificationIconFlag(mValues.get(0).getdisplayNotificationIcon());
                                            EdunetPreferences.getInstance(mContext).setdisplayLoginIconFlag(mValues.get(0).getdisplayLoginIcon());

                                            EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                            EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());
                                            EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());

                                            SHOWPOP = false;

                                            NetworkManager.getInstance(mContext).resetApiService();
                                        }
                                        else
                                        {
                                            // Needed because URL_DOMAIN still holds the deleted
                                            // school's URL from the cleanup above. Without this
                                            // line, requests would go to the removed site.
                                            URL_DOMAIN = prevURL;
                                            NetworkManager.getInstance(mContext).resetApiService();
                                        }

                                        // Refreshes every home screen widget so none keeps showing
                                        // the deleted school.
                                        Intent intent = new Intent(mContext, AppWidget.class);
                                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                        int[] ids = AppWidgetManager.getInstance(mContext).getAppWidgetIds(new ComponentName(mContext, AppWidget.class));
                                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                                        mContext.sendBroadcast(intent);

                                        // Rebuilds the activity's state and asks for the
                                        // navigation to refresh so the current active school is
                                        // shown.
                                        mContext.init();
                                        mContext.shouldRefreshNavigation(true);
                                        Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());

                                    }


                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                        return;
                    }
                    // With a checkbox, a tap changes the active school only for checked rows. A
                    // tap on an unchecked non-mandatory row just sets its selected flag to false.
                    if(isSchoolItem){
                        if (!schoolModel.isMandatory()) {
                            // The selection is set to match the checkbox's current state. The
                            // row click itself does not toggle the checkbox.
                            schoolModel.setSelected(checkBox.isChecked());
                            if (checkBox.isChecked()) {
                                EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                                EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                                NetworkManager.getInstance(mContext).resetApiService();
                                mContext.refreshDashboard();
                                Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                            }
                        }else if(schoolModel.isMandatory() && checkBox.isChecked()){
                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                            EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                            EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                            NetworkManager.getInstance(mContext).resetApiService();
                            mContext.refreshDashboard();
                            Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                        }
                    }else {
                        EdunetPreferences.getInstance(mContext).setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
                        EdunetPreferences.getInstance(mContext).setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
                        EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
                        EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                        EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                        EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                        EdunetPreferences.getInstance(mContext).setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
                        NetworkManager.getInstance(mContext).resetApiService();
                        mContext.refreshDashboard();
                        Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                    }
                }
            });
            // The card listener repeats the root view listener for clicks on the inner card. This
            // version also copies the secure link keywords and upload flag in the branded case, and
            // in the non-branded case clears the stored version code.
            rl_card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("click","one");
                    // Clears the cached dashboard data and the DataBuilder instance on every card
                    // tap, before the edit-mode check, so this happens even when the tap only
                    // opens the delete dialog.
                    DashBoardDataBuilder.getInstance().setDashBoardData(null);
                    DataBuilder.makeNullInstance();
                    // Same delete confirmation as the root listener, but the OK handler differs.
                    // It sends no analytics event and no widget broadcast, and it handles the
                    // stored list in another way.
                    if(mIsEditMode && deleteSchoolIcon.getVisibility() == View.VISIBLE){
                        DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable
                                (mContext, R.drawable.ic_delete_school), mContext.getString(R.string.delete_school_confirmation), "\"" +
                                ((TextView)view.findViewById(R.id.text_title)).getText() + "\"?", mContext.getString(R.string.OK), mContext.getString
                                (R.string.cancel), true, true, true,
                                new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        String prevURL = URL_DOMAIN;
                                        Gson gson = new Gson();
                                        String sData =  EdunetPreferences.getInstance(mContext).getSchoolModel();
                                        Type type = new TypeToken<List<SchoolModel>>(){}.getType();
                                        List<SchoolModel> ipList = gson.fromJson(sData, type);

                                        // In this loop, every stored entry that is not removed is
                                        // marked unselected. For example, with a checkbox layout
                                        // and stored [A, B], deleting A leaves both A and B
                                        // unselected. Without a checkbox, A is removed and B is
                                        // marked unselected.
                                        for(int i = 0; i< ipList.size(); i++)
                                        {
                                            SchoolModel tempModel = ipList.get(i);
                                            if(tempModel.getWebsiteID().equalsIgnoreCase(mValues.get(getAdapterPosition()).getWebsiteID())
                                                    && "nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded)))
                                            {
                                                ipList.remove(i);
                                            }
                                            else {
                                                tempModel.setSelected(false);
                                            }
                                        }

                                        // The row is removed and the adapter notified before the
                                        // stored list is saved. As in the root listener,
                                        // URL_DOMAIN is then set to the deleted school's URL for
                                        // the map cleanup.
                                        mValues.remove(getAdapterPosition());
                                        notifyItemRemoved(getAdapterPosition());
                                        notifyDataSetChanged();

                                        sData = gson.toJson(ipList);
                                        EdunetPreferences.getInstance(mContext).setSchoolModel(sData);

                                        // Drop the stored per-site data of the removed school
                                        URL_DOMAIN = schoolModel.getWWWSiteURL();
                                        // Per-site cleanup, keyed by the deleted school's URL. The
                                        // profile map is used without a null check, and the other
                                        // four maps are written back even when null.
                                        HashMap<String, UserProfileData> map = Utils.getUserProfileHashMap(mContext);
                                        map.remove(URL_DOMAIN);
                                        Utils.updateUserProfileHashMap(mContext, map);

                                        HashMap<String, String> locked = Utils.getLockEnableHashMap(mContext);
                                        if (locked != null) {
                                            locked.remove(URL_DOMAIN);
                                        }
                                        Utils.updatelockedHashMap(mContext, locked);

                                        HashMap<String, String> remember = Utils.getRemembereddataHashMap(mContext);
                                        if (remember != null) {
                                            remember.remove(URL_DOMAIN);
                                        }
                                        Utils.updaterememberHashMap(mContext, remember);

                                        HashMap<String, String> logged = Utils.getLoggedHashMap(mContext);
                                        if (logged != null) {
                                            logged.remove(URL_DOMAIN);
                                        }
                                        Utils.updateloggedoutHashMap(mContext, logged);

                                        HashMap<String, String> biometric = Utils.getbiometricHashMap(mContext);
                                        if (biometric != null) {
                                            biometric.remove(URL_DOMAIN);
                                        }
                                        Utils.updatebiometricHashMap(mContext, biometric);

                                        NetworkManager.getInstance(mContext).resetApiService();

                                        // Records the deleted site's URL in the stored failed-host
                                        // list, starting a new list when none is stored. Then a
                                        // "Delete" push provisioning request is sent with the
                                        // no-op callback.
                                        ArrayList<PushFailureModel> failedHosts = Utils.getFailedHostsFromPreferences(mContext);
                                        if (failedHosts == null) {
                                            failedHosts = new ArrayList<PushFailureModel>();
                                        }

                                        PushFailureModel failureModel = new PushFailureModel(URL_DOMAIN, 1, false);
                                        failedHosts.add(failureModel);

                                        Gson gson1 = new Gson();
                                        String json = gson1.toJson(failedHosts);
                                        EdunetPreferences.getInstance(mContext).setFailedPushHostsList(json);

                                        PushProvisionServicesHelper helper = new PushProvisionServicesHelper(mContext);
                                        helper.pushProvisionServices(mOnPushProvisionServicesResponseReceived, "Delete", EdunetPreferences.getInstance(mContext).createAndReturnUUID(), "Android", FirebaseInstanceId.getInstance().getToken());


                                        // Same choice of active school as in the root listener.
                                        // Here the single-school and active-deleted branches also
                                        // copy the notification and login icon flags.
                                        if(mValues.size() == 0)
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId("");
                                            EdunetPreferences.getInstance(mContext).clearAllSchoolData();
                                            Constants.URL_DOMAIN = "default-school.example";
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                            Log.e("click1","one");
                                        }
                                        else if(mValues.size() == 1)
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                            URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                            EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());
                                            NetworkManager.getInstance(mContext).resetApiService();

                                            EdunetPreferences.getInstance(mContext).setdisplayNotificationIconFlag(mValues.get(0).getdisplayNotificationIcon());
                                            EdunetPreferences.getInstance(mContext).setdisplayLoginIconFlag(mValues.get(0).getdisplayLoginIcon());

                                            EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                            EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());
                                            Log.e("click2","one");
                                        }
                                        else if(prevURL.equalsIgnoreCase(schoolModel.getWWWSiteURL()))
                                        {
                                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(mValues.get(0).getWebsiteID());
                                            URL_DOMAIN = mValues.get(0).getWWWSiteURL();
                                            EdunetPreferences.getInstance(mContext).setURL(URL_DOMAIN);
                                            EdunetPreferences.getInstance(mContext).setdisplayNotificationIconFlag(mValues.get(0).getdisplayNotificationIcon());
                                            EdunetPreferences.getInstance(mContext).setdisplayLoginIconFlag(mValues.get(0).getdisplayLoginIcon());

                                            EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(mValues.get(0).getsecureLinkKeywords());
                                            EdunetPreferences.getInstance(mContext).setDisplayName(mValues.get(0).getDisplayName());
                                            EdunetPreferences.getInstance(mContext).setisUploadOptional(mValues.get(0).getPublicAccounts().isUploadOptional());
                                            NetworkManager.getInstance(mContext).resetApiService();
                                            Log.e("click3","one");
                                        }
                                        else
                                        {
                                            // Restores the URL that was active before the cleanup
                                            // overwrote URL_DOMAIN with the deleted school's URL.
                                            URL_DOMAIN = prevURL;
                                            NetworkManager.getInstance(mContext).resetApiService();
                                        }

                                        // Rebuilds the activity and requests a navigation refresh.
                                        // This path does not report an analytics session or update
                                        // widgets.
                                        mContext.init();
                                        mContext.shouldRefreshNavigation(true);
                                    }

                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                        return;
                    }
                    // Same switch rules as the root listener. In this version the secure link
                    // keywords and upload flag are also copied for checkbox rows, so
                    // getPublicAccounts must not be null here.
                    if(isSchoolItem){
                        if (!schoolModel.isMandatory()) {
                            schoolModel.setSelected(checkBox.isChecked());
                            if (checkBox.isChecked()) {
                                EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                                EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                                EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
                                EdunetPreferences.getInstance(mContext).setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
                                NetworkManager.getInstance(mContext).resetApiService();
                                mContext.refreshDashboard();
                                Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                            }
                        }else if(schoolModel.isMandatory() && checkBox.isChecked()){
                            EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                            EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                            EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                            NetworkManager.getInstance(mContext).resetApiService();
                            EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
                            EdunetPreferences.getInstance(mContext).setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
                            mContext.refreshDashboard();
                            Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                        }
                    }else {
                        Log.e("testschool_name","test1 :"+mValues.get(getAdapterPosition()).getDisplayName()+"test2 :"+schoolModel.getDisplayName());
                        // Clears the stored version code before switching, then copies every
                        // per-school setting and resets the API service. refreshDashboard runs
                        // last, after the analytics session call.
                        EdunetPreferences.getInstance(mContext).setVERSIONCODE("");
                        EdunetPreferences.getInstance(mContext).setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
                        EdunetPreferences.getInstance(mContext).setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
                        EdunetPreferences.getInstance(mContext).setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
                        EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                        EdunetPreferences.getInstance(mContext).setURL(schoolModel.getWWWSiteURL());
                        EdunetPreferences.getInstance(mContext).setDisplayName(schoolModel.getDisplayName());
                        EdunetPreferences.getInstance(mContext).setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
                        NetworkManager.getInstance(mContext).resetApiService();
                        Utils.googleanalyticssession(mContext, EdunetPreferences.getInstance(mContext).getDisplayName());
                        mContext.refreshDashboard();
                    }
                }
            });
        }

        /**
         * Binds the school to the layout's school variable. executePendingBindings applies it at
         * once instead of on the next frame, so the row is drawn with the right data during this
         * bind.
         */
        public void bindItem(Object bindingData){
            mBinding.setVariable(BR.school, bindingData);
            mBinding.executePendingBindings();
        }
    }


}
