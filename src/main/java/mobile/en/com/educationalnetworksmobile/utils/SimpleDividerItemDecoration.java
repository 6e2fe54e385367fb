/*
 * Decides, for each visible child, whether to draw the dashboard divider drawable across the
 * list's inner width just below that child. The decision reads the event list handed in at
 * construction. The list is read on each draw, so it has to be the list the adapter shows for
 * positions to line up.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Event;

/**
 * Draws a divider under each event row that is followed by another event row, so the last event
 * of a date section and the section, year-header and progress rows get none.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final List<Event> mItemList;

    public SimpleDividerItemDecoration(Context context, List<Event> itemList) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.dashboard_divider);
        mItemList = itemList;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Layout position is the row's index in the current layout, and that index is matched
            // against mItemList.
            int position = params.getViewLayoutPosition();
            if (isEventRow(position) && isEventRow(position + 1)) {
                // The divider starts at the edge of the child's bottom margin and is as tall as
                // the drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    private boolean isEventRow(int position) {
        // Positions outside the list, such as the one after the last row, count as not an event
        // row, so the last row never gets a divider.
        if (position < 0 || position >= mItemList.size()) {
            return false;
        }
        Event event = mItemList.get(position);
        return event != null && !event.isSection() && !event.isYearHeader() && !event.isProgress();
    }
}
