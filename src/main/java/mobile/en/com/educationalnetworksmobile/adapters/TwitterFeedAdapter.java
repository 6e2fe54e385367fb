/*
 * Shows Twitter feed items as rows, each with an optional media image, the poster's profile image,
 * a media-type badge, the post date and its text; tapping a row opens the post. onCreateViewHolder
 * inflates a single row layout and binds its views through CellFeedViewHolder. onBindViewHolder
 * then fills those views from the DashboardItem at that position in the caller's list.
 * getItemCount shows every item or only the first two, depending on which screen's context was
 * passed in.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class TwitterFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Holds the caller's own list rather than a copy, so later binds and counts see changes made
     * to it.
     */
    List<DashboardItem> feedItems; //  List of Feeds
    private Context context;
    private boolean showLoadingView = false;

    public TwitterFeedAdapter(Context context, List<DashboardItem> mDashboardList) {
        this.context = context;
        this.feedItems = mDashboardList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View CellView = LayoutInflater.from(context).inflate(R.layout.item_feed_twitter_full, parent, false);
        return new CellFeedViewHolder(CellView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // A row without a media URL hides the centre image. Otherwise Glide loads the image with
        // full disk caching and shows the theme's place_holder drawable while it loads.
        if (feedItems.get(position).getMediaUrl().isEmpty()) {
            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) viewHolder).ivFeedCenter);
            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.VISIBLE);
        }
        try {
            if (feedItems.get(position).getProfileImageURL().isEmpty()) {
                ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
            } else {
                // The profile image is loaded as a Bitmap into a custom target, so a failed load
                // can pick its own fallback.
                Glide.with(context).asBitmap().load(feedItems.get(position).getProfileImageURL())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ((CellFeedViewHolder) viewHolder).ivlogo.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure, a build whose schoolType string is
                                // BRANDED_SINGLE_SCHOOL (compared ignoring case) shows the
                                // launcher icon as the logo. Any other school type hides the logo.
                                if (context.getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                                    ((CellFeedViewHolder) viewHolder).ivlogo.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher_round));
                                } else {
                                    ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception thrown while starting the load hides the logo instead of failing the
            // bind.
            e.printStackTrace();
            ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
        }


        // The media type is compared ignoring case. video and animated_gif get the play icon,
        // album gets the gallery icon, and an empty or any other type hides the badge.
        if (feedItems.get(position).getMediaType().isEmpty()) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);
        } else {
            if (feedItems.get(position).getMediaType().equalsIgnoreCase("video")) {
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
                ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
            } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("album")) {
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
                ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
            } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("animated_gif")) {
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
                ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
            } else {
                ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);
            }
        }

        // The creation date goes through DateUtils with these two patterns, the second of which
        // has no time of day. The result is shown as returned.
        String Date = mobile.en.com.educationalnetworksmobile.utils.DateUtils.convertedDate(feedItems.get(position).getCreateDate(),
                "dd MMMM yyyy,h:mm a", "dd MMMM yyyy");
        ((CellFeedViewHolder) viewHolder).tv_date.setText(Date);
        // A non-empty description is shown with only the underline bit masked out of the paint
        // flags. For example, an anti-alias flag survives while UNDERLINE_TEXT_FLAG is cleared. An
        // empty description hides the summary.
        if (!feedItems.get(position).getDescription().equalsIgnoreCase("")) {
            ((CellFeedViewHolder) viewHolder).tv_summary.setText(feedItems.get(position).getDescription());
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).tv_summary.setPaintFlags(((CellFeedViewHolder) viewHolder).tv_summary.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        } else {
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.GONE);
        }
        ((CellFeedViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap with the item's id and type joined by a tilde, e.g. id 42 and type
                // twitter give "42~twitter".
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "twitter_feeds", (feedItems.get(position).getId()) + "~" + feedItems.get(position).getType());
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    // Limiting the intent to the Twitter app's package makes startActivity throw
                    // ActivityNotFoundException when no activity there can take it. The catch then
                    // reopens the same URL without a package, so any handler, such as a browser,
                    // can open it.
                    intent.setPackage("com.twitter.android");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e1) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedItems.get(position).getFeedPageUrl())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Inside TwitterfeedsActivity every item is listed; anywhere else at most two are. For
        // example, 5 items give 2, 1 gives 1 and an empty list gives 0.
        if (this.context instanceof TwitterfeedsActivity) {
            return feedItems.size();
        } else {
            return Math.min(feedItems.size(), 2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so RecyclerView only reuses a holder for
        // the same position. onCreateViewHolder ignores the value and always inflates the same
        // layout.
        return (position);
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

        @BindView(R.id.iv_logo)
        ImageView ivlogo;

        DashboardItem feedItem;

        public CellFeedViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the holder's binding class, in which only the
            // logo view is required.
            ButterKnife.bind(this, v);
        }

        public void bindView(DashboardItem feedItem) {
            this.feedItem = feedItem;
            int adapterPosition = getAdapterPosition();
        }

        public DashboardItem getFeedItem() {
            return feedItem;
        }
    }


}
