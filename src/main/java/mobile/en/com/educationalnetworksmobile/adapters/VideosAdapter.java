/*
 * Lists videos through data binding and adds a themed button for each of a video's categories.
 * Tapping a button swaps a category-filtered VideosFragment into the activity's content frame.
 * Tapping the row opens VideoPlayerActivity with that video. Each holder's row click listener is
 * set once in its constructor and reads the videosModel field that every bind refreshes. The
 * adapter uses the caller's own list object, which setList and addItem change in place before
 * redrawing every row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

/**
 * adapter to bind the videos recycler view parents
 */

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosViewHolder> {


    private final List<VideosModel> mVideoList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    /**
     * Passed to both the player and the category fragment as the bundle_id_homescreen entry.
     */
    HomescreenItem mHomescreenItem;


    /**
     * The activity must be a FragmentActivity for tag taps to work, since they cast it to reach
     * the support fragment manager.
     */
    public VideosAdapter(List<VideosModel> VideosList, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem) {
        mVideoList = VideosList;
        this.mContext = context;
        this.mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }


    @Override
    public VideosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.videos_item_new, parent, false);
        return new VideosViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideosViewHolder holder, final int position) {
        // Tag buttons are appended without clearing the container, so this holder is kept out of
        // the recycled pool instead of being handed to another video with these buttons still
        // attached.
        holder.setIsRecyclable(false);
        final VideosModel model = mVideoList.get(position);


        holder.mBinding.setVariable(BR.video, model);

        // Must be set here because the row click listener, created once per holder, reads this
        // field to know which video to open.
        holder.videosModel = model;

        if (model.getCategories() != null && model.getCategories().size() > 0) {

            // Resolves the tags theme attribute to a style id for the buttons. getResourceId falls
            // back to 0 when the theme does not define it.
            int[] attrs = new int[]{R.attr.tags};
            TypedArray ta = mContext.obtainStyledAttributes(attrs);

            for (int i = 0; i < model.getCategories().size(); i++) {

                final Category category = model.getCategories().get(i);
                Button btn = new Button(new ContextThemeWrapper(mContext, ta.getResourceId(0, 0)), null, 0);
                btn.setText(category.getName());
                // Padding is 10dp on the left and right and 2dp on the top and bottom. Margins are
                // 2dp on every side. All are converted to pixels for the screen density.
                btn.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                btn.setLayoutParams(params);
                holder.tagsContainer.addView(btn);
                // The index is copied into a final local so the anonymous listener can capture it.
                final int finalI = i;
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment videosFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        // Reads the category record id at the captured index, which is the same
                        // category whose name the button shows.
                        bundle.putString("rec_id", model.getCategories().get(finalI).getCategoryRECID());
                        videosFragment.setArguments(bundle);
                        // Replacing content_frame and adding the transaction to the back stack
                        // lets Back return to this list. The cast throws ClassCastException if the
                        // activity is not a FragmentActivity.
                        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                        fragmentManager.beginTransaction().setCustomAnimations(
                                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.content_frame, videosFragment).addToBackStack(null).commit();


                    }
                });
            }
        } else {
            // Videos without categories hide the tag area.
            ViewUtils.hideTheViews(holder.tagsContainer);
        }


        // Sets the variable again and runs executePendingBindings, so the row shows the new values
        // immediately.
        holder.bindItem(model);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mVideoList != null) {
            return mVideoList.size();
        }
        return 0;
    }

    public void setList(List<VideosModel> settingsObjectsList) {
        // Clears and refills the constructor's list in place, so whoever passed that list sees the
        // change too. notifyDataSetChanged then rebinds every visible row.
        mVideoList.clear();
        mVideoList.addAll(settingsObjectsList);
        notifyDataSetChanged();
    }


    public void addItem(VideosModel videosModel) {
        // Appends to the end, but still redraws all rows rather than only the new one.
        mVideoList.add(videosModel);
        notifyDataSetChanged();
    }

    public class VideosViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public VideosModel videosModel;

        private PredicateLayout tagsContainer;

        public VideosViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();

            tagsContainer = view.findViewById(R.id.ll_tags_container);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens whichever video was most recently bound to this holder, through the
                    // videosModel field.
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videosModel);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.video, object);
            mBinding.executePendingBindings();
        }
    }
}
