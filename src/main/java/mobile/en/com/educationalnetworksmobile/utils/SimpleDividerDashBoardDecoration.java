/*
 * An item decoration that paints the dashboard divider drawable across the list's padded width,
 * just below each laid-out child. It draws over the items after they render.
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
import mobile.en.com.models.dashboard.DashboardItem;

public class SimpleDividerDashBoardDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private List<DashboardItem> mItemList;
    private Context mContext;

    public SimpleDividerDashBoardDecoration(Context context, List<DashboardItem> itemList) {
        // The drawable's intrinsic height sets how tall each divider is.
        mDivider = ContextCompat.getDrawable(context, R.drawable.dashboard_divider);
        mItemList = itemList;
        mContext = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The divider starts below the child's bottom margin, so the margin space is not
            // covered.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            View curr_child = parent.getChildAt(i);
            int curr_position = params.getViewLayoutPosition();

            // The first test matches the last position and the second matches every earlier one.
            // Any child whose layout position is below the item count therefore gets a divider,
            // including the last.
            if (curr_position + 1 == state.getItemCount()
                    || curr_position < state.getItemCount() - 1) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

        }
    }
}
