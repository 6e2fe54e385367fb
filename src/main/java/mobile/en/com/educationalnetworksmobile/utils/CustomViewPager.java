/*
 * Restricts user swipes on a ViewPager by filtering touch events before the pager sees them. Both
 * onTouchEvent and onInterceptTouchEvent ask isSwipeAllowed. That method records the x of each
 * ACTION_DOWN and, in left mode, then lets moves through only while the finger is to the right of
 * that point.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be limited: in every direction, only back to the previous page
 * (left), or not at all. Pages set by setCurrentItem are not limited.
 */
public class CustomViewPager extends ViewPager {

    /**
     * X of the last ACTION_DOWN. It is only updated in left mode, since the other modes return
     * before the event is read.
     */
    private float mInitialX;
    private SwipeDirection mDirection = SwipeDirection.all;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing the event before super runs means the pager never starts a drag from it.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    /**
     * A finger moving right brings the page on the left in, which is all that "left" allows.
     */
    private boolean isSwipeAllowed(MotionEvent event) {
        if (mDirection == SwipeDirection.all) {
            return true;
        }
        if (mDirection == SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mInitialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // E.g. down at x=100: a move to 130 gives 30 > 0 and passes, a move to 90 gives -10
            // and is refused. Up, cancel and other actions always pass.
            return event.getX() - mInitialX > 0;
        }
        return true;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        mDirection = direction;
    }

    public enum SwipeDirection {
        all, left, none
    }
}
