/*
 * Feeds a RecyclerView with Facebook posts held as DashboardItem objects, each shown in an
 * item_feed_facebook_full row whose views ButterKnife binds into CellFeedViewHolder.
 * onBindViewHolder reads the item at the position and sets the media image, profile logo,
 * media-type badge, date and description, hiding views whose data is empty. It then attaches a
 * click that logs an analytics hit and opens the post page. The list is kept by reference from the
 * caller, and getItemCount shows the whole list only inside FacebookfeedsActivity.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class FacebookFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Taken from the caller by reference, not copied; every bind and click reads from it by
     * position.
     */
    List<DashboardItem> feedItems;
    public static final int VIEW_TYPE_DEFAULT = 1;
    private boolean showLoadingView = false;
    /**
     * Used to inflate layouts, run Glide requests, read resources, log analytics and start
     * activities; its type also decides the item count in getItemCount.
     */
    private Context context;

    public FacebookFeedAdapter(Context context, List<DashboardItem> mDashboardList) {
        this.context = context;
        feedItems = mDashboardList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated whatever viewType is, so every position gets a
        // CellFeedViewHolder and the casts in onBindViewHolder hold.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_facebook_full, parent, false);

        return new CellFeedViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // An empty media URL hides the central image; isEmpty is called directly, so getMediaUrl
        // must not be null here.
        if (feedItems.get(position).getMediaUrl().isEmpty()) {

            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.GONE);


        } else {
            // Glide caches both source and resized images on disk, and the placeholder drawable is
            // resolved from the theme's place_holder attribute.
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder)))

                    .into(((CellFeedViewHolder) viewHolder).ivFeedCenter);

            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.VISIBLE);

        }

        // Any exception while starting the logo load, such as a null profile URL, hides the logo
        // instead of failing the whole bind.
        try {


            if (feedItems.get(position).getProfileImageURL().isEmpty())
                ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);

            else

                Glide.with(context)
                        .asBitmap()
                        .load(feedItems.get(position).getProfileImageURL())
                        .into(new SimpleTarget<Bitmap>() {
                            // The bitmap arrives asynchronously and is set on the holder captured
                            // when this bind ran.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ((CellFeedViewHolder) viewHolder).ivlogo.setImageBitmap(resource);


                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // When the load fails, the schoolType string resource decides
                                // between showing the round launcher icon and hiding the logo.
                                if (context.getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL"))

                                    ((CellFeedViewHolder) viewHolder).ivlogo.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher_round));

                                else
                                    ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
                            }
                        });

        } catch (Exception e) {
            ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
            e.printStackTrace();
        }


        // The media type picks the badge, ignoring case: video shows the play icon, album shows
        // the gallery icon, link hides both the badge and the central image, and an empty or other
        // value hides only the badge.
        if (feedItems.get(position).getMediaType().isEmpty()) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);

        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("video")) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("album")) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("link")) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);
            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.GONE);

        } else
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);

        // The time of day is dropped: text in the "dd MMMM yyyy,h:mm a" form is reformatted to
        // day, full month name and year.
        String outputPattern = "dd MMMM yyyy";

        String str = null;

        str = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", outputPattern);

        ((CellFeedViewHolder) viewHolder).tv_date.setText(str);


        // Comparing with "" ignoring case is true only for the empty string, so any other
        // description, even whitespace, is shown.
        if (!feedItems.get(position).getDescription().equalsIgnoreCase("")) {
            ((CellFeedViewHolder) viewHolder).tv_summary.setText(feedItems.get(position).getDescription());
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.VISIBLE);
        } else {
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.GONE);
        }

        ((CellFeedViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The analytics value joins id and type with a tilde; for example, id 42 and type
                // post give "42~post".
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "facebook_feeds", feedItems.get(position).getId() + "~" + feedItems.get(position).getType());
                try {
                    // Prefer the Facebook app, fall back to any viewer
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    // Restricting the intent to this package makes startActivity throw
                    // ActivityNotFoundException when that app is not installed, which sends
                    // control to the catch below and its unrestricted intent.
                    intent.setPackage("com.facebook.katana");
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

        // Inside FacebookfeedsActivity every item shows; in any other context the count is capped
        // at two, so 5 items give 2 and 1 item gives 1.
        if ((context instanceof FacebookfeedsActivity))
            return feedItems.size();
        else
            return Math.min(feedItems.size(), 2);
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
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the value.
        return position;

    }

    /**
     * Its view fields are filled by FacebookFeedAdapter$CellFeedViewHolder_ViewBinding through
     * ButterKnife.bind in the constructor.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFeedCenter)
        ImageView ivFeedCenter;
        @BindView(R.id.iv_play)
        ImageView ivplay;
        @BindView(R.id.iv_logo)
        ImageView ivlogo;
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
