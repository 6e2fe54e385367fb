/*
 * The drawn matrix is always baseMatrix (the drawable fitted and centred in the view) followed by
 * zoomMatrix (the user's zoom and pan). applyMatrix combines the two, clamps the result to the
 * view and writes the correction back into zoomMatrix. Pinch and double tap both go through
 * zoomBy, which keeps the zoom field in step with zoomMatrix's scale; drags move zoomMatrix only
 * while zoomed. A new bitmap resets the zoom, and a size change refits only the base part.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture to the view and lets the user zoom it: pinch between 1x and
 * MAX_ZOOM, double tap to toggle DOUBLE_TAP_ZOOM, and drag while zoomed. The picture is kept
 * covering the view (or centred where it is smaller) after every change.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private float zoom = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // A double tap toggles the zoom below, so it must not also start a quick scale.
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The factor is relative to the current zoom. At 1x it is 2.5 / 1, zooming to 2.5x
                // around the tap; at any zoom above 1x, e.g. 3x, it is 1 / 3, which returns to 1x.
                zoomBy((zoom > 1f ? 1f : DOUBLE_TAP_ZOOM) / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoom > 1f) {
                    // Scroll distances are the finger's movement since the last event with the
                    // opposite sign, hence the negation; applyMatrix then stops the pan at the
                    // edges.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        zoom = 1f;
        zoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void fitImage() {
        // With no drawable, or before the first layout, there is nothing to fit to; onSizeChanged
        // calls back here once the size is known.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        baseMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The new zoom is clamped to 1..MAX_ZOOM and only its ratio to the old zoom is applied.
        // E.g. at 3x a pinch factor of 2 is capped at 4x, so the matrix scales by 4/3.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        zoomMatrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        applyMatrix();
    }

    /** Keeps the zoomed picture over the view: no gap at an edge unless it is narrower than the view. */
    private void applyMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        if (getDrawable() != null) {
            RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            matrix.mapRect(bounds);
            float dx = correction(bounds.left, bounds.right, getWidth());
            float dy = correction(bounds.top, bounds.bottom, getHeight());
            // Storing the correction in zoomMatrix makes later pans and zooms start from the
            // clamped position rather than the raw one.
            zoomMatrix.postTranslate(dx, dy);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, int size) {
        // Content no larger than the view is centred. E.g. a 300 px wide image starting at 10 in a
        // 500 px view gives (500 - 300) / 2 - 10 = 90, so it now starts at 100. Larger content
        // moves back only when it leaves a gap at its start or end.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
