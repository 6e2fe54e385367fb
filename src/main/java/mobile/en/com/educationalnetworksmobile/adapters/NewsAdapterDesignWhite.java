/*
 * Shows a list of NewsModel items in a RecyclerView. Each item's type picks one of several
 * white-theme row layouts, and null entries show a progress row. The constructor adds a scroll
 * listener that calls the registered OnLoadMoreListener when the user scrolls down to the end, and
 * callers append pages through add, which keeps one trailing null as the loading row. Binding
 * sizes the thumbnail from the image's stated dimensions against the screen width, loads it with
 * Glide, and fills in the title, summary and date. Tapping a row opens a swipeable details screen
 * or a web view, and the share button sends a plain-text intent with an absolute link.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class NewsAdapterDesignWhite extends RecyclerView.Adapter {

    /**
     * With a threshold of 1, load-more fires once the last item is visible: with 10 items and last
     * visible position 9, 10 <= 9 + 1 holds.
     */
    private final int visibleThreshold = 1;
    /**
     * Held by reference and changed in place by setList, add and the remove methods, so the
     * caller's list changes too; null entries stand for progress rows.
     */
    private final List<NewsModel> mNews;
    private final HomescreenItem mHomescreenItem;
    Activity mContext;
    /**
     * Written only by the scroll listener and never reset, so they hold whatever the last downward
     * scroll measured.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Null until setOnLoadMoreListener is called; scroll events before that are ignored.
     */
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Kept only to be forwarded to the details screen when a row is tapped.
     */
    private HashMap<String, String> mParamsMap;

    public NewsAdapterDesignWhite(List<NewsModel> news, final Activity context, RecyclerView recycleview, HomescreenItem homescreenItem) {

        this.mNews = news;
        this.mContext = context;
        this.mHomescreenItem = homescreenItem;
        // Load-more works only with a LinearLayoutManager or a subclass such as GridLayoutManager;
        // with any other manager no scroll listener is added.
        if (recycleview.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycleview
                    .getLayoutManager();
            recycleview
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {

                            super.onScrolled(recyclerView, dx, dy);
                            // Only downward scrolls (dy > 0) are checked, so upward scrolling and
                            // layout passes with dy == 0 never trigger a load.
                            if (dy > 0) {

                                totalItemCount = linearLayoutManager.getItemCount();
                                lastVisibleItem = linearLayoutManager
                                        .findLastVisibleItemPosition();
                                // This holds on every downward scroll event while the end is
                                // visible, so the listener can be called several times for one
                                // page and must handle repeat calls itself.
                                if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                }


                            }

                        }

                    });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        // Type 100 is what getItemViewType returns for null placeholders; types 0 to 3 come
        // straight from NewsModel.getType and select the no-image, landscape, padded landscape and
        // small-image layouts.
        if (viewType == 100) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
            Log.v("VIEW TYPE...", "..VIEW TYPE...." + viewType + "...VIEW PROGRESS...100");
        } else if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_whitetheme, parent, false);
            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_landscape_image_whitetheme");
        } else if (viewType == 2) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding_whitetheme, parent, false);
            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_landscape_image_with_padding_whitetheme");
        } else if (viewType == 3) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image_whitetheme, parent, false);
            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_small_size_image_whitetheme");
        } else if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image_whitetheme, parent, false);
            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_no_image_whitetheme");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Progress rows carry no data, so only NewsViewHolder rows are bound.
        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder newsHolder = (NewsViewHolder) holder;
            newsHolder.news = mNews.get(position);
            final TextView textTitle = newsHolder.mTextTitle;
            final TextView textSummary = newsHolder.mTextSummary;
            final ImageView newsImageView = newsHolder.mNewsImage;
            final NewsModel news = newsHolder.news;
            final TextView dateView = newsHolder.dateView;
            final View separator_top = newsHolder.separator_top;
            final TextView mTextHeight = newsHolder.mTextHeight;

            // mItemParams are the params the row view had when its holder was built.
            holder.itemView.setLayoutParams(newsHolder.mItemParams);
            try {
                // The filter is skipped when Constants.mLatestVersionName equals this exact
                // string, ignoring case. Otherwise a row is collapsed if its trimmed, lowercased
                // title or summary contains any of the three words. A null title, summary or
                // version name throws, is caught below, and leaves the row at its normal size.
                if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded")) {
                    if (news.getTitle().trim().toLowerCase().contains("covid") ||
                            news.getTitle().trim().toLowerCase().contains("corona") ||
                            news.getTitle().trim().toLowerCase().contains("covic") ||
                            news.getSummary().trim().toLowerCase().contains("covid") ||
                            news.getSummary().trim().toLowerCase().contains("corona") ||
                            news.getSummary().trim().toLowerCase().contains("covic")) {
                        // The original layout params are restored at the start of each bind, so a
                        // recycled view that once held a hidden row regains its size.
                        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Layouts without the thumbnail id return null here, which skips the whole image
            // block.
            if (newsImageView != null) {
                String path = news.getImage() != null ? news.getImage().getPath() : null;
                if (!TextUtils.isEmpty(path)) {
                    final FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) newsImageView.getLayoutParams();
                    if (!path.startsWith("http://") && !path.startsWith("https://") && !path.contains("www.")) {
                        path = "http://" + Constants.URL_DOMAIN + path;
                    }
                    if (news.getImage() != null) {

                        // This block only logs the sizes; it changes nothing.
                        if (position != 0) {
                            Integer imgWidth = news.getImage().getWidth();
                            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                            Log.v("WIDTH ....", "WIDTH..." + imgWidth + "...AND.SCREEN W..." + screenWidth);
                        }
                        Integer width = news.getImage().getWidth();
                        Integer height = news.getImage().getHeight();
                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        // Missing dimensions default to 60% and 36% of the screen width: on a 1080
                        // px screen, 648 by 388.
                        if (width == null)
                            width = (int) (screenWidth * 0.6);
                        if (height == null)
                            height = (int) (screenWidth * 0.6 * 0.6);

                        // The defaults above make both values non-null, so these checks only skip
                        // resizing for zero or negative dimensions, which keeps the view's
                        // existing params.
                        if (width != null && width > 0) {
                            if (height != null && height > 0) {
                                if (position == 0) {
                                    newsImageView.setPadding(0, 12, 0, 0);
                                }
                                // Images wider than 45% of the screen are scaled to full screen
                                // width with their aspect ratio kept. Smaller images keep their
                                // raw pixel size. Example on 1080 px: 800x600 gives ratio 800/1080
                                // ≈ 0.741 and height 600/0.741 ≈ 810.
                                if (width > screenWidth * 0.45) {
                                    // fit to screen width
                                    imageParams.width = screenWidth;
                                    float ratio = (float) width / (float) screenWidth;
                                    imageParams.height = (int) ((float) height / ratio);
                                } else {
                                    imageParams.width = width;
                                    imageParams.height = height;
                                }
                            }
                        }
                        // add padding to very small images
                        try {
                            // The same 45% threshold decides whether the top separator and the
                            // tv_height spacer show, and small images also get 12 px of top
                            // padding. If a layout lacks either view, the null access is caught
                            // and binding goes on.
                            if (width < screenWidth * 0.45) {
                                separator_top.setVisibility(View.VISIBLE);
                                newsImageView.setPadding(0, 12, 0, 0);
                                mTextHeight.setVisibility(View.VISIBLE);
                                Log.v("news summery text", "news summery text..." + textSummary.getText().toString());
                            } else {
                                separator_top.setVisibility(View.GONE);
                                mTextHeight.setVisibility(View.GONE);

                            }

                        } catch (Exception ignored) {
                        }
                        // FIT_XY stretches the bitmap to exactly the width and height computed
                        // above, so the aspect ratio comes only from those params.
                        newsImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        newsImageView.setLayoutParams(imageParams);
                        ViewUtils.showTheViews(newsImageView);
                        // The placeholder comes from the theme's place_holder attribute. The
                        // signature built from the image model is part of Glide's cache key, so a
                        // different signature value loads again instead of reusing a cached copy.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(path)
                                .apply(new RequestOptions()
                                        .placeholder(ContextCompat.getDrawable(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.place_holder)))
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(news.getImage())))).listener(new RequestListener<Bitmap>() {
                            // Returning true marks the failure as handled, so Glide sets no error
                            // drawable and the image stays hidden. The image's parent must be a
                            // ShimmerFrameLayout or the cast throws.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ShimmerFrameLayout layout = (ShimmerFrameLayout) newsImageView.getParent();
                                layout.stopShimmerAnimation();
                                ViewUtils.hideTheViews(newsImageView);
                                return true;
                            }

                            // Returning false lets Glide put the bitmap into the view as usual
                            // after the shimmer stops.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ShimmerFrameLayout layout = (ShimmerFrameLayout) newsImageView.getParent();
                                layout.stopShimmerAnimation();
                                return false;
                            }
                        }).into(newsImageView);
                    }
                }
            }

            if (!TextUtils.isEmpty(news.getTitle())) {
                textTitle.setText(news.getTitle());
            }

            if (!TextUtils.isEmpty(news.getSummary())) {
                ViewUtils.showTheViews(textSummary);
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textSummary.getLayoutParams();
                // Summaries of type-3 rows or flagged multi-line summaries are left-aligned, and
                // all others are centred. Each branch removes the opposite rule first, so a
                // recycled view never keeps both.
                if (news.getType() == 3 || news.isSummaryMultiLine()) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    textSummary.setGravity(Gravity.LEFT);

                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    textSummary.setGravity(Gravity.CENTER_HORIZONTAL);

                }

                // Setting the changed params back on the view makes the new rules take effect;
                // changing the params object alone does not request a layout.
                textSummary.setLayoutParams(layoutParams);
                textSummary.setText(news.getSummary());

            } else {
                ViewUtils.hideTheViews(textSummary);
            }

            // setting the date view
            if (!TextUtils.isEmpty(news.getDate())) {
                ViewUtils.showTheViews(dateView);
                // The date is parsed with the pattern "yyyy-MM-dd HH:mm:ss.S" and shown as full
                // month name, two-digit day and four-digit year.
                dateView.setText(DateUtils.convertedDate(news.getDate(), "yyyy-MM-dd HH:mm:ss.S", "MMMM dd, yyyy"));
            } else {
                ViewUtils.hideTheViews(dateView);
            }

        }

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but every other method expects a non-null, mutable
        // list.
        return (mNews != null ? mNews.size() : 0);
    }

    /**
     * Stored by reference and passed to the details screen only when a row is tapped.
     */
    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.mParamsMap = paramsMap;
    }

    /**
     * Replaces the contents of the same list object rather than swapping references, so the list
     * must allow clear and addAll.
     */
    public void setList(List<NewsModel> list) {
        mNews.clear();
        mNews.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removing by index lets notifyItemRemoved animate just that row, while removing by object
     * rebinds everything because its position is not known.
     */
    public void remove(int position) {
        mNews.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(Object item) {
        mNews.remove(item);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mNews.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops a trailing null placeholder if there is one, appends the item, then adds a null again,
     * so the list ends with exactly one progress row. Example: [A, B, null] plus C gives [A, B, C,
     * null]. Adding null to [A, null] gives [A, null], because the last entry is already null.
     */
    public void add(NewsModel item) {

        if (this.mNews.size() != 0) {
            if (this.mNews.get(this.mNews.size() - 1) == null)
                this.mNews.remove(this.mNews.size() - 1);
        }
        this.mNews.add(item);
        // Add null value for loading the progress view
        if (this.mNews.get(this.mNews.size() - 1) != null) {
            this.mNews.add(null);
        }
        notifyDataSetChanged();

    }

    /**
     * Appends without any placeholder handling. The notify is posted to the calling thread's
     * Looper, which must exist, so it runs after any layout or scroll pass in progress;
     * RecyclerView rejects change notifications during such a pass.
     */
    public void addItem(NewsModel newsItem) {
        mNews.add(newsItem);
        new Handler().post(() -> notifyDataSetChanged());
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to 100, the progress type. Any other type must be 0 to 3, or
        // onCreateViewHolder has no layout for it.
        return (mNews.get(position) != null ? mNews.get(position).getType() : 100);
    }

    //progress view holder
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            // Tints the spinner with the colour the current theme gives for color_progress_loader.
            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }

    // news view holder
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsModel news;
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final ImageView mNewsShare;
        private final TextView dateView;
        RelativeLayout mShareLayout;
        private final View separator_top;
        private final TextView mTextHeight;
        /**
         * Captured from the inflated view; inflating with the parent gives these params the
         * parent's type, and each bind restores them.
         */
        private final ViewGroup.LayoutParams mItemParams;

        public NewsViewHolder(View view) {

            super(view);
            mItemParams = view.getLayoutParams();
            mTextTitle = (TextView) view.findViewById(R.id.text_title);
            mTextSummary = (TextView) view.findViewById(R.id.text_summary);
            mNewsImage = (ImageView) view.findViewById(R.id.img_news_thumbnail);
            mNewsShare = view.findViewById(R.id.img_share);
            mShareLayout = view.findViewById(R.id.rl_share_layout_holder);
            // The date view is looked up inside rl_share_layout_holder, so every news layout needs
            // that container.
            dateView = (TextView) mShareLayout.findViewById(R.id.date_view);
            separator_top = view.findViewById(R.id.separator_top);
            mTextHeight = view.findViewById(R.id.tv_height);


            // share news clicked
            mNewsShare.setOnClickListener(view1 -> {
                Intent share = new Intent();
                String shareURL;
                share.setAction(Intent.ACTION_SEND);
                if (TextUtils.isEmpty(news.getShortURL())) {
                    shareURL = news.getWebViewURL().replace("/m/", "/apps/");
                    if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                        shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                    }
                } else {
                    shareURL = news.getShortURL();
                }
                if (!TextUtils.isEmpty(shareURL)) {
                    // Repeating the check makes a relative short URL absolute too; a fallback URL
                    // is already absolute here and stays the same.
                    if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                        shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                    }
                    //Adding the subject to email intent filter.
                    share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + news.getTitle());
                    //Adding the URL to share intent filter.
                    share.putExtra(Intent.EXTRA_TEXT, news.getTitle() + "\n" + shareURL);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Shows a chooser with the title "Share News..." instead of opening a default
                    // app directly.
                    mContext.startActivity(Intent.createChooser(share, "Share News..."));
                }
            });

            //news item clicked
            view.setOnClickListener(view1 -> {
                // The title of the news bound to this row is logged.
                Utils.googleAnalyticsHitsUpdate(
                        mContext,
                        "list_select",
                        mHomescreenItem.getTitle(),
                        news.getTitle());
                Intent i;
                // Rows without HTML content open the swipe details screen. It gets the tapped
                // item, the whole list (including any null placeholder), the home-screen item and
                // the params map in a separate bundle. mNews must be a Serializable list such as
                // ArrayList, or the cast throws.
                if (!news.isHasHTMLContent()) {
                    i = new Intent(mContext, NewsDetailsActivitySwipe.class);
                    Bundle bundle = new Bundle();
                    Bundle params = new Bundle();
                    bundle.putParcelable("news_details", news);
                    bundle.putSerializable("news_list", (Serializable) mNews);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    params.putSerializable("params", mParamsMap);
                    i.putExtra("bundle_id_news", bundle);
                    i.putExtra("bundle_id_params", params);
                    mContext.startActivity(i);
                } else {
                    // open web view activity
                    i = new Intent(mContext, WebViewActivity.class);
                    i.putExtra("webview_link", news.getWebViewURL());
                    i.putExtra("is_url_complete", (news.getWebViewURL().startsWith("http://") || news.getWebViewURL().startsWith("https://") || news.getWebViewURL().startsWith("www.")));
                    i.putExtra("is_backstack", true);
                    i.putExtra("is_from_news", true);
                    i.putExtra("short_url", news.getShortURL());
                    i.putExtra("title_url", news.getTitle());
                    i.putExtra("share_description", news.getSummary());
                    // The web view's action bar shows the home-screen section title, not the news
                    // title.
                    i.putExtra("actionbar_title", mHomescreenItem.getTitle());
                    mContext.startActivity(i);
                }
            });

        }
    }

}
