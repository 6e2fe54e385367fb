/*
 * A BottomNavigationView that, once at construction, hides every item's labels, centres its icon
 * and turns off shifting. It reaches the item views through the private menu view, read by
 * reflection. If that lookup fails, the view is left as the parent built it.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import mobile.en.com.educationalnetworksmobile.R;

public class MyBottomNavigationView extends BottomNavigationView {

    public MyBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the constructor, so only items present once the parent constructor has
        // finished are changed.
        centerMenuIcon();
    }

    private void centerMenuIcon() {
        BottomNavigationMenuView bottomMenuView = getBottomMenuView();
        if (bottomMenuView == null)
            return;
        // Any failure, such as a child that is not a BottomNavigationItemView or a missing label
        // id, ends the loop and leaves the remaining items untouched.
        try {
            for (int i = 0; i < bottomMenuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) bottomMenuView.getChildAt(i);

                TextView smallLabel = itemView.findViewById(R.id.smallLabel);
                smallLabel.setVisibility(View.GONE);
                TextView largeLabel = itemView.findViewById(R.id.largeLabel);
                largeLabel.setVisibility(View.GONE);

                ImageView icon = itemView.findViewById(R.id.icon);
                // The icon's params are cast to FrameLayout's, which carry gravity; any other
                // params type throws and is caught below.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                itemView.setShifting(false);
            }
        } catch (Exception ex) {
        }
    }

    // Reads the private menu view of BottomNavigationView via reflection
    private BottomNavigationMenuView getBottomMenuView() {
        BottomNavigationMenuView bottomMenuView = null;
        try {
            Field fieldHolder = BottomNavigationView.class.getDeclaredField("mMenuView");
            fieldHolder.setAccessible(true);
            Object menuView = fieldHolder.get(this);
            bottomMenuView = (BottomNavigationMenuView) menuView;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return bottomMenuView;
    }

}
