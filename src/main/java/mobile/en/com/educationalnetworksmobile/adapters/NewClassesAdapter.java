/*
 * Shows a list of classes as data-bound rows and lets the user open a class, open its homework, or
 * subscribe and unsubscribe through a toggle or an add link. Each ClassViewHolder sets up its
 * click listeners once, when it is created, while onBindViewHolder only swaps the model the holder
 * points at. Subscribe requests go through ManageClassesHelper, which calls back
 * onManageClassesResponseReceived or onFailure on the holder; these either record the result in
 * the shared mClassList or undo the toggle. When a toggle needs a login, the pressed holder is
 * kept in mCurrentClassHolder, so that a forwarded onActivityResult with request code 10006 can
 * replay the toggle.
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewClassesAdapter extends RecyclerView.Adapter<NewClassesAdapter.ClassViewHolder> {
    Activity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * This one list object is read by every holder and changed in place by setList, addItem,
     * onActivityResult and onManageClassesResponseReceived, so it must be a mutable list.
     */
    private final List<Class> mClassList;
    private final String mToolbarTitleString;
    private final HomescreenItem mHomescreenItem;
    private String currentToolBarTitle;
    /**
     * Set only when the user presses a toggle, and read only for request code 10006 in
     * onActivityResult.
     */
    private ClassViewHolder mCurrentClassHolder;

    /**
     * currentScreenTitle is passed on to the details screen and can later be replaced with
     * setCurrentScreenTitle.
     */
    public NewClassesAdapter(List<Class> classList, Activity context, RecyclerView recyclerView,
                             HomescreenItem homescreenItem, String actionbarTitleReceived, String currentScreenTitle) {
        mClassList = classList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbarTitleString = actionbarTitleReceived;
        mHomescreenItem = homescreenItem;
        currentToolBarTitle = currentScreenTitle;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.new_classes_item, parent, false);

        return new ClassViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        Class classModel = mClassList.get(position);
        holder.classModel = classModel;
        // BR.classes is the data-binding variable id of the class model
        holder.mBinding.setVariable(BR.classes, classModel);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mClassList != null ? mClassList.size() : 0;
    }

    /**
     * Only runs when the hosting activity forwards its own result here; the row update and the
     * login replay are checked independently.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {

            // Bundle.getInt yields 0 when the key is absent, so a result without this extra
            // replaces row 0.
            int mClickedRowPosition = data.getExtras().getInt("clicked_row_position");
            if (mClickedRowPosition != RecyclerView.NO_POSITION) {
                try {
                    // Any failure is swallowed and leaves the list unchanged, for example position
                    // 3 on a two-row list, which throws IndexOutOfBoundsException.
                    mClassList.set(mClickedRowPosition, (Class) data.getExtras().getParcelable("class_details"));
                    notifyItemChanged(mClickedRowPosition);
                } catch (Exception e) {

                }

            }
        }

        // resultCode is not checked, so the replay runs whenever this request code comes back,
        // whether or not data was present.
        if (requestCode == 10006) {
            // ActivityResult called because logged in
            // Now subscribe the course which user submitted earlier
            if(mCurrentClassHolder!=null) {
                // The dialog's OK toggled the button back, so it is toggled again to restore the
                // state the user originally asked for before replaying the action.
                mCurrentClassHolder.mToggleSubscribeButton.toggle();
                // handleTogglesForSubscribeButton checks the token again, so if there is still no
                // login the login dialog is shown once more.
                mCurrentClassHolder.handleTogglesForSubscribeButton(mCurrentClassHolder.mToggleSubscribeButton, mCurrentClassHolder.mToggleSubscribeButton.isChecked());
            }

        }
    }

    /**
     * Clears and refills the same list object the holders read, then redraws every row.
     */
    public void setList(List<Class> classList) {

        mClassList.clear();
        mClassList.addAll(classList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and redraws all rows, not only the new one.
     */
    public void addItem(Class classModel) {
        mClassList.add(classModel);
        notifyDataSetChanged();
    }

    public void setCurrentScreenTitle(String title) {
        this.currentToolBarTitle = title;
    }

    /**
     * Holds one row's views and model, and receives the ManageClassesHelper reply for the request
     * that this row started.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {
        /**
         * Assigned in onBindViewHolder and assigned again from the adapter position on a row
         * click.
         */
        public Class classModel;
        private final ViewDataBinding mBinding;
        public ToggleButton mToggleSubscribeButton;
        public TextView text_label_assignments;
        public TextView text_add_to_class;


        public ClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            mToggleSubscribeButton = (ToggleButton) view.findViewById(R.id.toggle_button_subscribe);
            text_label_assignments = (TextView) view.findViewById(R.id.text_label_assignments);
            text_add_to_class = (TextView) view.findViewById(R.id.text_add_to_class);

            // setChecked also fires this listener; isPressed lets only real touches start a
            // request, so the programmatic setChecked calls in the failure and cancel paths do not
            // loop back here.
            mToggleSubscribeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {

                    mCurrentClassHolder = this;
                    handleTogglesForSubscribeButton(buttonView, isChecked);
                }

            });
            // The profile is read once, when the holder is created, and the add link's click
            // listener uses this same snapshot. Without a token the link keeps its layout
            // visibility.
            UserProfileData userProfileData = Utils.getUserProfileHashMap
                    (mContext).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher())
                    text_add_to_class.setVisibility(View.INVISIBLE);
                else text_add_to_class.setVisibility(View.VISIBLE);
            }
            text_add_to_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                        // The class id goes in the subscribe slot with an empty second id; the
                        // unsubscribe call below swaps the two.
                        manageClassesHelper.manageClasses(ClassViewHolder.this, true,
                                classModel.getRECID(), "");
                        if (!userProfileData.getUserProfile().isAdmin() && !userProfileData.getUserProfile().isTeacher()) {
                            text_add_to_class.setText("✓ Added to My Class");
                            text_add_to_class.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
                            text_add_to_class.setClickable(false);
                            // The row's model is marked, and the details screen reads it from
                            // the list, so other classes opened later keep their own state.
                            classModel.setSubscribed(true);
                            // Not a press, so the toggle listener ignores this change and no
                            // second subscribe request is sent.
                            mToggleSubscribeButton.setChecked(true);
                        } else {
                            text_add_to_class.setVisibility(View.GONE);
                        }
                    } else {
                        //Callback for login
                        DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!",
                                "You need to login to subscribe to this class."
                                , "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        // The shared flag is set and the shared static dialog
                                        // dismissed before the login screen opens; request code
                                        // 10005 does not trigger the replay branch in
                                        // onActivityResult.
                                        Constants.isClassesToLogin = true;
                                        DialogUtils.custom_alertDialog.dismiss();
                                        Intent intent = new Intent(mContext, LoginPromptActivity.class);
                                        mContext.startActivityForResult(intent, 10005);
                                    }

                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                    }
                }
            });
            text_label_assignments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parent click is intercepted and will not be called with this call
                    Intent intent = new Intent(mContext, NewHomeworkActivity.class);
                    // The class id is sent both as its own extra and inside the parcelled model.
                    intent.putExtra("class_rec_id", classModel.getRECID());
                    Bundle mbundle = new Bundle();
                    mbundle.putParcelable("class_details", classModel);
                    mbundle.putString("title_url", mToolbarTitleString);
                    intent.putExtras(mbundle);
                    mContext.startActivity(intent);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Rebinds the model from the current adapter position because holders are
                    // recycled; a click during a layout change can return NO_POSITION (-1) and
                    // make get throw, so such a click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    classModel = mClassList.get(getAdapterPosition());
                    // Reports a list_select hit with the toolbar title and the class name.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mToolbarTitleString, classModel.getClassName());


                    // Classes with HTML content open in the web view; all others open the swipe
                    // details screen with the whole list and the clicked position, so its result
                    // can replace that row in onActivityResult.
                    if (!classModel.isHasHTMLContent()) {
                        Intent intent = new Intent(mContext, NewClassDetailsActivitySwipe.class);
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("class_details", classModel);
                        // The cast requires the list implementation to be Serializable, such as
                        // ArrayList; otherwise it throws ClassCastException.
                        bundle.putSerializable("class_list", (Serializable) mClassList);
                        bundle.putString("current_screen_title", currentToolBarTitle);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", mToolbarTitleString);
                        bundle.putInt("clicked_row_position", getAdapterPosition());
                        bundle.putString("TYPE", "MAIN");
                        intent.putExtras(bundle);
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
         * A logged-in user either subscribes (checked) or confirms an unsubscribe (unchecked);
         * without a token, a login dialog first restores the previous toggle state.
         */
        private void handleTogglesForSubscribeButton(CompoundButton compoundButton, boolean isChecked) {
            UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                // User logged in
                int viewId = compoundButton.getId();
                if (viewId == R.id.toggle_button_subscribe) {

                    // Checked means the user has just asked to subscribe, because the toggle only
                    // moves to checked through a press.
                    if (isChecked) {
                        // we will be subscribing to this class as user has to use this toggle button only to subscribe
                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                        manageClassesHelper.manageClasses(this, true,
                                classModel.getRECID(), "");
                    } else {
                        // display user alert dialog and set to checked, if user cancels unsubscribe operation
                        // on the confirm dialog. dialog would contain course name

                        DialogUtils.showCustomAlertDialog(mContext, null, "",
                                mContext.getString(R.string.unsubscribe_message, classModel.getCourseName())
                                , mContext.getString(R.string.unsubscribe), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                        // Unsubscribe passes an empty first id and the class id in
                                        // the second slot.
                                        manageClassesHelper.manageClasses(ClassViewHolder.this, true,
                                                "", classModel.getRECID());
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        // The cancelled unsubscribe re-checks the toggle; since
                                        // this is not a press, no request is sent.
                                        mToggleSubscribeButton.setChecked(true);
                                    }
                                });
                    }
                }
            } else {

                // User hasn't logged into his account
                DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!",
                        "You need to login to subscribe to / unsubscribe from a class."
                        , mContext.getString(R.string.string_continue), mContext.getString(R.string.cancel), true, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // The toggle returns to its earlier state while the user logs in;
                                // onActivityResult toggles it again and replays the action.
                                mToggleSubscribeButton.toggle();
                                Intent intent = new Intent(mContext, LoginPromptActivity.class);
                                mContext.startActivityForResult(intent, 10006);
                            }

                            @Override
                            public void onCancelClicked() {
                                // Cancelling the login leaves the toggle as it was before the
                                // press.
                                mToggleSubscribeButton.toggle();
                            }
                        });
            }

        }


        /**
         * Sets the model variable and runs the binding at once instead of on the next frame.
         */
        public void bindItem(Object object) {
            // BR.classes is the data-binding variable id of the class model
            mBinding.setVariable(BR.classes,
                    object);
            mBinding.executePendingBindings();
        }


        /**
         * Invoked by ManageClassesHelper after a successful subscribe or unsubscribe.
         */
        @Override
        public void onManageClassesResponseReceived() {
            // We received response from manage classes api.
            // Mark the selected class subscribed or unsubscribed, as the toggle asked, in mClassList so that a further click would depend on this info
            // getAdapterPosition can be -1 if the row left the list before the reply.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The toggle's current state stands for the result: checked after a subscribe
            // (including the add link, which checks it beforehand), unchecked after an
            // unsubscribe.
            classModel.setSubscribed(mToggleSubscribeButton.isChecked());
            mClassList.set(position, classModel);
        }

        /**
         * Reverts the toggle and reports the failed action; for example, a failed subscribe leaves
         * the toggle checked, so it is unchecked with the subscribe message.
         */
        @Override
        public void onFailure(int responseCode) {
            // On failure, revert back the toggle button state
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                mToggleSubscribeButton.setChecked(false);
            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
