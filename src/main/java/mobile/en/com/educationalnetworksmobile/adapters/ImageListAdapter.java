/*
 * Each cell loads one image path with Glide. Its click listener rebuilds the whole path list at
 * the moment of the tap, so the viewer gets the list as it stands then, not as it was when the
 * cell was bound. The tapped cell's current adapter position becomes the viewer's start index.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.models.ImagesInfo;

/**
 * The grid of an item's further images (news, events, bulletins). A tap opens the photo viewer
 * on that image, with all the grid's images to swipe through.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    private final Context mContext;
    private final ArrayList<ImagesInfo> mImages;

    /**
     * Keeps the given list itself, so images the screen adds later show after a data change
     * notification.
     */
    public ImageListAdapter(Context context, ArrayList<ImagesInfo> images) {
        mContext = context;
        mImages = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_list, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so a rebound cell does not download the image again.
        Glide.with(mContext)
                .load(mImages.get(position).getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            // Built in list order on each tap, so index i in IMAGE_URLS matches position i in the
            // grid.
            ArrayList<String> urls = new ArrayList<>();
            for (ImagesInfo image : mImages) {
                urls.add(image.getPath());
            }
            Intent intent = new Intent(mContext, PhotoDetailActivity.class);
            // The position is read at tap time rather than the one captured at bind, which can go
            // stale after inserts or removals; it is -1 if the cell has left the list.
            intent.putExtra("CURRENT_SELECTION", holder.getAdapterPosition());
            // Anything but "bannerimage" opens the viewer's swipeable gallery with a counter.
            intent.putExtra("from", "imagelist");
            intent.putStringArrayListExtra("IMAGE_URLS", urls);
            // Some screens pass the application context, which needs a new task to start from.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the screen must notify the adapter after it changes
        // that list.
        return mImages.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_list_item);
        }
    }
}
