/*
 * Renders dashboard items as feed cards. Each card has an optional Glide-loaded image, a badge
 * chosen by media type, a formatted date and an optional caption. Every row uses the same layout
 * and CellFeedViewHolder, whose views ButterKnife fills when the holder is built. Tapping a card
 * records an analytics hit and opens the item's feed page, preferring the Instagram app and
 * falling back to any viewer.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class InstagramFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;
    private Context context;
    private boolean showLoadingView = false;
    List<DashboardItem> feedItems;

    public InstagramFeedAdapter(Context context, List<DashboardItem> mDashboardList) {
        this.context = context;
        feedItems = mDashboardList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

     // One layout serves every row, whatever viewType is passed in.
     LayoutInflater inflater = LayoutInflater.from(context);
     View feedView =  inflater.inflate(R.layout.item_feed_instagram_full, parent, false);

     return new CellFeedViewHolder(feedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty media URL hides the image. getMediaUrl must not return null, because isEmpty is
        // called on it.
        if(feedItems.get(position).getMediaUrl().isEmpty())
        {
            ((CellFeedViewHolder) holder).ivFeedCenter.setVisibility(View.GONE);
        }else {
            // The placeholder drawable comes from the theme attribute place_holder, and
            // DiskCacheStrategy.ALL caches both the downloaded source and the transformed result.
            Glide.with(context).load(feedItems.get(position).getMediaUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder))).into(((CellFeedViewHolder) holder).ivFeedCenter);
            ((CellFeedViewHolder) holder).ivFeedCenter.setVisibility(View.VISIBLE);
        }

        // An empty or unrecognised media type hides the badge. "video" (in any case) shows
        // ic_play, and "CAROUSEL_ALBUM" shows ic_play_gallery.
        if(feedItems.get(position).getMediaType().isEmpty()){
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
        }
        else if(feedItems.get(position).getMediaType().equalsIgnoreCase("video")){
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
        }
        else if(feedItems.get(position).getMediaType().equalsIgnoreCase("CAROUSEL_ALBUM")){
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
        }
        else
        {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
        }

        // The create date is passed through DateUtils.convertedDate together with the two date
        // patterns.
        String mDate = DateUtils.convertedDate(
                feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a",
                "dd MMMM yyyy");
        ((CellFeedViewHolder) holder).tv_date.setText(mDate);

        // Visibility is set on both branches, so a recycled holder never keeps a caption from an
        // earlier item; an empty description hides the summary.
        if(!feedItems.get(position).getDescription().equalsIgnoreCase(""))
        {
            ((CellFeedViewHolder) holder).tv_summary.setText(feedItems.get(position).getDescription());
            ((CellFeedViewHolder) holder).tv_summary.setVisibility(View.VISIBLE);
        }
        else
            ((CellFeedViewHolder) holder).tv_summary.setVisibility(View.GONE);

        ((CellFeedViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics label joins id and type with a tilde, so id 42 and type "post"
                // give "42~post". The click uses the position captured when the row was bound.
                Utils.googleAnalyticsHitsUpdate(context, "list_select",  "insta_feeds",feedItems.get(position).getId()+"~"+feedItems.get(position).getType());
                // Setting a package limits the intent to the Instagram app; if it is not
                // installed, ActivityNotFoundException sends the same URL to any handler.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    browserIntent.setPackage("com.instagram.android");
                    context.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // Instagram app isn't found, let's open it in the web browser
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedItems.get(position).getFeedPageUrl())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so feedItems must not be null.
        return feedItems.size();
    }

    /**
     * Sets the flag and redraws only the first row.
     */
    public void showLoadingView() {
        showLoadingView = true;
        notifyItemChanged(0);
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every position its own type, so a holder is
        // reused only for the same position.
        return position;
    }

    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFeedCenter)
        ImageView ivFeedCenter;
        @BindView(R.id.tv_summary)
        TextView tv_summary;
        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.iv_play)
        ImageView ivplay;

        DashboardItem feedItem;



        public CellFeedViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // InstagramFeedAdapter$CellFeedViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the item so that getFeedItem can return it later.
         */
        public void bindView(DashboardItem feedItem) {
            this.feedItem = feedItem;
            int adapterPosition = getAdapterPosition();

        }


        public DashboardItem getFeedItem() {
            return feedItem;
        }

    }
}
