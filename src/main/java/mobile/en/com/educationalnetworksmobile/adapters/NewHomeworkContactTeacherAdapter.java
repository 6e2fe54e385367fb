/*
 * Shows a conversation of Discussions entries in a RecyclerView, picking one of two row layouts by
 * whether the entry's name is "Me" and giving each row a nested horizontal list of its
 * attachments. getItemViewType returns a layout resource id, onCreateViewHolder inflates that id
 * through data binding, and onBindViewHolder binds the entry and builds the attachment list from
 * its files and images. Tapping a row's attachments label opens AttachmentsActivity with the path
 * and names packed in a Bundle under "BUNDLE". The adapter and its holders share mList, which the
 * click handler reads again by adapter position.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewHomeworkContactTeacherAdapter extends RecyclerView.Adapter<NewHomeworkContactTeacherAdapter.HomeworkContactTeacherViewHolder> {

    /**
     * Backing list taken from the caller by reference, so remove changes the caller's list too;
     * getItemCount treats a null list as empty.
     */
    private final List<Discussions> mList;
    Activity mContext;
    private LayoutInflater mLayoutInflater;


    public NewHomeworkContactTeacherAdapter(List<Discussions> horizontalList, Activity mContext, RecyclerView recyclerview) {
        this.mList = horizontalList;
        this.mContext = mContext;
        // The inflater is created once from the activity and reused for every row that
        // onCreateViewHolder inflates.
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public HomeworkContactTeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the layout resource id
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
        return new HomeworkContactTeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeworkContactTeacherViewHolder holder, final int position) {

        final Discussions myModel = mList.get(position);
        holder.myModel = myModel;
        // Binding variable id BR.homeworkcontactteacher must match the variable declared in both row layouts; bindItem
        // uses 18 instead.
        holder.mBinding.setVariable(BR.homeworkcontactteacher, myModel);
        try
        {
            // Files come first, then images, so an entry with 2 files and 1 image shows 3 items in
            // that order; a null part is skipped.
            List<String> stringList = new ArrayList<>();
            stringList.clear();
                  if(myModel.getFiles().getFiles() !=null) {
                      stringList.addAll(myModel.getFiles().getFiles());
                  }
                    if(myModel.getFiles().getImages() !=null)
                    {
                        stringList.addAll(myModel.getFiles().getImages());
                    }
             // Each bind sets a fresh horizontal layout manager and AttachmentAdapter, so a
             // recycled holder never keeps the previous row's attachments.
             LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.mrvattachment.setLayoutManager(linearLayoutManager);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(stringList,mContext,myModel.getFiles().getPath());
            holder.mrvattachment.setAdapter(attachmentAdapter);
            holder.mrvattachment.setVisibility(View.VISIBLE);
            // The arrow is hidden whether or not the attachment list loads.
            holder.miv_arrow.setVisibility(View.GONE);
        }

        catch (Exception e)
        {
            // Reached when any call above throws, for example when getFiles() returns null; the
            // row then shows no attachment list.
            holder.mrvattachment.setVisibility(View.GONE);
            holder.miv_arrow.setVisibility(View.GONE);
        }




    }


    @Override
    public int getItemViewType(int position) {

        // The match ignores case, so "me" or "ME" also picks the first layout and any other name
        // the second; the returned layout id doubles as the view type that onCreateViewHolder
        // inflates.
        if(mList.get(position).getName().equalsIgnoreCase("Me"))
         return R.layout.new_homework_contact_teacher_item;
        else  return R.layout.new_homework_contact_teacher_item2;
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Removes the first element equal to the given object and redraws every row, since no position
     * is known here.
     */
    public void remove(Object object){
        mList.remove(object);
        notifyDataSetChanged();
    }

    // main view holder class
    public class HomeworkContactTeacherViewHolder extends RecyclerView.ViewHolder{

        public Discussions myModel;
        private final ViewDataBinding mBinding;
        TextView mtvtitle;
        RelativeLayout mmainview;
        TextView mattachment;
        RecyclerView mrvattachment;
        ImageView miv_arrow;

        public HomeworkContactTeacherViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
           View mView = binding.getRoot();
            // Lookups run once per holder; both row layouts need R.id.text_attachments, because
            // the listener below is attached to it without a null check.
            mtvtitle = (TextView) mView.findViewById(R.id.text_title);
            mmainview = (RelativeLayout) mView.findViewById(R.id.main_view);
            mattachment = mView.findViewById(R.id.text_attachments);
            mrvattachment = mView.findViewById(R.id.attachments_container);
            miv_arrow=mView.findViewById(R.id.iv_arrow);

            mattachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is fetched by the holder's current adapter position rather than
                    // the bound myModel; entries without a files object ignore the tap.
                    if (mList.get(getAdapterPosition()).getFiles() == null) return;
                    // The profile stored for Constants.URL_DOMAIN picks the branch: with a
                    // non-empty token the names sent depend on which parts are null, without one
                    // only the files part is sent.
                    UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext)
                            .get(Constants.URL_DOMAIN);
                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData
                            .getToken())) {

                        // Only images present, so FILES carries the image names.
                        if(mList.get(getAdapterPosition()).getFiles().getFiles()==null)
                        {
                            Intent intent=new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("PATH",mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getImages());
                            intent.putExtra("BUNDLE",bundle);
                            mContext.startActivity(intent);
                        }
                        else if(mList.get(getAdapterPosition()).getFiles().getImages()==null)
                        {
                            // Only files present, so FILES carries the file names.
                            Intent intent=new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("PATH",mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                            intent.putExtra("BUNDLE",bundle);
                            mContext.startActivity(intent);
                        }
                        else
                        {
                            // Both parts present: FILES carries files then images, the same order
                            // onBindViewHolder shows.
                            List<String> arraylist= new ArrayList<>();
                            arraylist.addAll(mList.get(getAdapterPosition()).getFiles().getFiles());
                            arraylist.addAll(mList.get(getAdapterPosition()).getFiles().getImages());

                            Intent intent=new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("PATH",mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) arraylist);
                            intent.putExtra("BUNDLE",bundle);
                            mContext.startActivity(intent);

                        }

                    } else {

                        // Without a token, FILES is the files part alone, which is null when the
                        // entry has only images.
                        Intent intent=new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("PATH",mList.get(getAdapterPosition()).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                        intent.putExtra("BUNDLE",bundle);
                        mContext.startActivity(intent);



                    }
                }
            });

        }




        /**
         * Binds through variable id BR.homeworksubmission, unlike the id BR.homeworkcontactteacher used in onBindViewHolder.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.homeworksubmission, object);
            // executePendingBindings applies the new variable at once instead of on the next
            // frame.
            mBinding.executePendingBindings();

        }

    }
}
