/*
 * Shows a list of Discussions messages and picks one of two row layouts for each, depending on
 * whether the sender's name is "me". Each row's model is bound through data binding, and a
 * horizontal strip is filled from the message's file and image lists. The layout resource id
 * doubles as the view type: getItemViewType returns it and onCreateViewHolder inflates it
 * directly. Tapping a row's attachment label opens AttachmentsActivity with the path and a list of
 * names packed into a Bundle. The list given to the constructor is kept by reference, so remove
 * also changes the caller's list.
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

public class HomeworkContactTeacherAdapter extends RecyclerView.Adapter<HomeworkContactTeacherAdapter.HomeworkContactTeacherViewHolder>  {
    /**
     * Used as the context for layout managers, attachment adapters and the profile lookup, and to
     * start AttachmentsActivity.
     */
    Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private final List<Discussions> mList;

    public HomeworkContactTeacherAdapter(List<Discussions> discussionList, Activity context, RecyclerView recyclerView) {
        mList = discussionList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }
    @Override
    public HomeworkContactTeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id returned by getItemViewType, so this inflates whichever
        // of the two row layouts that position needs.
        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);

        return new HomeworkContactTeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeworkContactTeacherViewHolder holder, final int position) {

        final Discussions model = mList.get(position);


        holder.myModel = model;
        // Binding variable BR.homeworkcontactteacher receives the row's model. The generated binding has to declare a
        // variable with that id, or setVariable ignores it.
        holder.mBinding.setVariable(BR.homeworkcontactteacher, model);

        // Any exception thrown here hides the attachment strip instead of failing the bind, for
        // example when getFiles() returns null.
        try {
            List<String> listfiles = new ArrayList<>();
            listfiles.clear();
            // Files come before images in the strip, so files [a.pdf] and images [b.jpg] give
            // [a.pdf, b.jpg]; a null list is skipped rather than added.
            if (model.getFiles().getFiles() !=null)listfiles.addAll(model.getFiles().getFiles());
            if (model.getFiles().getImages()!=null)listfiles.addAll(model.getFiles().getImages());
            // A new layout manager and AttachmentAdapter are built on every bind, because holders
            // are recycled across messages with different attachments.
            LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.mrvattachment.setLayoutManager(llm);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(listfiles,mContext,model.getFiles().getPath());
            holder.mrvattachment.setAdapter(attachmentAdapter);
            holder.mrvattachment.setVisibility(View.VISIBLE);
            // The arrow is hidden on both the success path and the failure path.
            holder.miv_arrow.setVisibility(View.GONE);
        }catch (Exception e){
            holder.mrvattachment.setVisibility(View.GONE);
            holder.miv_arrow.setVisibility(View.GONE);
        }


    }
    @Override
    public int getItemViewType(int position) {
        String name = mList.get(position).getName();

        // The comparison ignores case, so "Me" or "ME" also select the first layout; every other
        // name selects the second.
        return name.equalsIgnoreCase("me")? R.layout.homework_contact_teacher_item : R.layout.homework_contact_teacher_item2;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (mList != null) {
            return mList.size();
        }

        return 0;
    }

    /**
     * Removes the first element equal to object and redraws every row.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    public class HomeworkContactTeacherViewHolder extends RecyclerView.ViewHolder  {

        RecyclerView mrvattachment;
        TextView mattachment,mtvtitle;
        public Discussions myModel;
        ImageView miv_arrow;
        RelativeLayout mmainview;
        private final ViewDataBinding mBinding;

        public HomeworkContactTeacherViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

            final View view = binding.getRoot();
            // These lookups go by id rather than through the binding, so both row layouts need
            // these ids; if text_attachments is missing, setOnClickListener below throws on null.
            mtvtitle = view.findViewById(R.id.text_title);
            mmainview = view.findViewById(R.id.main_view);
            mattachment = view.findViewById(R.id.text_attachments);
            mrvattachment = view.findViewById(R.id.attachments_container);
            miv_arrow = view.findViewById(R.id.iv_arrow);

            mattachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user counts as signed in when a profile is stored under
                    // Constants.URL_DOMAIN and it has a non-empty token.
                    UserProfileData profileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                    if(profileData != null && !TextUtils.isEmpty(profileData.getToken())) {
                        // getAdapterPosition is read at click time, so it gives the row's current
                        // position after removals. With a token, a null file list sends only the
                        // images and a null image list sends only the files.
                        if (mList.get(getAdapterPosition()).getFiles().getFiles() == null){
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            b.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getImages());
                            intent.putExtra("BUNDLE", b);
                            mContext.startActivity(intent);
                        }
                        else if(mList.get(getAdapterPosition()).getFiles().getImages() == null){
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            b.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                            intent.putExtra("BUNDLE", b);
                            mContext.startActivity(intent);
                        }
                        else {
                            // When both lists are present they are joined with files first,
                            // matching the order of the attachment strip.
                            List<String> listfiles = new ArrayList<>();
                            listfiles.addAll(mList.get(getAdapterPosition()).getFiles().getFiles());
                            listfiles.addAll(mList.get(getAdapterPosition()).getFiles().getImages());
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            b.putSerializable("FILES", (Serializable) listfiles);
                            intent.putExtra("BUNDLE", b);
                            mContext.startActivity(intent);
                        }
                    }else{
                        // Without a token, only the file list is sent and it may be null; the
                        // images are left out.
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                        intent.putExtra("BUNDLE", b);
                        mContext.startActivity(intent);
                    }

                }
            });


        }


        /**
         * Sets binding variable BR.homeworksubmission and applies the change at once, so views show the item before
         * the next frame.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.homeworksubmission, item);
            mBinding.executePendingBindings();
        }



    }

}
