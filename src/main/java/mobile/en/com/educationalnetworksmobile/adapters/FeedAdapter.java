/*
 * Shows up to three Instagram-style feed items from a DashboardItem list in a RecyclerView, sized
 * to share the screen width. onCreateViewHolder inflates item_feed and sets the row width from the
 * list size. onBindViewHolder loads the media image with Glide, picks a badge from the media type
 * and fills the description. It also wires a tap on the image that logs an analytics hit and opens
 * the post page in the Instagram app when possible. The list is kept by reference, and its size
 * when a holder is created fixes that holder's width.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_LOADER = 2;
    List<DashboardItem> feedItems;
    public static final int VIEW_TYPE_DEFAULT = 1;

    private boolean showLoadingView = false;

    private Context context;

    public FeedAdapter(Context context, List<DashboardItem> mDashboardList) {
        this.context = context;
        feedItems = mDashboardList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed, parent, false);
        // Width in pixels of the display. For example, a 1080 px screen gives 1080 px for one
        // item, 490 px each for two, and 337 px each for three or more, including an empty list.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        RecyclerView.ViewHolder viewHolder;

        // Item width depends on how many feed items share the row
        if (feedItems.size() == 1) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    width, RecyclerView.LayoutParams.WRAP_CONTENT));
            viewHolder = new CellFeedViewHolder(view);
        } else if (feedItems.size() == 2) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    (int) (width / 2.2), RecyclerView.LayoutParams.WRAP_CONTENT));

            viewHolder = new CellFeedViewHolder(view);
        } else {

            view.setLayoutParams(new RecyclerView.LayoutParams(
                    (int) (width / 3.2), RecyclerView.LayoutParams.WRAP_CONTENT));

            viewHolder = new CellFeedViewHolder(view);
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Media type is compared ignoring case: VIDEO adds the play badge, CAROUSEL_ALBUM the
        // gallery badge, and anything else hides the badge. Both branches load getMediaUrl into
        // the central image the same way.
        if (feedItems.get(position).getMediaType().equalsIgnoreCase("VIDEO")) {
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) viewHolder).ivFeedCenter);
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_arrow_64dp));
        } else {
            if (feedItems.get(position).getMediaType().equalsIgnoreCase("CAROUSEL_ALBUM")) {
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
                ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
            } else
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);

            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) viewHolder).ivFeedCenter);
        }

        // The date is reformatted to weekday, short month, day and year, and if conversion throws,
        // the raw string is set instead. Either way the date view is hidden right after, so the
        // text is never shown.
        try {
            String str = null;
            str = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", "E, MMM dd, yyyy");
            ((CellFeedViewHolder) viewHolder).tv_date.setText(str);
        } catch (Exception e) {
            ((CellFeedViewHolder) viewHolder).tv_date.setText(feedItems.get(position).getCreateDate());

        }

        ((CellFeedViewHolder) viewHolder).tv_date.setVisibility(View.GONE);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing description hides the
        // summary instead of throwing.
        if (!TextUtils.isEmpty(feedItems.get(position).getDescription())) {
            ((CellFeedViewHolder) viewHolder).tv_summary.setText(feedItems.get(position).getDescription());
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.VISIBLE);
        } else {
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.GONE);
        }

        ((CellFeedViewHolder) viewHolder).ivFeedCenter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only taps on the central image open the post. The analytics hit uses the same
                // facebook_feeds label and id~type value as FacebookFeedAdapter.
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "facebook_feeds", feedItems.get(position).getId() + "~" + feedItems.get(position).getType());

                try {
                    // Prefer the Instagram app, fall back to any viewer
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    // Limiting the intent to this package makes startActivity throw
                    // ActivityNotFoundException when the app is absent, which leads to the
                    // unrestricted intent in the catch.
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(feedItems.get(position).getFeedPageUrl())));

                }


            }
        });

    }

    @Override
    public int getItemCount() {

        // Caps the rows at three, the most that the width split in onCreateViewHolder plans for; 5
        // items show 3, and 2 items show 2.
        return Math.min(feedItems.size(), 3);

    }

    /**
     * Sets the flag and asks RecyclerView to rebind position 0.
     */
    public void showLoadingView() {

        showLoadingView = true;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so any holder can be recycled for any
        // position.
        return VIEW_TYPE_LOADER;
    }

    /**
     * Its views are filled by FeedAdapter$CellFeedViewHolder_ViewBinding via ButterKnife.bind;
     * unlike the Facebook holder, it has no logo view.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFeedCenter)
        ImageView ivFeedCenter;
        @BindView(R.id.iv_play)
        ImageView ivplay;
        @BindView(R.id.tv_summary)
        TextView tv_summary;
        @BindView(R.id.tv_date)
        TextView tv_date;

        DashboardItem feedItem;


        public CellFeedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
