/*
 * Feeds a RecyclerView dashboard that mixes rows from several content modules plus one trailing
 * progress row. getItemViewType turns each item's module string into a view type, usually a layout
 * resource id, though NEWS rows pass their own type value of 0 to 3. onCreateViewHolder inflates
 * the matching layout and wraps it in a holder class; onBindViewHolder then dispatches to per-type
 * bind code, which also sets separators and margins by looking at the neighbouring rows. Rows that
 * should not show are collapsed to a 0x0 size rather than removed, and the params saved when each
 * holder was created undo this on its next bind. Most holders install their click listener once in
 * the constructor and read whichever item was last bound into them, then launch a detail, web or
 * player activity with extras built from that item. The list is the adapter's own copy, changed
 * through setDashboardItemList, add and the remove methods, each of which sends a matching change
 * notification.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.InstafeedActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.spotlight.SpotlightItem;
import mobile.en.com.models.videos.VideosModel;

public  class DashboardAdapterDesignWhite extends RecyclerView.Adapter {
    /**
     * Built from the activity; only the layout-id branch of onCreateViewHolder uses it, while the
     * four fixed news layouts and the video layout inflate from the parent's context.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter's own copy of the rows. It may end with one null entry that stands for the
     * progress row (see add), and getItemCount counts that null as a row.
     */
    private final List<DashboardItem> mDashboardList;
    /**
     * The activity used to start every detail, web view and player screen, to load images with
     * Glide and to convert dp to pixels; it is also tested against NavigationActivity for the See
     * All link.
     */
    private final Activity mContext;
    // Layout params each row was created with; rows collapsed to 0x0 get them back on rebind.
    private final HashMap<RecyclerView.ViewHolder, ViewGroup.LayoutParams> mItemParams = new HashMap<>();
    /**
     * Incremented by every bindNewsItem call, and nothing in the adapter resets it, so only its
     * starting value 0 has an effect: it gates the extra title padding for the first news row the
     * adapter ever binds, and only when that row's layout has no image view.
     */
    int itemPos = 0;
    DashboardFragment dashboardFragment;
    // Provide a suitable constructor (depends on the kind of dataset)
    public DashboardAdapterDesignWhite(List<DashboardItem> dashboard,
                                       Activity context,
                                       DashboardFragment dashboardFragment) {
        mContext = context;
        // Copies the caller's entries into a fresh ArrayList. Later add and remove calls change
        // only this copy, and changes the caller makes to its own list are not seen until
        // setDashboardItemList is called.
        mDashboardList = new ArrayList<>();
        mDashboardList.addAll(dashboard);
        mLayoutInflater = LayoutInflater.from(context);
        this.dashboardFragment = dashboardFragment;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // create a new view
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_landscape_image_whitetheme, parent, false);
            viewHolder = new NewsViewHolder(view);

        }else if (viewType == 2){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_landscape_image_with_padding_whitetheme, parent, false);
            viewHolder = new NewsViewHolder(view);
        }else if (viewType == 3){

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_small_size_image_whitetheme, parent, false);
            viewHolder = new NewsViewHolder(view);
        }else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_no_image_whitetheme, parent, false);
            viewHolder = new NewsViewHolder(view);
        } else {
            // For layout-id view types, the same layout is inflated twice up front, once as a
            // plain view and once through data binding. Holders that take a ViewDataBinding (photo
            // album, bulletin, weblink) use the binding; the rest use the plain view.
            View view = mLayoutInflater.inflate(viewType, parent, false);
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
            switch (viewType) {
                case R.layout.dashboard_videos_item_whitetheme:
                    // The video holder gets a separately inflated view rather than either of the
                    // two inflated above.
                    View view1 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dashboard_videos_item_whitetheme, parent, false);
                    viewHolder = new VideoViewHolder(view1);
                    break;
                case R.layout.layout_events_view:
                    viewHolder = new EventsViewHolderNew(view);
                    break;
                case R.layout.dashboard_photos_item_whitetheme:
                    viewHolder = new PhotoAlbumViewHolder(binding);
                    break;
                case R.layout.dashboard_spotlight_item_whitetheme:
                    viewHolder = new SpotlightViewHolder(view);
                    break;
                case R.layout.dashboard_bullet_item_whitetheme:
                    viewHolder = new BulletinViewHolder(binding);
                    break;
                case R.layout.dashboard_event_header:
                    viewHolder = new EventsHeaderHolder(view);
                    break;
                case R.layout.dashboard_weblink_view:
                   viewHolder = new WebLinkViewHolder(binding);
                    break;
                case R.layout.dashboard_facebook_feed:
                    viewHolder = new FacebookfeedViewHolder(view);
                    break;
                case R.layout.dashboard_twitter_feed:
                    viewHolder = new TwitterfeedViewHolder(view);
                    break;
                case R.layout.dashboard_instagram_feed:
                    viewHolder = new InstafeedViewHolder(view);
                    break;
                case R.layout.dashboard_rotate_images:
                    viewHolder = new RotateImagesViewHolder(view);
                    break;
                case R.layout.progressbar_item_center:
                    // getItemViewType maps null list entries to this layout, so the trailing
                    // progress row gets the progress holder defined in NewsAdapter.
                    viewHolder = new NewsAdapter.ProgressViewHolder(view);
                    break;
                default:
                    // Reached for R.layout.empty_layout, which getItemViewType returns for unknown
                    // modules, and for any other id not listed here.
                    viewHolder = new EmptyViewHolder(view);
            }
        }
        // Saved before any bind has touched the row, so these are the params the layout produced.
        // onBindViewHolder puts them back to undo an earlier 0x0 collapse; the map keeps one entry
        // per holder created.
        mItemParams.put(viewHolder, viewHolder.itemView.getLayoutParams());
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Skips stale positions. A null progress entry passes this check but is bound to a
        // progress holder, which matches none of the instanceof branches below, so getModule is
        // never called on the null item.
        if (mDashboardList.size() == 0 || position >= mDashboardList.size() || position < 0)
            return;

        // The saved params must be restored before the module-specific code runs, because that
        // code may collapse the row to 0x0 again for the item now being shown. In the other order,
        // a fresh collapse would be undone straight away.
        if (mItemParams.get(holder) != null)
            holder.itemView.setLayoutParams(mItemParams.get(holder));
        DashboardItem dashboardItem = mDashboardList.get(position);
        // Each branch checks both the holder class and the module string and binds nothing if they
        // disagree. The compare here ignores case, while the switch in getItemViewType matches
        // module names exactly.
        if (holder instanceof NewsViewHolder) {
            if (dashboardItem.getModule().equalsIgnoreCase("NEWS")) {
                // NEWS
                NewsViewHolder newsViewHolder = ((NewsViewHolder) holder);
                newsViewHolder.dashboardItem = mDashboardList.get(position);
                newsViewHolder.mParam = mDashboardList.get(position).getParams();
                bindNewsItem(holder, position);
                setSeparatorVisibility(newsViewHolder.separator, dashboardItem, position);

                // bindNewsItem has already set separator_top from the image width. For any row
                // after the first, this block overrides that: the separator is hidden right after
                // an EVENTS_CALENDAR row and shown otherwise. Row 0 keeps whatever state the view
                // already had.
                if((position-1>=0)&&(position<mDashboardList.size())) {
                    if (mDashboardList.get(position - 1).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                        newsViewHolder.separator_top.setVisibility(View.GONE);
                    } else {

                        try {
                            ((NewsViewHolder) holder).separator_top.setVisibility(View.VISIBLE);

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                 }
            }
        }else if(holder instanceof EventsViewHolderNew){
            if (dashboardItem.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                // EVENT
                EventsViewHolderNew eventsViewHolderNew = ((EventsViewHolderNew) holder);
                eventsViewHolderNew.dashboardItem = mDashboardList.get(position);
                // mParam is read only by the click listener, which turns it into the params bundle
                // for the event details screen.
                eventsViewHolderNew.mParam = eventsViewHolderNew.dashboardItem.getParams();
                eventsViewHolderNew.dashboardItem = dashboardItem;
                bindEventsItem(holder, position);

                // A card that follows another EVENTS_CALENDAR row gets a 10dp top margin, and any
                // other card gets 5dp; left and right are 10dp and bottom is 5dp in both cases.
                // The first row skips this block and keeps its current margins. The existing
                // params object is edited in place and then set back so the card lays out again.
                if((position-1>=0)&&(position<mDashboardList.size())) {
                    if(mDashboardList.get(position-1).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                eventsViewHolderNew.cardView.getLayoutParams();
                        layoutParams.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(10, mContext)
                                , DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext));
                        eventsViewHolderNew.cardView.setLayoutParams(layoutParams);

                    } else {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                eventsViewHolderNew.cardView.getLayoutParams();
                        layoutParams.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext)
                                , DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext));
                        eventsViewHolderNew.cardView.setLayoutParams(layoutParams);

                    }
                }

                // Runs after the margins so that the separator decision sees the final neighbour
                // state; see setSeparatorVisibility for the rule.
                setSeparatorVisibility(eventsViewHolderNew.separator, dashboardItem, position);
            }

        }
        else if (holder instanceof PhotoAlbumViewHolder) {

            if (dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                // PHOTO ALBUM
                PhotoAlbumViewHolder photoAlbumViewHolder = ((PhotoAlbumViewHolder) holder);
                photoAlbumViewHolder.dashboardItem = mDashboardList.get(position);
                photoAlbumViewHolder.bindItem(dashboardItem);
                // Only the first row is adjusted: the photos holder loses its top and side margins
                // and gets a 15dp bottom margin. The inner module check repeats the outer one and
                // always passes here.
                if(position == 0)
                    if((position < mDashboardList.size())&&(mDashboardList.get(position).getModule().equalsIgnoreCase("PHOTO_ALBUM"))) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                photoAlbumViewHolder.mrl_photos_holder.getLayoutParams();
                        layoutParams.setMargins(DataBindingUtils.dpToPx(0, mContext), DataBindingUtils.dpToPx(0, mContext)
                                , DataBindingUtils.dpToPx(0, mContext), DataBindingUtils.dpToPx(15, mContext));
                        photoAlbumViewHolder.mrl_photos_holder.setLayoutParams(layoutParams);
                    }
                setSeparatorVisibility(photoAlbumViewHolder.separator,dashboardItem,position);
            }
        }
        else if (holder instanceof VideoViewHolder) {
            if (dashboardItem.getModule().equalsIgnoreCase("VIDEO")) {
                // VIDEO
                VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
                videoViewHolder.dashboardItem = mDashboardList.get(position);
                // bindItem reads the dashboardItem field, so the assignment just above has to come
                // first.
                videoViewHolder.bindItem();
                setSeparatorVisibility(videoViewHolder.separator,dashboardItem,position);
            }
        }else if (holder instanceof SpotlightViewHolder) {
            if (dashboardItem.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                // SPOTLIGHT
                SpotlightViewHolder spotlightViewHolder = ((SpotlightViewHolder) holder);
                spotlightViewHolder.dashboardItem = mDashboardList.get(position);
                bindSpotlightItem(holder, position);
                setSeparatorVisibility(spotlightViewHolder.separator,dashboardItem,position);
            }
        }else if(holder instanceof BulletinViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                BulletinViewHolder bulletinViewHolder = ((BulletinViewHolder) holder);
                bulletinViewHolder.dashboardItem = mDashboardList.get(position);
                bulletinViewHolder.bindItem(dashboardItem);
                // The top separator is made visible only when this row starts a run of bulletin
                // rows. For example, in NEWS, BULLETIN_BOARD, BULLETIN_BOARD the row at index 1
                // shows it and the row at index 2 leaves it as it was.
                if((position-1>=0)&&(position<mDashboardList.size())) {
                    if(!mDashboardList.get(position - 1).getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                        bulletinViewHolder.separator_top.setVisibility(View.VISIBLE);
                    }
                }
            }

        }else if(holder instanceof EventsHeaderHolder){
            // WEBLINKS (plural) is a header row that uses the event header layout; single WEBLINK
            // rows are the links themselves and use WebLinkViewHolder.
            if(dashboardItem.getModule().equalsIgnoreCase("WEBLINKS")){
                EventsHeaderHolder eventsHeaderHolder = ((EventsHeaderHolder)holder);
            eventsHeaderHolder.dashboardItem = mDashboardList.get(position);
            bindEventsHeaderItem(holder,position);
            }
        }

        else if(holder instanceof WebLinkViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("WEBLINK")){
                WebLinkViewHolder webLinkViewHolder = ((WebLinkViewHolder)holder);
                webLinkViewHolder.dashboardItem = mDashboardList.get(position);
                webLinkViewHolder.bindItem(dashboardItem);
                // For every version name except the one string given here, weblinks whose title
                // contains any of the listed keywords are collapsed to a 0x0 size instead of being
                // removed from the list. onBindViewHolder restores a recycled holder's own layout
                // params first.
                if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded") && (mDashboardList.get(position).getTitle().trim().toLowerCase().contains("covid")
                        ||mDashboardList.get(position).getTitle().trim().toLowerCase().contains("corona")
                        ||mDashboardList.get(position).getTitle().trim().toLowerCase().contains("covic")
                        ||mDashboardList.get(position).getTitle().trim().toLowerCase().contains("donate"))){
                    webLinkViewHolder.itemView.setLayoutParams(new  ViewGroup.LayoutParams(0,0));
                    // for corona remove webviewlinks

                }
                // Same rule as for bulletins: the top separator is shown only on the first WEBLINK
                // row after a row of a different module.
                if((position-1>=0)&&(position<mDashboardList.size())) {
                    if(!mDashboardList.get(position - 1).getModule().equalsIgnoreCase("WEBLINK")) {
                        webLinkViewHolder.separator_top.setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if(holder instanceof FacebookfeedViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")){
                Log.e("title_facebook",dashboardItem.getTitle());
                // Only the last row of a consecutive run of FACEBOOK_PAGE_FEED rows shows content;
                // earlier rows in the run collapse to 0x0. The content is the shared list
                // Constants.fbdashboarditem, not this row's item. Example: for NEWS, FEED, FEED,
                // row 1 collapses; row 2 is the last index, so get(position + 1) throws
                // IndexOutOfBoundsException, which is caught, and the row binds. A null progress
                // row next makes getModule throw, which is also caught, so the row binds.
                try {
                    if (mDashboardList.get(position + 1).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED"))
                        ((FacebookfeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    else
                        ((FacebookfeedViewHolder) holder).bindItem(Constants.fbdashboarditem, dashboardItem.getTitle());
                }catch(Exception e){

                    ((FacebookfeedViewHolder) holder).bindItem(Constants.fbdashboarditem, dashboardItem.getTitle());
                }

            }
        }else if(holder instanceof TwitterfeedViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("TWITTER_FEED")){
                // Concatenating with an empty string turns a null title into the text "null" for
                // the log call.
                Log.e("title_twitter",""+dashboardItem.getTitle());
                // Same run rule as the FACEBOOK_PAGE_FEED branch: only the last TWITTER_FEED row
                // in a run binds the shared Constants.twitterdashboarditem list, and the catch
                // covers the last index and a null next entry.
                try {
                    if (mDashboardList.get(position + 1).getModule().equalsIgnoreCase("TWITTER_FEED"))
                        ((TwitterfeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    else
                        ((TwitterfeedViewHolder) holder).bindItem(Constants.twitterdashboarditem, dashboardItem.getTitle());
                }catch(Exception e){
                    ((TwitterfeedViewHolder) holder).bindItem(Constants.twitterdashboarditem, dashboardItem.getTitle())  ;
                }


            }
        }else if(holder instanceof InstafeedViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("INSTAGRAM_FEED")){
                // Same run rule again, here for INSTAGRAM_FEED rows bound to the shared
                // Constants.instadashboarditem list.
                try {
                    if (mDashboardList.get(position + 1).getModule().equalsIgnoreCase("INSTAGRAM_FEED"))
                        ((InstafeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    else
                        ((InstafeedViewHolder) holder).bindItem(Constants.instadashboarditem, dashboardItem.getTitle());
                }catch(Exception e){
                    ((InstafeedViewHolder) holder).bindItem(Constants.instadashboarditem, dashboardItem.getTitle());
                }

            }
        }else if(holder instanceof RotateImagesViewHolder){
            if(dashboardItem.getModule().equalsIgnoreCase("ROTATING_IMAGES")){

                // Same run rule again: only the last ROTATING_IMAGES row in a run binds the shared
                // Constants.rotateimageitem list.
                try {
                    if (mDashboardList.get(position + 1).getModule().equalsIgnoreCase("ROTATING_IMAGES"))
                        ((RotateImagesViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    else
                        ((RotateImagesViewHolder) holder).bindItem(Constants.rotateimageitem, dashboardItem.getTitle());
                }catch(Exception e){

                    ((RotateImagesViewHolder) holder).bindItem(Constants.rotateimageitem, dashboardItem.getTitle());
                }


            }
        }
    }

    /**
     * Compares a row with the row after it and only ever hides the separator or changes its
     * margins; it never makes a separator visible, so visibility otherwise comes from the layout
     * or from an earlier bind. Example: in NEWS, NEWS, VIDEO, row 0 keeps its separator, row 1
     * hides it and zeroes its side margins, and row 2, the last, is left unchanged.
     */
    private void setSeparatorVisibility(View separator, DashboardItem dashboardItemEvent, int currentPos){

        if(dashboardItemEvent == null) return;
        // Nothing changes for the last row or when the next entry is the null progress row.
        if(currentPos + 1 < mDashboardList.size()) {
            if (mDashboardList.get(currentPos + 1) != null) {
                if (dashboardItemEvent.getModule().equalsIgnoreCase(mDashboardList.get(currentPos + 1).getModule())) {
                    // Inside a run of the same module, every module except NEWS hides the
                    // separator, so consecutive news rows stay visually divided.
                    if(!dashboardItemEvent.getModule().equalsIgnoreCase("NEWS"))
                        separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.GONE);
                    // At the end of a news run the separator is hidden as well, and its left and
                    // right margins are cleared; the top and bottom margins are kept.
                    if(dashboardItemEvent.getModule().equalsIgnoreCase("NEWS")){
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) separator.getLayoutParams();
                        lp.setMargins(0, lp.topMargin, 0, lp.bottomMargin);
                        separator.setLayoutParams(lp);
                    }
                }
            }
        }
    }


    // Return the size of your events (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Includes the trailing null progress entry when one is present.
        return mDashboardList.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on the row's view once it leaves the window.
        holder.itemView.clearAnimation();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardview;
        /**
         * Filled from mParam each time a click opens the native details screen, then sent as the
         * "params" extra. Keys come from getSerialisedKeyNameofId and values from getId, so a
         * repeated key keeps the last value written.
         */
        private final HashMap<String, String> mParamsMap = new HashMap<>();
        /**
         * Set during binding, before the row can be clicked. The listener created once in the
         * constructor reads this field at click time, so a recycled holder opens the item it shows
         * now.
         */
        private DashboardItem dashboardItem;
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final RelativeLayout mShareLayout;
        private final TextView dateView;
        private final View separator;
        private final View separator_top;
        /**
         * The current item's params, read only when the row is clicked; it has to be set by
         * onBindViewHolder before any click.
         */
        private List<Param> mParam;

        private NewsViewHolder(View view) {
            super(view);
            mTextTitle = (TextView) view.findViewById(R.id.text_title);
            mTextSummary = (TextView) view.findViewById(R.id.text_summary);
            mNewsImage = (ImageView) view.findViewById(R.id.img_news_thumbnail);
            mShareLayout = (RelativeLayout) view.findViewById(R.id.rl_share_layout_holder);
            dateView = (TextView) mShareLayout.findViewById(R.id.date_view);
            // INVISIBLE rather than GONE, so the hidden share icon still takes up its space in the
            // share layout.
            mShareLayout.findViewById(R.id.img_share).setVisibility(View.INVISIBLE);
            separator = view.findViewById(R.id.separator);
            cardview=(RelativeLayout)view.findViewById(R.id.card_view);
            separator_top=view.findViewById(R.id.separator_top);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select",
                            "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());

                    // The tapped item is copied into a NewsModel, which is what both target
                    // screens receive.
                    NewsModel newsItem = new NewsModel(
                            dashboardItem.getLink(), dashboardItem.getTitle()
                            , dashboardItem.getDate(), dashboardItem.getSummary(), dashboardItem.getRecId()
                            , dashboardItem.getThumbnail(), dashboardItem.isHasMoreInfo()
                            , dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL(),
                            dashboardItem.getShortURL());
                    // Items without HTML content open the native details screen with two bundles;
                    // items with HTML content open WebViewActivity on their web view URL.
                    if (!newsItem.isHasHTMLContent()) {
                        Intent detailsIntent = new Intent(mContext, NewsDetailsActivityDesignWhite.class);
                        Bundle mActivityBundle = new Bundle();
                        Bundle mParamsBundle = new Bundle();
                        mActivityBundle.putParcelable("news_details", newsItem);
                        mActivityBundle.putBoolean("is_from_dashboard", true);
                        for (Param param : mParam) {
                            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                        }
                        // The params map travels as a Serializable inside its own bundle, separate
                        // from the news bundle.
                        mParamsBundle.putSerializable("params", mParamsMap);
                        detailsIntent.putExtra("bundle_id_news", mActivityBundle);
                        detailsIntent.putExtra("bundle_id_params", mParamsBundle);
                        mContext.startActivity(detailsIntent);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", newsItem.getWebViewURL());
                        intent.putExtra("is_url_complete", newsItem.getWebViewURL().startsWith("http://") ||
                                newsItem.getWebViewURL().startsWith("https://") || newsItem.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url",newsItem.getShortURL());
                        // A null title is sent as an empty string.
                        intent.putExtra("title_url",newsItem.getTitle() == null ? "" : newsItem.getTitle());
                         intent.putExtra("share_description",newsItem.getSummary());
                        intent.putExtra("actionbar_title", "");
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Fills a NewsViewHolder from the item at position. It sizes and loads the thumbnail when the
     * layout has an image view and the item has an image path, sets the title, aligns and sets the
     * summary, and formats the date. onBindViewHolder may change separator_top again after this
     * returns.
     */
    private void bindNewsItem(final RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsViewHolder = ((NewsViewHolder) holder);
        newsViewHolder.dashboardItem = mDashboardList.get(position);
        TextView newsTitleTV = newsViewHolder.mTextTitle;
        final TextView newsSummaryTV = newsViewHolder.mTextSummary;
        final ImageView newsImageIV = newsViewHolder.mNewsImage;
        DashboardItem newsItem = newsViewHolder.dashboardItem;
        TextView dateTV = newsViewHolder.dateView;
        // The local named separator is the holder's separator_top; the bottom separator is handled
        // by setSeparatorVisibility.
        final View separator = newsViewHolder.separator_top;
        // The width of the whole display in pixels, taken from system resources rather than from
        // the RecyclerView. Every size and threshold below is scaled from it.
        int screenwidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // hide corona-related items
        if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded") && ((newsItem.getTitle().trim().toLowerCase().contains("covid")
                ||newsItem.getTitle().trim().toLowerCase().contains("corona")
                ||newsItem.getTitle().trim().toLowerCase().contains("covic")

                ||newsItem.getSummary().trim().toLowerCase().contains("covid")
                ||newsItem.getSummary().trim().toLowerCase().contains("corona")
                ||newsItem.getSummary().trim().toLowerCase().contains("covic")
                ||newsItem.getSummary().trim().toLowerCase().contains("donate")))){
            // The title is checked against three keywords and, only if none matches, the summary
            // against four, so getSummary must not return null by the time this runs. A collapsed
            // row is still bound below, and its next bind restores the saved params first.
            newsViewHolder.itemView.setLayoutParams(new  ViewGroup.LayoutParams(0,0));

        }

        // Layouts without an image view skip the image work entirely. The image is loaded only
        // when the item has image info with a non-empty path.
        if (newsImageIV != null) {
            if (newsItem.getImagesInfo() != null &&
                    !TextUtils.isEmpty(newsItem.getImagesInfo().getPath())) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                        newsImageIV.getLayoutParams();
                String imageUrl = newsItem.getThumbnail();
                if (!(imageUrl.startsWith("http://") || imageUrl.startsWith("https://") ||
                        imageUrl.contains("www.")))
                    imageUrl = "http://" + Constants.URL_DOMAIN + imageUrl;

                Integer width = newsItem.getImagesInfo().getWidth();
                Integer height = newsItem.getImagesInfo().getHeight();

                // Missing dimensions fall back to screen-based defaults: on a 1080px-wide screen
                // the width becomes (int)(1080 * 0.60) = 648 and the height (int)(1080 * 0.36) =
                // 388.
                if (width == null)
                    width = (int) (screenwidth * 0.60);
                if (height == null)
                    height = (int) (screenwidth * 0.60 * 0.60);

                // A zero or negative dimension leaves the image view's params as they were.
                if (width > 0 && height > 0) {
                    if (position == 0) {

                        // Only the first row gets 12px of top padding on the image here; the
                        // small-image branch below adds the same padding for rows at any position.
                        newsImageIV.setPadding(0, 12, 0, 0);
                    }
                    // Wide images are stretched to the screen width and their height scaled by the
                    // same factor. With the 648x388 defaults on a 1080px screen, 648 > 378, so the
                    // width becomes 1080 and the height (int)(388 / 0.6f) = 646.
                    if (width > screenwidth * 0.35) {
                        // scale to the screen width keeping the aspect ratio
                        layoutParams.width = screenwidth;
                        layoutParams.height = (int) (height / ((float) width / screenwidth));
                    } else {
                        layoutParams.width = width;
                        layoutParams.height = height;
                    }
                }

                // FIT_XY stretches the bitmap to exactly the computed box; the aspect ratio is
                // kept only by the arithmetic above.
                newsImageIV.setScaleType(ImageView.ScaleType.FIT_XY);
                newsImageIV.setLayoutParams(layoutParams);
                try {
                    // Handle small size images
                    if((width) < (screenwidth*0.35)) {
                        separator.setVisibility(View.VISIBLE);
                        newsImageIV.setPadding(0, 12, 0, 0);
                        Log.v("news summery text","news summery text..."+newsSummaryTV.getText().toString());
                    }else{
                        separator.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                Log.e("URL", imageUrl);
                ViewUtils.showTheViews(newsImageIV);
                // The request has no explicit size, so Glide loads the bitmap into the view as
                // sized above, showing the theme's place_holder drawable until it is ready.
                Glide.with(mContext)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(ContextCompat.getDrawable(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.place_holder)))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(newsItem.getImagesInfo())))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((ShimmerFrameLayout) newsImageIV.getParent()).stopShimmerAnimation();
                                ViewUtils.hideTheViews(newsImageIV);
                                // Returning true tells Glide the failure is handled, so no error
                                // drawable is set; the image view has just been hidden instead.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ((ShimmerFrameLayout) newsImageIV.getParent()).stopShimmerAnimation();
                                // Returning false lets Glide go on to put the bitmap into the
                                // image view.
                                return false;
                            }
                        })
                        .into(newsImageIV);
            }
        }else if(itemPos==0){
            newsTitleTV.setPadding(0, 30, 0, 0);
        }
        itemPos++;
        newsTitleTV.setText(newsItem.getTitle());
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
                ViewUtils.showTheViews(newsSummaryTV);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newsSummaryTV.getLayoutParams();
            // A single-line summary is centred unless the item's type is 3, the small-image
            // layout; type 3 and multi-line summaries are left-aligned. Each branch removes the
            // opposite rule so a recycled view does not keep both.
            if (newsItem.getType() != 3 && !newsItem.isSummaryMultiLine()) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                newsSummaryTV.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                newsSummaryTV.setGravity(Gravity.LEFT);
            }
            newsSummaryTV.setLayoutParams(layoutParams);
            newsSummaryTV.setText(newsItem.getSummary());
        } else
            ViewUtils.hideTheViews(newsSummaryTV);

        // The server date pattern "yyyy-MM-dd HH:mm:ss.S" is shown as the full month name, the day
        // and the year; an empty date hides the date view.
        if (!TextUtils.isEmpty(newsItem.getDate()) ) {
            ViewUtils.showTheViews(dateTV);
             dateTV.setText(DateUtils.convertedDate(newsItem.getDate(), "yyyy-MM-dd HH:mm:ss.S",
                     "MMMM dd, yyyy"));
        } else
        ViewUtils.hideTheViews(dateTV);

    }

    private class SpotlightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in bindSpotlightItem and read by the click listener at click time.
         */
        private DashboardItem dashboardItem;
        private final TextView name;
        private final TextView title;
        private final TextView description;
        private final ImageView personImage;
        private final View separator;


        private SpotlightViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.text_name);
            title = (TextView) view.findViewById(R.id.text_title);
            description = (TextView) view.findViewById(R.id.text_description);
            personImage =  (ImageView) view.findViewById(R.id.img_spotlight);
            separator = view.findViewById(R.id.separator);
            // Tapping builds one spotlight Item from the row's fields and wraps it in a
            // SpotlightItem whose list holds only that item, since the spotlight screen takes the
            // wrapper type.
            view.setOnClickListener((v)->{
                Utils.googleAnalyticsHitsUpdate(mContext,
                        "list_select", "DashBoard",
                        dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                Intent detailsIntent = new Intent(mContext, SpotlightActvityNew.class);
                Bundle mActivityBundle = new Bundle();
                Item spotlightItemDetails;
                spotlightItemDetails = new Item();
                spotlightItemDetails.setDate(dashboardItem.getDate());
                spotlightItemDetails.setDescription(dashboardItem.getDescription());
                spotlightItemDetails.setImagesInfo(dashboardItem.getImagesInfo());
                spotlightItemDetails.setName(dashboardItem.getName());
                spotlightItemDetails.setPersonRECID(dashboardItem.getPersonRECID());
                SpotlightItem mDummySpotlightItem = new SpotlightItem();
                // The wrapper takes the date as a string from getDateStr, while the inner Item
                // gets it from getDate.
                mDummySpotlightItem.setDate(dashboardItem.getDateStr());
                ArrayList<Item> mItems = new ArrayList<Item>();
                mItems.add(spotlightItemDetails);
                mDummySpotlightItem.setItems(mItems);
                mActivityBundle.putBoolean("is_from_dashboard", true);
                mActivityBundle.putParcelable("spotlight_details", mDummySpotlightItem);
                mActivityBundle.putString("actionbar_title", dashboardItem.getTitle());
                detailsIntent.putExtras(mActivityBundle);
                mContext.startActivity(detailsIntent);
            });
        }
    }

    /**
     * Sets name, description and title, then sizes the person image from the image cache and loads
     * it. getImagesInfo must not be null, because its path is read for the cache lookup.
     */
    private void bindSpotlightItem(RecyclerView.ViewHolder
                                           holder, int position) {
        SpotlightViewHolder spotlightViewHolder = ((SpotlightViewHolder) holder);
        spotlightViewHolder.dashboardItem = mDashboardList.get(position);

        spotlightViewHolder.name.setText(mDashboardList.get(position).getName());
        spotlightViewHolder.description.setText(mDashboardList.get(position).getDescription());
        TextView titleTV = spotlightViewHolder.title;
        ImageView personImg = spotlightViewHolder.personImage;
        ImageParams imageParams = ImageCache.getImageCache().
                getImageDetailsFromCache( mDashboardList.get(position).getImagesInfo().getPath());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) personImg.getLayoutParams();
        // When the cache has no entry for the path, the params are set back unchanged, so the size
        // stays what the layout, or an earlier bind of this holder, left.
        if (imageParams != null) {
            layoutParams.width = imageParams.getWidth();
            layoutParams.height = imageParams.getHeight();
        }
        personImg.setLayoutParams(layoutParams);
        // Loading happens after the size is applied, so the image goes into the final box.
        DataBindingUtils.loadSpotlightImage(personImg, mDashboardList.get(position).getImagesInfo());
        DataBindingUtils.setDecodedString(titleTV, mDashboardList.get(position).getTitle());

    }

    private class EventsViewHolderNew extends RecyclerView.ViewHolder {
        private final TextView textViewDate, textViewDay, textViewTitle, textViewDuration, textViewLocation, textViewMonth, yearHeader;
        private final ImageView locationIcon;
        private final View separator;
        private final HashMap<String, String> mParamsMap = new HashMap<>();
        private DashboardItem dashboardItem;
        /**
         * Params of the current item; the click listener copies them into mParamsMap for the event
         * details screen.
         */
        private List<Param> mParam;

        private final TextView txtdescription;
        private final CardView cardView;

        private EventsViewHolderNew(View itemView) {
            super(itemView);
            // Initializing the views

            textViewDate = (TextView) itemView.findViewById(R.id.event_date);
            textViewDay = (TextView) itemView.findViewById(R.id.event_day_of_week);
            textViewTitle = (TextView) itemView.findViewById(R.id.event_title);
            textViewLocation = (TextView) itemView.findViewById(R.id.event_location);
            textViewDuration = (TextView) itemView.findViewById(R.id.event_duration);
            textViewMonth = (TextView) itemView.findViewById(R.id.event_month);
            yearHeader =  (TextView) itemView.findViewById(R.id.year_header);
            locationIcon = (ImageView) itemView.findViewById(R.id.location_icon);
            separator = itemView.findViewById(R.id.separator);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            txtdescription =(TextView) itemView.findViewById(R.id.event_month);

            // Hidden once at creation; setSeparatorVisibility never makes a separator visible, so
            // event separators stay hidden.
            separator.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.googleAnalyticsHitsUpdate(mContext,
                            "list_select", "DashBoard",
                            dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                    // Events without HTML content open the native events screen; events with HTML
                    // content open WebViewActivity on the web view URL.
                    if (!dashboardItem.isHasHTMLContent()) {
                        // The event details held by the DataBuilder singleton are cleared before
                        // the events screen starts.
                        DataBuilder.getInstance().setEventDetails(null);
                        Intent detailsIntent = new Intent(mContext, EventsActivityDesignWhite.class);
                        Bundle mActivityBundle = new Bundle();
                        Bundle mParamsBundle = new Bundle();
                        DashboardItem mDashboardItem;
                        // The copy is the one whose date is reformatted, so the item in the
                        // adapter's list keeps its original date string.
                        mDashboardItem = new DashboardItem(dashboardItem);
                        mDashboardItem.setDate(DateUtils.convertedDate(mDashboardItem.getEvents().get(0).getDate(), "yyyy-MM-dd",
                                "MMMM dd, yyyy"));

                        // Only the first event in the item's events list is sent, so the list must
                        // hold at least one entry.
                        mActivityBundle.putParcelable("event_details", mDashboardItem.getEvents().get(0));
                        mActivityBundle.putBoolean("is_from_dashboard", true);
                        detailsIntent.putExtras(mActivityBundle);


                        // Requires mParam to have been set by onBindViewHolder; each entry is
                        // keyed by getSerialisedKeyNameofId.
                        for (Param param : mParam) {
                            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                        }
                        mParamsBundle.putSerializable("params", mParamsMap);
                                detailsIntent.putExtra("bundle_id_params", mParamsBundle);
                                mContext.startActivity(detailsIntent);
                    } else {
                        Intent mActivityIntent = new Intent(mContext, WebViewActivity.class);
                        mActivityIntent.putExtra("webview_link", dashboardItem.getWebViewURL());
                        mActivityIntent.putExtra("is_url_complete", dashboardItem.getWebViewURL().startsWith("http://") ||
                                dashboardItem.getWebViewURL().startsWith("https://") || dashboardItem.getWebViewURL().startsWith("www."));
                        mActivityIntent.putExtra("is_backstack", true);
                        mActivityIntent.putExtra("is_from_events", true);
                        mActivityIntent.putExtra("short_url",dashboardItem.getShortURL());
                        mActivityIntent.putExtra("actionbar_title",dashboardItem.getTitle());
                        mContext.startActivity(mActivityIntent);
                    }
                }
            });
        }
    }


    /**
     * Fills an event card from the first event of the item at position: title, day number, month
     * abbreviation, weekday, location and a duration line that depends on multi-day, all-day and
     * time fields. getEvents must return a non-empty list, because index 0 is read throughout
     * without a check.
     */
    private void bindEventsItem(final RecyclerView.ViewHolder vh, final int position) {
        EventsViewHolderNew eventsViewHolder = ((EventsViewHolderNew) vh);
        eventsViewHolder.dashboardItem = mDashboardList.get(position);
        TextView dateDD = eventsViewHolder.textViewDate;
        TextView dayOfWeek = eventsViewHolder.textViewDay;
        TextView titleTV = eventsViewHolder.textViewTitle;
        TextView locationTV = eventsViewHolder.textViewLocation;
        TextView durationTV = eventsViewHolder.textViewDuration;
        TextView monthTV = eventsViewHolder.textViewMonth;
        TextView yearHeader  = eventsViewHolder.yearHeader;

        DashboardItem dashboardEventItem = eventsViewHolder.dashboardItem;

        // An empty title hides the title view and skips the keyword collapse check.
        if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTitle())) {
            ViewUtils.showTheViews(titleTV);
            titleTV.setText(dashboardEventItem.getEvents().get(0).getTitle());
            if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded") && (dashboardEventItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("covid")
                    ||dashboardEventItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("corona")
                    ||dashboardEventItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("covic"))){
                eventsViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(0,0));
                // hide corona-related events

            }

        }else
            ViewUtils.hideTheViews(titleTV);

        // From a "yyyy-MM-dd" date, the date view shows the two-digit day and the yearHeader view
        // shows the three-letter month abbreviation; the month view is hidden in both branches.
        if (!TextUtils.isEmpty(dashboardEventItem.getDate())) {
            ViewUtils.showTheViews(dateDD);
            ViewUtils.showTheViews(yearHeader);
            ViewUtils.hideTheViews(monthTV);
            dateDD.setText(DateUtils.convertedDate(dashboardEventItem.getDate(), "yyyy-MM-dd",
                    "dd"));
            yearHeader.setText(DateUtils.convertedDate(dashboardEventItem.getDate(), "yyyy-MM-dd",
                    "MMM"));

        } else {
            ViewUtils.hideTheViews(dateDD);
            ViewUtils.hideTheViews(monthTV);
        }

        if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getLocation())) {
            ViewUtils.showTheViews(locationTV);
            locationTV.setText(dashboardEventItem.getEvents().get(0).getLocation());
        } else
            ViewUtils.hideTheViews(locationTV);

        // The weekday is the short day name, such as "Mon", from the same item date.
        if (!TextUtils.isEmpty(dashboardEventItem.getDate())) {
            ViewUtils.showTheViews(dayOfWeek);
            dayOfWeek.setText(DateUtils.convertedDate(dashboardEventItem.getDate(), "yyyy-MM-dd", "EEE"));
        }else
            ViewUtils.hideTheViews(dayOfWeek);

        // Follows the device's 12 or 24 hour setting, so "13:30:00" shows as "13:30" or "1:30 PM".
        final String toDateFormat;
        if (DateFormat.is24HourFormat(mContext)) {
            toDateFormat = "HH:mm";
        } else {
            toDateFormat = "h:mm a";
        }
        // Hidden first so that each branch below chooses for itself whether to show it.
        ViewUtils.hideTheViews(durationTV);
        // On multi-day events, the first day shows only the start time, middle days and a timed
        // last day show the same single-character marker, and all-day first or last days hide the
        // duration; the "All Day" text is set on a hidden view.
        if (dashboardEventItem.getEvents().get(0).getIsMultiDayEvent()) {
            if (dashboardEventItem.getEvents().get(0).getIsFirstDayOfMultiDayEvent()) {
                if (dashboardEventItem.getEvents().get(0).getIsAllDayEvent()) {
                    durationTV.setVisibility(View.GONE);
                    durationTV.setText("All Day");
                    // This check reads the item's own location, while the other multi-day branches
                    // read the first event's location; either way the padding shifts the location
                    // down only when a location exists.
                    if (!TextUtils.isEmpty(dashboardEventItem.getLocation()))
                        locationTV.setPadding(0, 30, 0, 0);
                } else {
                    ViewUtils.showTheViews(durationTV);
                    durationTV.setText(DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss",
                            toDateFormat));
                    if (!TextUtils.isEmpty(dashboardEventItem.getLocation()))
                        locationTV.setPadding(0, 0, 0, 0);
                }

            } else if (dashboardEventItem.getEvents().get(0).getIsLastDayOfMultiDayEvent()) {
                if (dashboardEventItem.getEvents().get(0).getIsAllDayEvent()) {
                    durationTV.setVisibility(View.GONE);
                    durationTV.setText("All Day");
                    if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getLocation()))
                        locationTV.setPadding(0, 30, 0, 0);
                } else {
                    ViewUtils.showTheViews(durationTV);
                    durationTV.setText("\u27F6");
                    if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getLocation()))
                        locationTV.setPadding(0, 0, 0, 0);
                }
            } else {
                ViewUtils.showTheViews(durationTV);
                durationTV.setText("\u27F6");
                if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getLocation()))
                    locationTV.setPadding(0, 0, 0, 0);
            }

        } else {
            // Single-day events always reset the location padding to zero.
            locationTV.setPadding(0, 0, 0, 0);
            ViewUtils.showTheViews(durationTV);

            // One missing time shows the other one alone; both present show "<from> Onwards" when
            // they are equal, otherwise "<from> - <to>"; with neither, the duration is hidden.
            if (TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeTo()))
                durationTV.setText(DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss",
                        toDateFormat));

            if (TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeFrom()))
                durationTV.setText(DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeTo(), "HH:mm:ss",
                        toDateFormat));

            if (!TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeFrom()) &&
                    !TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeTo())) {
                // Example in 12-hour mode: from "09:00:00" to "11:30:00" gives "9:00 AM - 11:30
                // AM", and from and to both "09:00:00" give "9:00 AM Onwards".
                if (dashboardEventItem.getEvents().get(0).getTimeFrom().equalsIgnoreCase(dashboardEventItem.getEvents().get(0).getTimeTo()))
                    durationTV.setText(DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss",
                            toDateFormat) + " Onwards");
                else
                    durationTV.setText(DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss",
                            toDateFormat) + " - " +
                            DateUtils.convertedDate(dashboardEventItem.getEvents().get(0).getTimeTo(), "HH:mm:ss",
                                    toDateFormat));
            } else if (TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeFrom()) &&
                    TextUtils.isEmpty(dashboardEventItem.getEvents().get(0).getTimeTo()))
                ViewUtils.hideTheViews(durationTV);
        }

    }

    private class EventsHeaderHolder extends RecyclerView.ViewHolder {
        private final TextView textViewTitle;
        private DashboardItem dashboardItem;

        private EventsHeaderHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.text_title);

        }
    }
    /**
     * Sets the title to "See All" and then hides it; while it is GONE it cannot be tapped. The
     * listener is replaced on every bind.
     */
    private void bindEventsHeaderItem(final RecyclerView.ViewHolder vh, final int position) {
        EventsHeaderHolder eventsHeaderHolder = ((EventsHeaderHolder) vh);
        eventsHeaderHolder.dashboardItem = mDashboardList.get(position);
        TextView textViewTitle = eventsHeaderHolder.textViewTitle;
        textViewTitle.setText("See All");
        textViewTitle.setVisibility(View.GONE);
        DashboardItem dashboardEventHeaderItem = eventsHeaderHolder.dashboardItem;
        textViewTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // instanceof is false for null, so the null test is covered as well; any other
                // activity makes the tap do nothing.
                if(mContext != null && mContext instanceof NavigationActivity){
                    ((NavigationActivity)mContext).navigateToEvents();
                }
            }
        });

    }


    private class VideoViewHolder extends RecyclerView.ViewHolder {
        private DashboardItem dashboardItem;
        private final ImageView thumbnail;
        private final TextView title;
        private final TextView description;
        private final TextView duration;
        private final View separator;
        private final RelativeLayout rl_videos_container;


        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            title = (TextView) itemView.findViewById(R.id.text_title);
            description = (TextView) itemView.findViewById(R.id.text_description);
            duration = (TextView) itemView.findViewById(R.id.text_duration);
            separator = itemView.findViewById(R.id.separator);
            rl_videos_container=(RelativeLayout) itemView.findViewById(R.id.rl_videos_container);
            // Every tap copies the current item into a VideosModel and opens the
            // picture-in-picture player on Android 8.0 (API 26) and above, and the other player
            // below that.
            itemView.setOnClickListener((v)->
            {
                VideosModel videosModel = new VideosModel(dashboardItem.getVideoLink(), dashboardItem.getTitle()
                        , dashboardItem.getDate(), dashboardItem.getDuration(), dashboardItem.getThumbnail(), dashboardItem.getFeatured(),
                        dashboardItem.getDescription(), dashboardItem.getCategories());

                Utils.googleAnalyticsHitsUpdate(DashboardAdapterDesignWhite.this.mContext,
                        "list_select", "DashBoard",
                        dashboardItem.getModule() + "~" + dashboardItem.getTitle());

                /*if<API26; Show the old screen*/
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    Intent mActivityIntent = new Intent(mContext, VideoPlayerPIPActivity.class);
                    Bundle mActivityBundle = new Bundle();
                    mActivityBundle.putParcelable("video_details", videosModel);
                    mActivityBundle.putBoolean("is_from_dashboard", true);
                    mActivityIntent.putExtras(mActivityBundle);

                    mContext.startActivity(mActivityIntent);
                }
                else {
                    Intent mActivityIntent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle mActivityBundle = new Bundle();
                    mActivityBundle.putParcelable("video_details", videosModel);
                    mActivityBundle.putBoolean("is_from_dashboard", true);
                    mActivityIntent.putExtras(mActivityBundle);
                    mContext.startActivity(mActivityIntent);
                }
            });
            // Repeats the row's click handling so that a tap on the description opens the same
            // player with the same extras.
            description.setOnClickListener((v)->{
                VideosModel videosModel = new VideosModel(dashboardItem.getVideoLink(), dashboardItem.getTitle()
                        , dashboardItem.getDate(), dashboardItem.getDuration(), dashboardItem.getThumbnail(), dashboardItem.getFeatured(),
                        dashboardItem.getDescription(), dashboardItem.getCategories());

                Utils.googleAnalyticsHitsUpdate(DashboardAdapterDesignWhite.this.mContext,
                        "list_select", "DashBoard",
                        dashboardItem.getModule() + "~" + dashboardItem.getTitle());

                /*if<API26; Show the old screen*/
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    Intent mActivityIntent = new Intent(mContext, VideoPlayerPIPActivity.class);
                    Bundle mActivityBundle = new Bundle();
                    mActivityBundle.putParcelable("video_details", videosModel);
                    mActivityBundle.putBoolean("is_from_dashboard", true);
                    mActivityIntent.putExtras(mActivityBundle);

                    mContext.startActivity(mActivityIntent);
                }
                else {
                    Intent mActivityIntent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle mActivityBundle = new Bundle();
                    mActivityBundle.putParcelable("video_details", videosModel);
                    mActivityBundle.putBoolean("is_from_dashboard", true);
                    mActivityIntent.putExtras(mActivityBundle);
                    mContext.startActivity(mActivityIntent);
                }
            });
        }

        /**
         * Does nothing until dashboardItem is set. getDescription must not be null, and an empty
         * description hides the description's scroll container.
         */
        private void bindItem() {
            if (dashboardItem != null) {
                if (dashboardItem.getDescription().equalsIgnoreCase(""))
                    itemView.findViewById(R.id.scroll_view_description_container).setVisibility(View.GONE);
                DataBindingUtils.setDecodedString(duration, dashboardItem.getDuration());
                DataBindingUtils.setDecodedString(title, dashboardItem.getTitle());
                DataBindingUtils.setDecodedString(description, dashboardItem.getDescription());
                DataBindingUtils.loadThumbnailImage(thumbnail, dashboardItem.getThumbnail());
            }
        }
    }

    private class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private final ImageView imageClickableView;
        private final View separator;
        private DashboardItem dashboardItem;
        RelativeLayout mrl_photos_holder;


        private PhotoAlbumViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            imageClickableView = (ImageView) binding.getRoot().findViewById(R.id.img_clickable_area);
            separator = binding.getRoot().findViewById(R.id.separator);
            mrl_photos_holder = (RelativeLayout)binding.getRoot().findViewById(R.id.rl_photos_holder);

            // The click is attached only when the layout has the clickable area; without it the
            // photo row does not react to taps.
            if (imageClickableView != null)
                imageClickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.googleAnalyticsHitsUpdate(mContext,
                                "list_select", "DashBoard",
                                dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                        Intent mActivityIntent = new Intent(mContext, PhotoAlbumActivity.class);
                        Bundle mActivityBundle = new Bundle();
                        mActivityBundle.putString("album_rec_id", dashboardItem.getAlbumRECID());
                        mActivityBundle.putString("album_title", dashboardItem.getAlbumName());
                        mActivityIntent.putExtras(mActivityBundle);
                        mContext.startActivity(mActivityIntent);
                    }
                });
        }


        /**
         * Variable id BR.dashboard must match the BR id for the photo layout's variable.
         * executePendingBindings applies it now instead of on the next frame.
         */
        private void bindItem(Object obj) {
            // data binding variable id of the photo item
            mBinding.setVariable(BR.dashboard, obj);
            mBinding.executePendingBindings();
        }
    }

    private class FacebookfeedViewHolder extends RecyclerView.ViewHolder {

        RecyclerView ev_facebook;
        TextView tv_title;
        TextView tv_more;

        public FacebookfeedViewHolder(View itemview) {
            super(itemview);
            ev_facebook = (RecyclerView) itemview.findViewById(R.id.rv_facebook);
            tv_title = (TextView) itemview.findViewById(R.id.tv_title);
            tv_more = (TextView) itemview.findViewById(R.id.tv_more);
        }

        /**
         * The parameter shadows the adapter's own list field, so every use of mDashboardList in
         * this method, including the tap handler, refers to the feed list passed in.
         */
        public void bindItem(List<DashboardItem> mDashboardList , String title_name) {

            // The "more" link shows only when the feed has more than two items.
            if(mDashboardList.size() > 2) tv_more.setVisibility(View.VISIBLE);
            else tv_more.setVisibility(View.GONE);

            // A new adapter and layout manager are created on every bind.
            FacebookFeedAdapter adapter = new FacebookFeedAdapter(mContext,mDashboardList);
            ev_facebook.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            ev_facebook.setHasFixedSize(true);
            ev_facebook.setAdapter(adapter);


            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is the row's dashboard position, but it indexes the feed
                    // list here; when that is out of range, or the position is -1, the exception
                    // is swallowed and only the analytics hit is skipped.
                    try{
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard",
                                mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                    }catch(IndexOutOfBoundsException e){
                    }

                    Intent intent=new Intent(mContext, FacebookfeedsActivity.class);
                    // The feed list is passed as a Serializable extra, so its runtime class must
                    // be serializable.
                    intent.putExtra("list", (Serializable)mDashboardList);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private class TwitterfeedViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv_twitter;
        TextView tv_title;
        ImageView tv_icon;
        TextView tv_more;

        public TwitterfeedViewHolder(View itemview) {
            super(itemview);
            rv_twitter = (RecyclerView) itemview.findViewById(R.id.rv_twitter);
            tv_title = (TextView) itemview.findViewById(R.id.tv_title);
            tv_more = (TextView) itemview.findViewById(R.id.tv_more);
            tv_icon = (ImageView)itemview.findViewById(R.id.tv_icon);

        }

        public void bindItem(List<DashboardItem> mDashboardList,String title_name) {

            // Same "more" rule as the facebook holder: visible only for more than two items.
            if(mDashboardList.size() > 2) tv_more.setVisibility(View.VISIBLE);
            else tv_more.setVisibility(View.GONE);
            rv_twitter.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            rv_twitter.setHasFixedSize(true);
            TwitterFeedAdapter adapter = new TwitterFeedAdapter(mContext,mDashboardList);
            rv_twitter.setAdapter(adapter);
            // Tints the icon with the colour resource that ViewUtils.getThemeColors returns for
            // the color_dark theme attribute; SRC_ATOP keeps the icon's shape and replaces its
            // colour.
            tv_icon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)),
                    PorterDuff.Mode.SRC_ATOP);



            tv_more.setOnClickListener(view -> {
                try{
                    // Same index guard as the facebook holder: an out-of-range lookup only skips
                    // the analytics hit.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard",
                            mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                }catch(IndexOutOfBoundsException e){
                }
                Intent intent=new Intent(mContext, TwitterfeedsActivity.class);
                intent.putExtra("list", (Serializable)mDashboardList);

                mContext.startActivity(intent);
            });
        }
    }

    private class InstafeedViewHolder extends RecyclerView.ViewHolder {

        RecyclerView ev_insta;
        TextView tv_title,tvmore;
        ImageView tv_icon;
        public InstafeedViewHolder(View itemview) {
            super(itemview);
            ev_insta = (RecyclerView) itemview.findViewById(R.id.rv_insta);
            tv_title = (TextView) itemview.findViewById(R.id.tv_title);
            tvmore = (TextView) itemview.findViewById(R.id.tv_more);
            tv_icon = (ImageView)itemview.findViewById(R.id.tv_icon);
        }

        public void bindItem(List<DashboardItem> mDashboardList , String title_name) {
            // The title is set to a fixed string; the title_name argument is not read.
            tv_title.setText("Instagram");
            FeedAdapter adapter = new FeedAdapter(mContext,mDashboardList);
            // This feed scrolls horizontally, while the other feed lists are vertical.
            ev_insta.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
            ev_insta.setHasFixedSize(true);
            ev_insta.setAdapter(adapter);
            // Same theme tint as the twitter icon.
            tv_icon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)),
                    PorterDuff.Mode.SRC_ATOP);
            tvmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Same index guard as the other feed holders.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard",
                                mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                    }catch(IndexOutOfBoundsException e){
                    }

                    Intent intent=new Intent(mContext, InstafeedActivity.class);
                    intent.putExtra("list", (Serializable)mDashboardList);
                    mContext.startActivity(intent);
                }
            });
        }
    }
    private class RotateImagesViewHolder extends RecyclerView.ViewHolder
    {
        RecyclerView rv_rotateimages;
        public RotateImagesViewHolder(View itemview)
        {
            super(itemview);
            rv_rotateimages=(RecyclerView)itemview.findViewById(R.id.rv_rotateimages);
        }
        /**
         * Builds a new vertical list with a RotateImagesAdapter over the shared list passed in;
         * title_name is not read.
         */
        public  void bindItem(List<DashboardItem> mDashboardList, String title_name){
            rv_rotateimages.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rv_rotateimages.setHasFixedSize(true);
            RotateImagesAdapter adapter = new RotateImagesAdapter(mContext, mDashboardList);
            rv_rotateimages.setAdapter(adapter);
        }
    }

    private class WebLinkViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private final View separator_top;

        private DashboardItem dashboardItem;
        private final TextView mSummary;
        private final TextView mtitle;
        private final View separator;


        private WebLinkViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            mSummary = binding.getRoot().findViewById(R.id.text_description);
            mtitle = binding.getRoot().findViewById(R.id.text_title);
            separator = binding.getRoot().findViewById(R.id.separator);
            separator_top=binding.getRoot().findViewById(R.id.separator_top);


            // A tap always opens WebViewActivity on the item's link field, not on its web view
            // URL, with an empty action bar title.
            binding.getRoot().setOnClickListener((view) -> {
                Utils.googleAnalyticsHitsUpdate(mContext,
                        "list_select", "DashBoard",
                        dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                Intent mActivityIntent = new Intent(mContext, WebViewActivity.class);
                mActivityIntent.putExtra("webview_link", dashboardItem.getLink());
                mActivityIntent.putExtra("is_url_complete", dashboardItem.getLink().startsWith("http://") ||
                        dashboardItem.getLink().startsWith("https://") || dashboardItem.getLink().startsWith("www."));
                mActivityIntent.putExtra("is_backstack", true);
                mActivityIntent.putExtra("actionbar_title", "");
                mContext.startActivity(mActivityIntent);
            });
        }


        /**
         * Variable id BR.dashboardItem must match the BR id used by the weblink layout.
         */
        private void bindItem(Object obj) {
            // data binding variable id of the bullet item
            mBinding.setVariable(BR.dashboardItem, obj);
            mBinding.executePendingBindings();

            // The params object is read now but changed inside the posted task.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();
            // Posting moves the alignment change until after the current bind returns. The task
            // reads dashboardItem when it runs, so if the holder is rebound before then it aligns
            // for the newer item.
            Handler handler = new Handler();
            handler.post(() -> {
                // Multi-line summaries are left-aligned and single-line ones centred; the opposite
                // rule is removed each time so a recycled view never holds both.
                if (dashboardItem.isSummaryMultiLine()) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    mSummary.setGravity(Gravity.LEFT);
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    mSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                mSummary.setLayoutParams(layoutParams);
                mSummary.requestLayout();
                // The title and bottom separator are made visible on every bind, after the
                // alignment.
                mtitle.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            });

        }
    }

    private class BulletinViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private final View separator_top;
        private DashboardItem dashboardItem;
        private final TextView mSummary;
        private final View separator;


        private BulletinViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            mSummary = binding.getRoot().findViewById(R.id.text_description);
            separator = binding.getRoot().findViewById(R.id.separator);
            separator_top=binding.getRoot().findViewById(R.id.separator_top);


            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext,
                            "list_select", "DashBoard",
                            dashboardItem.getModule() + "~" + dashboardItem.getTitle());

                    // The tapped item is copied into a BulletinBoard, which is what both target
                    // screens receive.
                    BulletinBoard bulletinItem = new BulletinBoard(dashboardItem.getTitle(),
                            dashboardItem.getMessage(), dashboardItem.isHasMoreInfo(),
                            dashboardItem.getRecId(), dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL());
                    if (!bulletinItem.isHasHTMLContent()) {
                        // The bulletin details held by the DataBuilder singleton are cleared
                        // before the bulletin screen starts.
                        DataBuilder.getInstance().setBulletinDetails(null);
                        Intent detailsIntent = new Intent(mContext, BulletinBoardActivityDesignWhite.class);
                        Bundle mActivityBundle = new Bundle();
                        mActivityBundle.putParcelable("bulletin_details", bulletinItem);
                        detailsIntent.putExtras(mActivityBundle);
                        mContext.startActivity(detailsIntent);
                    } else {
                        Intent mActivityIntent = new Intent(mContext, WebViewActivity.class);
                        mActivityIntent.putExtra("webview_link", bulletinItem.getWebViewURL());
                        mActivityIntent.putExtra("is_url_complete", bulletinItem.getWebViewURL().startsWith("http://") ||
                                bulletinItem.getWebViewURL().startsWith("https://") || bulletinItem.getWebViewURL().contains("www."));
                        mActivityIntent.putExtra("is_backstack", true);
                        mActivityIntent.putExtra("actionbar_title", "");
                        mContext.startActivity(mActivityIntent);
                    }
                }
            });
        }


        /**
         * Same variable id BR.dashboardItem as the weblink holder, so both layouts must declare it under that
         * id.
         */
        private void bindItem(Object obj) {
            // data binding variable id of the bullet item
            mBinding.setVariable(BR.dashboardItem, obj);
            mBinding.executePendingBindings();

            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();
            Handler handler = new Handler();
            // Same deferred alignment as WebLinkViewHolder, without the title and separator
            // changes.
            handler.post(() -> {
                if (dashboardItem.isSummaryMultiLine()) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    mSummary.setGravity(Gravity.LEFT);
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    mSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                mSummary.setLayoutParams(layoutParams);
                mSummary.requestLayout();
            });

        }
    }


    // fallback holder for unknown modules
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Used for R.layout.empty_layout rows; it shows the layout as inflated and binds nothing.
         */
        private EmptyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Replaces all rows, including any progress entry, with a copy of the given list and refreshes
     * every row.
     */
    public void setDashboardItemList(List<DashboardItem> dashboardItemList) {
        mDashboardList.clear();
        mDashboardList.addAll(dashboardItemList);
        DashboardAdapterDesignWhite.this.notifyDataSetChanged();
    }


    /**
     * Returns the short weekday name for the item's "yyyy-MM-dd" date.
     */
    private String getDateToDisplay(DashboardItem eventItem) {

        return DateUtils.convertedDate(eventItem.getDate(), "yyyy-MM-dd",
                "EEE");
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is the progress row and gets the progress layout; that layout is what
        // selects NewsAdapter.ProgressViewHolder in onCreateViewHolder.
        if (mDashboardList.size() == 0 || mDashboardList.get(position) == null)
            return mDashboardList.get(position) == null ?
                    R.layout.progressbar_item_center : R.layout.empty_layout;

        // The switch matches module names exactly and case-sensitively; any unlisted module gets
        // R.layout.empty_layout, and with it an EmptyViewHolder.
        switch (mDashboardList.get(position).getModule()) {
            case "EVENTS_CALENDAR": return R.layout.layout_events_view;
            // NEWS rows return their type value, expected to be 0 to 3, which onCreateViewHolder
            // maps to the four news layouts.
            case "NEWS": return mDashboardList.get(position).getType();
            case "VIDEO": return R.layout.dashboard_videos_item_whitetheme;
            case "PHOTO_ALBUM": return R.layout.dashboard_photos_item_whitetheme;
            case "SPOTLIGHT": return R.layout.dashboard_spotlight_item_whitetheme;
            case "BULLETIN_BOARD": return R.layout.dashboard_bullet_item_whitetheme;
            case "WEBLINK": return R.layout.dashboard_weblink_view;
            case "WEBLINKS": return R.layout.dashboard_event_header;
            case "FACEBOOK_PAGE_FEED" : return R.layout.dashboard_facebook_feed;
            case "TWITTER_FEED" : return R.layout.dashboard_twitter_feed;
            case "INSTAGRAM_FEED" : return R.layout.dashboard_instagram_feed;
            case "ROTATING_IMAGES" : return R.layout.dashboard_rotate_images;
            default:return R.layout.empty_layout;

        }
    }



    // Adding progress bar
    public void add(DashboardItem d) {
        // Keeps exactly one trailing null (loading row): an existing one is dropped, and a new one
        // is added after the item unless d itself is null. The old last row is reported changed
        // and every row past it inserted.
        int oldSize = mDashboardList.size();
        if (mDashboardList.size() != 0 && mDashboardList.get(mDashboardList.size()-1) == null) {
            mDashboardList.remove(mDashboardList.size() - 1);
        }
        mDashboardList.add(d);
        if (mDashboardList.get(mDashboardList.size()-1) != null) {
            mDashboardList.add(null);
        }
        // Example: rows A, B, null (oldSize 3) become A, B, C, null; row 2, which was the progress
        // row, is reported changed and one row is inserted at 3. Calling add(null) on A, B gives
        // A, B, null, with row 1 reported changed and one row inserted at 2.
        if (oldSize > 0) notifyItemChanged(oldSize - 1);
        notifyItemRangeInserted(oldSize, mDashboardList.size() - oldSize);
    }

    /**
     * The position must be a valid index, or the list throws before any notification is sent.
     */
    public void remove(int position) {
        mDashboardList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears everything, including a trailing progress entry.
     */
    public void removeAll() {
        mDashboardList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry equal to item; when none matches, nothing changes. A boxed
     * Integer argument selects this overload, while an int selects remove(int).
     */
    public void remove(Object item) {
        int position = mDashboardList.indexOf(item);
        if (position >= 0 && position < mDashboardList.size()) {
            remove(position);
        }
    }

    /**
     * The id is the row's position, so it follows the position, not the content, and changes when
     * rows are added or removed ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
