/*
 * Shows the user's classes in a RecyclerView, binding each row through data binding to a Class
 * from a list the adapter shares with its caller. Tapping a row opens the class details screen for
 * a result or a web view; in edit mode it asks to unsubscribe instead. Subscribe and unsubscribe
 * requests go through ManageClassesHelper, with the row's view holder as the callback that removes
 * the row on success or flips the toggle back on failure. The host activity has to be a
 * MyClassesActivity and has to pass returned results to onActivityResult, so that rows changed on
 * the details screen are updated or dropped.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyClassViewHolder> {

    /**
     * Held by reference, not copied, so setList, addItem and every removal here also change the
     * list the caller passed in.
     */
    private final List<Class> mMyClassList;
    private final LayoutInflater mLayoutInflater;
    /**
     * Used to inflate rows and to start activities for a result; the response callback casts it to
     * MyClassesActivity, so it must be one.
     */
    Activity mContext;
    /**
     * Read on each bind to show or hide the delete icon, and on each row tap to choose between the
     * unsubscribe dialog and opening the class.
     */
    public boolean mIsEditMode = false;

    public MyClassesAdapter(List<Class> myClassesList, Activity context, RecyclerView classesRecyclerView) {
        mMyClassList = myClassesList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Rebinds every row so the delete icon follows the new mode at once.
     */
    public void setEditMode(boolean mIsEditMode) {
        this.mIsEditMode = mIsEditMode;
        notifyDataSetChanged();
    }

    @Override
    public MyClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.my_classes_item, parent, false);
        return new MyClassViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyClassViewHolder holder, final int position) {
        Class myClass = mMyClassList.get(position);
        holder.myClassModel = myClass;
        // The holder keeps the bound model so the toggle listener can read it when the user taps.
        if (mIsEditMode) {
            ViewUtils.showTheViews(holder.deleteSchoolIcon);
        } else {
            ViewUtils.hideTheViews(holder.deleteSchoolIcon);
        }
        // The binding variable id BR.classes must match the id bindItem uses, or the two paths fill
        // different layout variables.
        holder.mBinding.setVariable(BR.classes, myClass);
    }

    @Override
    public int getItemCount() {

        if (mMyClassList != null) {
            return mMyClassList.size();
        }
        return 0;
    }

    /**
     * Takes the row position that the click handler put into the details intent and the class the
     * details screen hands back; requestCode and resultCode are not consulted, and a position of
     * -1 leaves the list alone. Example: a return with position 2 and an unsubscribed class
     * replaces row 2, then removes it, so the old row 3 moves up to 2.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int position = data.getExtras().getInt("clicked_row_position");
        if (position != -1) {
            try {
                mMyClassList.set(position, (Class) data.getExtras().getParcelable("class_details"));
                if (!mMyClassList.get(position).isSubscribed()) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Each holder sends its own subscribe and unsubscribe requests and receives their responses,
     * so the state for a pending request lives in the holder.
     */
    public class MyClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {
        private final ViewDataBinding mBinding;
        public Class myClassModel;
        private final ImageView deleteSchoolIcon;
        public ToggleButton mToggleSubscribeButton;
        /**
         * The class a request was sent for, kept apart from myClassModel because a rebind or a
         * click can replace that field before the response arrives.
         */
        private Class mRequestedClass;

        public MyClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();

            deleteSchoolIcon = (ImageView) root.findViewById(R.id.img_delete);
            mToggleSubscribeButton = (ToggleButton) root.findViewById(R.id.toggle_button_subscribe);

            mToggleSubscribeButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a user's press is acted on; setChecked calls from the cancel and
                    // failure paths also fire this listener, but the button is not pressed then,
                    // so they send no request.
                    if (buttonView.isPressed()) {
                        if (buttonView.getId() == R.id.toggle_button_subscribe) {
                            // Checking subscribes at once, while unchecking first asks for
                            // confirmation, and cancel sets the toggle back on.
                            if (isChecked) {
                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                mRequestedClass = myClassModel;
                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, myClassModel.getRECID(), "");
                            } else {
                                DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.unsubscribe_message, myClassModel.getCourseName()),
                                        mContext.getString(R.string.Ok), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                                            @Override
                                            public void onOkClicked() {
                                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                                mRequestedClass = myClassModel;
                                                // The RECID goes in the third argument to subscribe
                                                // and in the fourth to unsubscribe, with an empty
                                                // string in the other slot.
                                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                mToggleSubscribeButton.setChecked(true);
                                            }
                                        });

                            }
                        }
                    }

                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is read again from the current adapter position, because the list
                    // may have shifted since the last bind; a click while the row has no position
                    // is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myClassModel = mMyClassList.get(getAdapterPosition());
                    // In edit mode, with the delete icon shown, a tap offers to unsubscribe rather
                    // than opening the class.
                    if (mIsEditMode && deleteSchoolIcon.getVisibility() == View.VISIBLE) {
                        DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.remove_from_class), mContext.getString(R.string.Ok), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "UnSubscribe", myClassModel.getCourseName());
                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                mRequestedClass = myClassModel;
                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleSubscribeButton.setChecked(true);
                            }
                        });

                    } else {
                        try {
                            Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Class", myClassModel.getCourseName());


                            // Classes without HTML content open the details screen for a result,
                            // carrying the row position that onActivityResult later reads back;
                            // others open their web link.
                            if (!myClassModel.isHasHTMLContent()) {
                                Intent classDetailsIntent = new Intent(mContext, ClassDetailsActivity.class);
                                Bundle classDetailsBundle = new Bundle();
                                classDetailsBundle.putParcelable("class_details", myClassModel);
                                classDetailsBundle.putString("actionbar_title", "My Classes");
                                classDetailsBundle.putInt("clicked_row_position", getAdapterPosition());
                                classDetailsBundle.putString("TYPE", "Account");
                                classDetailsIntent.putExtras(classDetailsBundle);
                                mContext.startActivityForResult(classDetailsIntent, 10005);

                            } else {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("webview_link", myClassModel.getWebViewURL());
                                intent.putExtra("is_url_complete", myClassModel.getWebViewURL().startsWith("http://") || myClassModel.getWebViewURL().startsWith("https://") ||
                                        myClassModel.getWebViewURL().startsWith("www."));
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

        /**
         * Sets the same variable as onBindViewHolder but also runs the pending bindings at once
         * instead of waiting for the next frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.classes, object);
            mBinding.executePendingBindings();
        }

        @Override
        public void onManageClassesResponseReceived() {

            // The toggle's state tells which request finished, with checked meaning a subscribe
            // and unchecked an unsubscribe; both branches set the subscribed flag to match and
            // drop the requested row.
            if (mToggleSubscribeButton.isChecked()) {
                myClassModel.setSubscribed(true);
                Log.v("Test data...", "Test Data..." + myClassModel.getItems().size());
                // The row of the class that was requested is looked up and removed, then notified.
                int position = mMyClassList.indexOf(mRequestedClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }

                // When the last row goes, the activity's static edit menu item is hidden and the
                // activity shows its empty state.
                if (mMyClassList.size() == 0) {
                    MyClassesActivity.mEditItem.setVisible(false);
                    ((MyClassesActivity) mContext).showError();
                }
                notifyDataSetChanged();
            } else {
                myClassModel.setSubscribed(false);
                int position = mMyClassList.indexOf(mRequestedClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }

                if (mMyClassList.size() == 0) {
                    ((MyClassesActivity) mContext).showError();
                }
            }
        }

        @Override
        public void onFailure(int responseCode) {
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
     * Clears and then refills the shared list, so passing the adapter's own list here would leave
     * it empty.
     */
    public void setList(List<Class> classList) {
        mMyClassList.clear();
        mMyClassList.addAll(classList);
        notifyDataSetChanged();
    }

    /**
     * Appends and then rebinds every row, rather than notifying a single insertion.
     */
    public void addItem(Class myClass) {
        mMyClassList.add(myClass);
        notifyDataSetChanged();
    }
}
