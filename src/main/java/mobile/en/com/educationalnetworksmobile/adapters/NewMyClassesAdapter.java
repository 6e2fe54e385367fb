/*
 * Lists classes in a RecyclerView where each row can be subscribed, unsubscribed or opened, and
 * rows whose class ends up unsubscribed are dropped. Edit mode, switched by setEditMode, shows
 * each row's delete icon and turns a row tap into an unsubscribe prompt; otherwise a tap opens the
 * class details screen for a result, or a web view for HTML classes. Subscription changes go
 * through ManageClassesHelper with the row's holder as callback, and
 * onManageClassesResponseReceived or onFailure then update mMyClassList and the toggle. The
 * hosting activity has to call this adapter's onActivityResult so returned class details reach the
 * tapped row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewMyClassesAdapter extends RecyclerView.Adapter<NewMyClassesAdapter.MyClassViewHolder> {

    /**
     * Public flag read by every bind and by row taps; change it through setEditMode so the rows
     * get redrawn.
     */
    public boolean mIsEditMode = false;
    Activity mContext;
    /**
     * The caller's list, kept by reference; setList, onActivityResult and the subscription
     * callbacks all change it in place.
     */
    private final List<Class> mMyClassList;
    private final LayoutInflater mLayoutInflater;

    public NewMyClassesAdapter(List<Class> myClassList, Activity activity,
                               RecyclerView myClassesRecyclerview) {
        this.mMyClassList = myClassList;
        this.mContext = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public void setEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        // Every row is redrawn because each bind decides whether its delete icon shows.
        notifyDataSetChanged();
    }

    @Override
    public MyClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout
                .new_my_classes_item, parent, false);
        return new MyClassViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyClassViewHolder holder, final int position) {

        Class myClassModel = mMyClassList.get(position);
        holder.myClassModel = myClassModel;
        // The icon's visibility is reset on every bind, since a recycled holder keeps whatever
        // visibility it last had.
        if (mIsEditMode) {
            ViewUtils.showTheViews(holder.deleteSchoolIcon);
        } else {
            ViewUtils.hideTheViews(holder.deleteSchoolIcon);
        }
        // Binding variable id BR.classes must match the row layout; bindItem uses the same id.
        holder.mBinding.setVariable(BR.classes, myClassModel);
    }

    @Override
    public int getItemCount() {
        if (mMyClassList != null) {
            return mMyClassList.size();
        } else {
            return 0;
        }
    }

    /**
     * Reads back the row position that the row tap stored under "clicked_row_position" before
     * starting the details screen; -1 means there is no row to update. The returned
     * "class_details" replaces that row, and if it is no longer subscribed the row is removed. A
     * position past the list end makes set throw, which is caught and leaves the list unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int clickedRowPosition = data.getExtras().getInt("clicked_row_position");
        if (clickedRowPosition != -1)
        {
            try {
                mMyClassList.set(clickedRowPosition, data.getExtras().getParcelable("class_details"));
                if (!mMyClassList.get(clickedRowPosition).isSubscribed()) {
                    mMyClassList.remove(clickedRowPosition);
                    notifyItemRemoved(clickedRowPosition);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Copies the new classes into the existing list object instead of swapping references, so the
     * list shared with the caller stays the one the adapter reads.
     */
    public void setList(List<Class> classList) {
        mMyClassList.clear();
        mMyClassList.addAll(classList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and redraws all rows.
     */
    public void addItem(Class item) {
        mMyClassList.add(item);
        notifyDataSetChanged();
    }

    public class MyClassViewHolder extends RecyclerView.ViewHolder
            implements ManageClassesHelper.
            OnManageClassesResponseReceived {
        private final ViewDataBinding mBinding;
        public Class myClassModel;
        public ToggleButton mToggleSubscribeButton;
        private final ImageView deleteSchoolIcon;
        /**
         * Class the latest subscribe or unsubscribe request was sent for; the response looks it up
         * with indexOf to find the row to remove, because myClassModel can be reassigned by a
         * rebind or tap in the meantime.
         */
        private Class mRequestedClass;


        public MyClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            View mView = binding.getRoot();
            deleteSchoolIcon = (ImageView) mView.findViewById(R.id.img_delete);
            mToggleSubscribeButton =
                    mView.findViewById(R.id.toggle_button_subscribe);
            mToggleSubscribeButton.setOnCheckedChangeListener(new CompoundButton
                    .OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed is true only while the user touches the button, so the
                    // programmatic setChecked calls in onFailure and onCancelClicked change the
                    // state without sending another request.
                    if (buttonView.isPressed()) {

                        if (buttonView.getId() == R.id.toggle_button_subscribe) {
                            if (isChecked) {
                                // Checking subscribes at once: the RECID goes in the third
                                // argument and the fourth is empty.
                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper
                                        (mContext);
                                mRequestedClass = myClassModel;
                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true,
                                        myClassModel.getRECID(), "");
                            } else {

                                // Unchecking asks first with a message formatted from the course
                                // name; the request then puts the RECID in the fourth argument and
                                // leaves the third empty.
                                DialogUtils.showCustomAlertDialog(mContext, null, "", mContext
                                        .getString
                                                (R.string.unsubscribe_message, myClassModel.getCourseName()), mContext.getString(R.string.Ok),
                                        mContext.getString(R.string.cancel), true, true, true, new
                                                OkClickListener() {
                                            @Override
                                            public void onOkClicked() {

                                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper
                                                        (mContext);
                                                mRequestedClass = myClassModel;
                                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true,
                                                        "", myClassModel.getRECID());
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                // Cancel restores the checked state the user just
                                                // cleared; the isPressed guard keeps this from
                                                // firing a request.
                                                mToggleSubscribeButton.setChecked(true);
                                            }
                                        });
                            }
                        }
                    }
                }
            });

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Re-reads the model at click time, since the holder may have been rebound to
                    // another position; a click while the row has no position is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myClassModel = mMyClassList.get(getAdapterPosition());
                    // Edit mode alone is not enough: the delete icon must also be visible, which
                    // onBindViewHolder sets from the same flag.
                    if (mIsEditMode && deleteSchoolIcon.getVisibility() == View
                            .VISIBLE) {
                        DialogUtils.showCustomAlertDialog(mContext, null, "", mContext
                                .getString(R.string.remove_from_class), mContext.getString(R.string.Ok),
                                mContext.getString(R.string.cancel), true, true, true, new
                                        OkClickListener() {
                                    @Override
                                    public void onOkClicked() {

                                        // On confirm the tap logs the event and sends the same
                                        // unsubscribe request as unchecking the toggle.
                                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "UnSubscribe", myClassModel.getCourseName());

                                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper
                                                (mContext);
                                        mRequestedClass = myClassModel;
                                        manageClassesHelper.manageClasses(MyClassViewHolder.this, true,
                                                "", myClassModel.getRECID());
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        // Cancel re-checks the toggle, the same reset used by the
                                        // toggle's own cancel path.
                                        mToggleSubscribeButton.setChecked(true);
                                    }
                                });
                    } else {
                        // Any exception in this block, such as a null web view URL reaching
                        // startsWith, is caught and the tap has no further effect.
                        try {
                            Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Class", myClassModel.getCourseName());


                            // Classes without HTML content open the swipeable details screen; the
                            // others open their web view link.
                            if (!myClassModel.isHasHTMLContent()) {
                                String number_students = "0";


                                // The list holds a single copy of the tapped class and is filled
                                // only when a profile with a token exists for
                                // Constants.URL_DOMAIN, otherwise it is sent empty; admins and
                                // teachers get the real student count, other users "0".
                                List<Class> classList = new ArrayList<>();
                                UserProfileData userProfileData = Utils
                                        .getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                                if (userProfileData != null && !TextUtils.isEmpty(userProfileData
                                        .getToken())) {
                                    if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                                        Class clas = new Class(myClassModel.getCourseName(), myClassModel.getClassName(),
                                                myClassModel.getCode(), myClassModel.getLocation(), myClassModel.getNumAssignments(),
                                                myClassModel.getDepartments(), myClassModel.getTerms(),
                                                myClassModel.getStaff(), myClassModel.getItems(), myClassModel.isSubscribed(),
                                                myClassModel.getRECID(), myClassModel.getDescription(), myClassModel.getFiles(), myClassModel.isHasHTMLContent(), myClassModel.getWebViewURL(), myClassModel.getNumStudents());
                                        classList.add(clas);
                                    } else {
                                        Class clas = new Class(myClassModel.getCourseName(), myClassModel.getClassName(),
                                                myClassModel.getCode(), myClassModel.getLocation(), myClassModel.getNumAssignments(),
                                                myClassModel.getDepartments(), myClassModel.getTerms(),
                                                myClassModel.getStaff(), myClassModel.getItems(), myClassModel.isSubscribed(),
                                                myClassModel.getRECID(), myClassModel.getDescription(), myClassModel.getFiles(), myClassModel.isHasHTMLContent(), myClassModel.getWebViewURL(), number_students);
                                        classList.add(clas);
                                    }
                                }
                                Intent intent = new Intent(mContext, NewClassDetailsActivitySwipe
                                        .class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("class_details", myClassModel);
                                bundle.putSerializable("class_list", (Serializable) classList);
                                bundle.putString("current_screen_title", "");
                                bundle.putParcelable("bundle_id_homescreen", null);
                                bundle.putString("actionbar_title", "My Classes");
                                // This position returns with the result and tells onActivityResult
                                // which row to replace or remove.
                                bundle.putInt("clicked_row_position", getAdapterPosition());
                                bundle.putString("TYPE", "Account");
                                intent.putExtras(bundle);
                                mContext.startActivityForResult(intent, 10005);

                            } else {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("webview_link", myClassModel.getWebViewURL());
                                intent.putExtra("is_url_complete",
                                        myClassModel.getWebViewURL().startsWith("http://")
                                                || myClassModel.getWebViewURL().startsWith("https://")
                                                || myClassModel.getWebViewURL().startsWith("www."));
                                intent.putExtra("is_backstack", true);
                                intent.putExtra("actionbar_title", myClassModel.getClassName());
                                mContext.startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

        public void bindItem(Object object) {
            // Binds under the same variable id as onBindViewHolder and applies it immediately
            // instead of on the next frame.
            mBinding.setVariable(BR.classes, object);
            mBinding.executePendingBindings();
        }

        @Override
        public void onManageClassesResponseReceived() {
            // The branch follows the toggle's state when the response arrives, not the kind of
            // request that was sent; in both branches the requested class's row is removed if it
            // is still listed.
            if (mToggleSubscribeButton.isChecked()) {
                myClassModel.setSubscribed(true);
                Log.v("Test data...", "Test Data..." + myClassModel.getItems().size());
                // The row of the class the request was sent for is looked up in the list; the
                // later notifyDataSetChanged redraws everything anyway.
                int position = mMyClassList.indexOf(mRequestedClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
                // Emptying the list casts the host to MyClassesActivity, so this adapter must run
                // inside that activity; its static edit menu item is hidden and showError is
                // called.
                if (mMyClassList.size() == 0) {
                    MyClassesActivity.mEditItem.setVisible(false);
                    (((MyClassesActivity) mContext)).showError();
                }
                notifyDataSetChanged();
            } else {
                // Same removal as above, but the edit menu item is left untouched when the list
                // empties.
                myClassModel.setSubscribed(false);
                int position = mMyClassList.indexOf(mRequestedClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
                if (mMyClassList.size() == 0) {
                    (((MyClassesActivity) mContext)).showError();
                }

            }
        }

        @Override
        public void onFailure(int failureCode) {
            // A failed subscribe unchecks the toggle and a failed unsubscribe re-checks it; the
            // isPressed guard keeps both resets from sending new requests.
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast
                        .LENGTH_SHORT).show();
                mToggleSubscribeButton.setChecked(false);

            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!",
                        Toast
                                .LENGTH_SHORT).show();
            }
        }
    }
}
