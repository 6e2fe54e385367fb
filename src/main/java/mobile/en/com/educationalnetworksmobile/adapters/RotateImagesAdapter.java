/*
 * Lists DashboardItem rotators, each row holding a ViewPager that pages through the item's images
 * with RotateImageAdapter and advances itself on a timer. onBindViewHolder sizes the pager with
 * the same screen-width cap as its pages, cancels the row's old timer and starts a new one through
 * setupAutoPager, which leaves it in the adapter's timer field for the bind to copy onto the
 * holder. timedHolders tracks holders with live timers, so recycling a row cancels its timer and
 * detaching from the RecyclerView cancels them all.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public class RotateImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<DashboardItem> rotateImageItems;
    private Context context;
    private Timer timer;
    /**
     * A HashSet, so rebinding a holder that is already tracked adds no duplicate.
     */
    private final Set<CellFeedViewHolder> timedHolders = new HashSet<>();

    public RotateImagesAdapter(Context context, List<DashboardItem> mDashboardList) {
        this.context = context;
        this.rotateImageItems = mDashboardList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(context).inflate(R.layout.item_rotate_images, parent, false);
        return new CellFeedViewHolder(convertView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        int pixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Same sizing rule as RotateImageAdapter, so the pager box matches its pages: an item 2000
        // wide and 1000 high on a 1080-pixel display gets a 1080 by 540 pager.
        float scale = ((float) rotateImageItems.get(position).getHeight()) / rotateImageItems.get(position).getWidth();
        float rescaled_height = rotateImageItems.get(position).getWidth() > pixels ? pixels * scale : rotateImageItems.get(position).getHeight();
        float rescaled_width = rotateImageItems.get(position).getWidth() > pixels ? pixels : rotateImageItems.get(position).getWidth();

        ViewPager vp_slider = viewHolder.itemView.findViewById(R.id.vp_rotateimages);
        vp_slider.setAdapter(new RotateImageAdapter(context, rotateImageItems.get(position)));
        ViewGroup.LayoutParams lp = vp_slider.getLayoutParams();
        lp.height = Math.round(rescaled_height);
        lp.width = Math.round(rescaled_width);
        vp_slider.setLayoutParams(lp);

        // Every bind starts a new timer; the row's previous timer is cancelled first.
        CellFeedViewHolder holder = (CellFeedViewHolder) viewHolder;
        cancelTimer(holder);
        setupAutoPager(vp_slider, rotateImageItems.get(position).getRotateImages().size(), rotateImageItems.get(position).getRotateTime());
        // setupAutoPager stores the new timer only in the adapter field, so this copy must come
        // right after that call and before the next bind replaces it.
        holder.timer = timer;
        timedHolders.add(holder);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Stops the row's auto-advance once its view is recycled and drops the holder from
        // tracking.
        if (viewHolder instanceof CellFeedViewHolder) {
            cancelTimer((CellFeedViewHolder) viewHolder);
            timedHolders.remove(viewHolder);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Covers rows still holding timers when the whole list goes away, which onViewRecycled may
        // not have reached.
        for (CellFeedViewHolder holder : timedHolders) {
            cancelTimer(holder);
        }
        timedHolders.clear();
    }

    private void cancelTimer(CellFeedViewHolder holder) {
        // A holder without a timer is left alone, and clearing the field means a second call
        // cancels nothing.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }

    @Override
    public int getItemCount() {
        return rotateImageItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the position that
        // created it and every row inflates its own layout.
        return position;
    }

    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {

        DashboardItem rotateImageItem;
        /**
         * Null when the row has no running timer.
         */
        Timer timer;

        public CellFeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(DashboardItem rotateImageItem) {
            this.rotateImageItem = rotateImageItem;
            int pos = getAdapterPosition();
        }

        public DashboardItem getRotateImageItem() {
            return rotateImageItem;
        }

    }

    public void showLoadingView() {
        // Rebinding row 0 also cancels and restarts its timer.
        notifyItemChanged(0);
    }

    private void setupAutoPager(final ViewPager viewPager, final int size, int time) {
        // Created on the binding thread, which is the UI thread, so page changes posted from the
        // Timer's background thread run there.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // wrap around to the first page after the last one
                if (viewPager.getCurrentItem() >= size - 1) {
                    viewPager.setCurrentItem(0, true);
                } else {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1), true);
                }
            }
        };

        timer = new Timer();

        // First advance after 500 ms, then every rotateTime seconds, so 5 gives 5000 ms;
        // Timer.schedule throws IllegalArgumentException for a period of zero or less, so
        // rotateTime must be at least 1.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(update);
            }
        }, 500, time * 1000);

    }
}
