/*
 * Shows a list of class models in a RecyclerView, binding each row's layout to its model through
 * data binding. Tapping a row opens either a swipeable details screen (request code 10005) or a
 * web view when the class has HTML content. Each row's toggle subscribes or unsubscribes through
 * ManageClassesHelper when a token is stored for Constants.URL_DOMAIN; otherwise it asks the user
 * to log in and starts the login screen with request code 10006. The adapter's onActivityResult
 * must receive those results so that edited rows are written back and an interrupted toggle is
 * re-applied after login. The holder whose toggle the user last pressed is kept in
 * mCurrentClassHolder for that purpose.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.userprofile.UserProfileData;

public class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ClassViewHolder> {
    Activity mContext;
    private final List<Class> mClassList;
    /**
     * Set only when the user physically presses a row's toggle; read in onActivityResult to
     * re-apply that toggle after the login screen returns.
     */
    private ClassViewHolder mCurrentClassHolder;
    private final LayoutInflater mLayoutInflater;
    private final String mToolbarTitleString;
    private String currentToolBarTitle;
    private final HomescreenItem mHomescreenItem;

    /**
     * The list is stored by reference, not copied, so setList, addItem and the result handlers
     * change the caller's list as well.
     */
    public ClassesAdapter(List<Class> classList, Activity context, RecyclerView recyclerView, HomescreenItem mHomescreenItem, String toolbarTitle, String currentScreenTitle) {
        this.mClassList = classList;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbarTitleString = toolbarTitle;
        this.mHomescreenItem = mHomescreenItem;
        currentToolBarTitle = currentScreenTitle;
    }


    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.classes_item, parent, false);
        return new ClassViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        Class currentClass = mClassList.get(position);
        // Stored on the holder so the toggle handlers and the response callbacks know which class
        // the row shows.
        holder.classModel = currentClass;
        // Variable id BR.classes is the binding slot for the class model in classes_item; bindItem uses the
        // same id.
        holder.mBinding.setVariable(BR.classes, currentClass);

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        if (mClassList != null)
            return mClassList.size();
        else {
            return 0;
        }

    }

    /**
     * Any result whose extras carry "clicked_row_position" replaces that row with the returned
     * "class_details" model, whatever the request code; -1 skips the update. An out-of-range index
     * or a failed cast is swallowed, which leaves the list unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {
            int position = data.getExtras().getInt("clicked_row_position");

            if (position != -1) {
                try {
                    mClassList.set(position, (Class) data.getExtras().getParcelable("class_details"));
                    notifyItemChanged(position);
                } catch (Exception e) {
                }
            }
        }
        // 10006 is the code used when starting the login screen; the reverted tap is restored and
        // re-applied, which prompts login again if no token was stored.
        if (requestCode == 10006) {
            if (mCurrentClassHolder != null) {
                mCurrentClassHolder.mToggleSubscribeButton.toggle();
                mCurrentClassHolder.handleTogglesForSubscribeButton(mCurrentClassHolder.mToggleSubscribeButton, mCurrentClassHolder.mToggleSubscribeButton.isChecked());
            }
        }
    }

    /**
     * Replaces the contents in place on the same list object, then redraws every row.
     */
    public void setList(List<Class> classes) {
        mClassList.clear();
        mClassList.addAll(classes);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end but refreshes the whole list rather than only the new row.
     */
    public void addItem(Class classItem) {
        mClassList.add(classItem);
        notifyDataSetChanged();
    }


    /**
     * Implements the helper's callback so the network result comes back to the same row that sent
     * the request.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {
        public Class classModel;
        private final ViewDataBinding mBinding;
        public ToggleButton mToggleSubscribeButton;

        public ClassViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            mToggleSubscribeButton = (ToggleButton) view.findViewById(R.id.toggle_button_subscribe);
            mToggleSubscribeButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Only taps by the user pass this check. The calls to setChecked and toggle in the
                // dialog, failure and login paths change the button from code, so they do not
                // start a second request.
                if (compoundButton.isPressed()) {
                    mCurrentClassHolder = this;
                    handleTogglesForSubscribeButton(compoundButton, isChecked);
                }

            });
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The model is read again at the row's current adapter position, so the tap
                    // acts on the row as it is now and not as it was when last bound.
                    classModel = mClassList.get(getAdapterPosition());
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mToolbarTitleString, classModel.getClassName());
                    if (!classModel.isHasHTMLContent()) {
                        Intent intent = new Intent(mContext, ClassDetailsActivitySwipe.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("class_details", classModel);
                        bundle.putSerializable("class_list", (Serializable) mClassList);
                        bundle.putString("current_screen_title", currentToolBarTitle);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", mToolbarTitleString);
                        bundle.putInt("clicked_row_position", getAdapterPosition());
                        bundle.putString("TYPE", "MAIN");
                        intent.putExtras(bundle);
                        // The details screen's result comes back through onActivityResult, which
                        // can then replace this row by its "clicked_row_position".
                        mContext.startActivityForResult(intent, 10005);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", classModel.getWebViewURL());
                        intent.putExtra("is_url_complete", classModel.getWebViewURL().startsWith("http://") || classModel.getWebViewURL().startsWith("https://") || classModel.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", mToolbarTitleString);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        /**
         * A token in the profile stored for Constants.URL_DOMAIN decides the path. With a token,
         * checking the toggle subscribes straight away, passing the record id as the third
         * argument. Unchecking shows a confirmation first and then passes the record id as the
         * fourth argument; cancelling turns the toggle back on. Without a token, both dialog
         * buttons undo the tap. Continue also opens the login screen, and onActivityResult toggles
         * again and calls this method once more.
         */
        private void handleTogglesForSubscribeButton(CompoundButton compoundButton, boolean isChecked) {
            HashMap<String, UserProfileData> mUserProfileDataHashMap = Utils.getUserProfileHashMap(mContext);
            UserProfileData userProfileData = mUserProfileDataHashMap.get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                if (compoundButton.getId() == R.id.toggle_button_subscribe) {
                    if (isChecked) {
                        new ManageClassesHelper(mContext).manageClasses(this, true, classModel.getRECID(), "");
                    } else {
                        DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.unsubscribe_message, classModel.getCourseName()), mContext.getString(R.string.unsubscribe), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                new ManageClassesHelper(mContext).manageClasses(ClassViewHolder.this, true, "", classModel.getRECID());
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleSubscribeButton.setChecked(true);
                            }

                        });

                    }
                }
            } else {
                DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to subscribe to / unsubscribe from a class.", mContext.getString(R.string.string_continue), mContext.getString(R.string.cancel), true, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        mToggleSubscribeButton.toggle();
                        Intent intent = new Intent(mContext, LoginPromptActivity.class);
                        mContext.startActivityForResult(intent, 10006);
                    }

                    @Override
                    public void onCancelClicked() {
                        mToggleSubscribeButton.toggle();
                    }

                });
            }

        }

        /**
         * Sets the same binding variable as onBindViewHolder but also runs the pending bindings at
         * once instead of on the next frame.
         */
        public void bindItem(Object obj) {
            mBinding.setVariable(BR.classes, obj);
            mBinding.executePendingBindings();
        }


        /**
         * The toggle's current state decides which message is shown and which subscribed flag is
         * stored. The model is then written back at the row's position, so later binds and the
         * list sent to the details screen show the new state.
         */
        @Override
        public void onManageClassesResponseReceived() {
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, mContext.getString(R.string.subscribed_successfully_message, classModel.getCourseName()), Toast.LENGTH_LONG).show();
                classModel.setSubscribed(true);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.unsubscribed_successfully_message, classModel.getCourseName()), Toast.LENGTH_LONG).show();
                classModel.setSubscribed(false);
            }
            mClassList.set(getAdapterPosition(), classModel);
        }

        @Override
        public void onFailure(int errorCode) {
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                mToggleSubscribeButton.setChecked(false);
            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Only row taps made after this call send the new title as "current_screen_title".
     */
    public void setCurrentScreenTitle(String currentToolbarTitle) {
        this.currentToolBarTitle = currentToolbarTitle;
    }
}
