/*
 * Stand-in for toro (im.ene.toro), which no registry serves: only the helper the app calls.
 */
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class ToroUtil {

    private ToroUtil() {
    }

    /**
     * The share (0 to 1) of the player's view that is on screen; 0 while the view has no parent
     * or no size.
     */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (parent == null || area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0f;
        }
        return visible.width() * visible.height() / (float) area;
    }
}
