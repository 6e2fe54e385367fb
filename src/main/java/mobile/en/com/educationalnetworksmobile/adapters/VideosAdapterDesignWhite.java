/*
 * Lists videos in the white-theme layout. Each bind sets the video on the binding, rebuilds its
 * category tag buttons, and sizes the thumbnail from the video's image dimensions before loading
 * it. Tapping a tag swaps a category-filtered VideosFragment into the content frame. Tapping the
 * row logs an analytics hit and then opens the picture-in-picture player on O and later, or the
 * other player below that. bindItem reads the holder's videosModel field, so onBindViewHolder must
 * assign that field before calling it, as it does.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

/**
 * adapter to bind the videos recycler view parents
 */

public class VideosAdapterDesignWhite extends RecyclerView.Adapter<VideosAdapterDesignWhite.VideoViewHolder> {


    private final List<VideosModel> mVideoList;
    private final LayoutInflater mLayoutInflater;
    private Activity mContext;
    private HomescreenItem homescreenItem;


    public VideosAdapterDesignWhite(List<VideosModel> VideosList, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem) {
        mVideoList = VideosList;
        this.mContext = context;
        this.homescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.videos_item_whitetheme, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        final VideosModel model = mVideoList.get(position);
        holder.mBinding.setVariable(BR.video, model);
        holder.videosModel = model;
        if (model.getCategories() != null && model.getCategories().size() > 0) {
            // Holders here are recycled, so the container is shown again and emptied before
            // buttons are added. Otherwise a row reused after a video without categories would
            // stay hidden, and buttons from earlier videos would pile up.
            ViewUtils.showTheViews(holder.tagsContainer);
            holder.tagsContainer.removeAllViews();
            int[] attrs = new int[]{R.attr.tags};
            // Resolves the tags theme attribute to the style used for every button below;
            // getResourceId returns 0 if the theme lacks it.
            TypedArray ta = mContext.obtainStyledAttributes(attrs);
            for (int i = 0; i < model.getCategories().size(); i++) {

                final Category category = model.getCategories().get(i);
                Button btn = new Button(new ContextThemeWrapper(mContext, ta.getResourceId(0, 0)), null, 0);
                btn.setText(category.getName());
                btn.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                btn.setLayoutParams(params);
                holder.tagsContainer.addView(btn);
                // The index is copied into a final local so the listener can look up this
                // category's record id when tapped.
                final int finalI = i;
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment videosFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        // The homescreen entry is stored under the HOMESCREEN_MODULE constant key.
                        bundle.putParcelable(Constants.BundleIDs.HOMESCREEN_MODULE, homescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        bundle.putString("rec_id", model.getCategories().get(finalI).getCategoryRECID());
                        videosFragment.setArguments(bundle);
                        // The cast requires the activity to be a FragmentActivity. Adding to the
                        // back stack lets Back return to this list.
                        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.content_frame, videosFragment).addToBackStack(null).commit();

                    }
                });
            }
        } else {
            // Videos without categories hide the tag area. The other branch shows it again.
            ViewUtils.hideTheViews(holder.tagsContainer);
        }


        holder.bindItem(model);
    }

    @Override
    public int getItemCount() {
        if (mVideoList != null) {
            return mVideoList.size();
        }
        return 0;
    }

    public void setList(List<VideosModel> settingsObjectsList) {
        mVideoList.clear();
        mVideoList.addAll(settingsObjectsList);
        notifyDataSetChanged();
    }


    public void addItem(VideosModel videosModel) {
        mVideoList.add(videosModel);
        notifyDataSetChanged();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public VideosModel videosModel;
        private PredicateLayout tagsContainer;
        private ImageView thumbnail;

        public VideoViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            tagsContainer = view.findViewById(R.id.ll_tags_container);
            thumbnail = view.findViewById(R.id.imgview_item);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records a list_select hit with the module title and video title before
                    // opening a player.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", homescreenItem.getTitle(), videosModel.getTitle());
                    // Picture-in-picture needs Android O or later, so older devices get
                    // VideoPlayerOtherActivity with the same two extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent(mContext, VideoPlayerPIPActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("video_details", videosModel);
                        bundle.putParcelable("bundle_id_homescreen", homescreenItem);

                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    } else {
                        Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("video_details", videosModel);
                        bundle.putParcelable("bundle_id_homescreen", homescreenItem);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                }
            });
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.video, object);
            mBinding.executePendingBindings();
            String thumbnailURL = videosModel.getThumbnail();
            if (!(videosModel.getThumbnail().startsWith("http://") || videosModel.getThumbnail().startsWith("https://") || videosModel.getThumbnail().contains("www."))) {
                thumbnailURL = "http://" + Constants.URL_DOMAIN + videosModel.getThumbnail();
            }
            // Without images info, the thumbnail keeps the layout params it already has.
            if (videosModel.getImagesInfo() != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
                Integer width = videosModel.getImagesInfo().getWidth();
                Integer height = videosModel.getImagesInfo().getHeight();
                // Full display width in pixels, taken from the system resources rather than from
                // this activity's window.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                if (width == null) {

                    // A missing width defaults to 60% of the screen, e.g. 648 px on a 1080 px
                    // screen.
                    width = (int) (screenWidth * 0.6);

                }
                if (height == null) {
                    // A missing height defaults to 36% of the screen width, e.g. 388 px on a 1080
                    // px screen after truncating 388.8.
                    height = (int) (screenWidth * 0.6 * 0.6);
                }

                // Zero or negative dimensions leave the layout params unchanged.
                if (width != null && width > 0 && height != null && height > 0) {
                    // wide images are stretched to the screen width, keeping the aspect ratio
                    if (width > screenWidth * 0.35) {

                        lp.width = screenWidth;

                        // The height is divided by width/screenWidth. On a 1080 px screen, a
                        // 540x270 image has a ratio of 0.5 and becomes 1080x540.
                        lp.height = (int) (height / (((float) width / (float) screenWidth)));
                    } else {
                        // Images no wider than 35% of the screen (378 px at 1080) keep their own
                        // pixel size, e.g. 300x200 stays 300x200.
                        lp.width = width;
                        lp.height = height;

                    }
                }

                // FIT_XY stretches the bitmap to fill the computed box exactly, without preserving
                // its own aspect ratio.
                thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                thumbnail.setLayoutParams(lp);
            }

            // Loads the resolved URL, absolute or domain-prefixed, into the resized thumbnail.
            DataBindingUtils.loadThumbnailImage(thumbnail, thumbnailURL);

        }
    }
}
