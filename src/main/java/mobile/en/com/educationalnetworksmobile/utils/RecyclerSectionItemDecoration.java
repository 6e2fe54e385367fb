/*
 * Draws one header view on top of the RecyclerView after the rows. It finds the adapter position
 * of the first child on screen and asks the SectionCallback for that row's header position and
 * layout. It then inflates or reuses the header, binds it and sizes it to the list width. Finally
 * it draws the header at the top, shifted up by any section row that overlaps it.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the header of the section the top row belongs to over the top of a RecyclerView. The
 * callback says which rows are sections, which layout a header uses and binds its data; the next
 * section's row pushes the pinned header up as it reaches it.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final SectionCallback sectionCallback;
    /**
     * One cached header view, replaced only when the callback asks for a different layout
     * resource; the same view is rebound on every frame.
     */
    private View headerView;
    private int headerLayout;

    public RecyclerSectionItemDecoration(SectionCallback sectionCallback) {
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        // A child being removed or not yet bound has no adapter position, and no header is drawn
        // for that frame.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = sectionCallback.getHeaderPositionForItem(topPosition);
        View header = getHeaderView(parent, sectionCallback.getHeaderLayout(headerPosition));
        sectionCallback.bindHeaderData(header, headerPosition);
        // The header is never added to the RecyclerView, so it must be measured and laid out here
        // before its height is read or it is drawn.
        fixLayoutSize(parent, header);

        // The first section row below the pinned header that already overlaps it pushes it up.
        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getTop() >= header.getHeight()) {
                break;
            }
            if (sectionCallback.isSection(parent.getChildAdapterPosition(child))) {
                // The offset is zero or negative. E.g. a 60 px header and a section row whose top
                // is at 40 give -20, which moves the header 20 px up.
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    private View getHeaderView(RecyclerView parent, int layout) {
        if (headerView == null || headerLayout != layout) {
            headerView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        return headerView;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The height spec is UNSPECIFIED so the header takes its own wrapped height, while the
        // width is bounded by the list's width less its padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface SectionCallback {
        boolean isSection(int position);

        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);
    }
}
