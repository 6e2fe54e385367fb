/*
 * Stand-in for the bottom-bar library (com.roughike:bottom-bar), which no registry serves:
 * only what the app calls. The tabs come from an XML resource
 * (<tabs><tab id="@+id/.." icon="@drawable/.." title=".."/></tabs>) and sit in a container with
 * the id bb_bottom_bar_item_container. Selecting a tab tells the select listener, selecting the
 * selected one again tells the reselect listener; a select listener is told of the current tab
 * as soon as it is set.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;

public class BottomBar extends FrameLayout {
    private final LinearLayout itemContainer;
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    /**
     * Both colors stay 0, which is fully transparent as ARGB, until they are set; the library
     * starts them from defaults taken from the theme or its own resources.
     */
    private int activeTabColor;
    private int inActiveTabColor;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemContainer = new LinearLayout(context);
        itemContainer.setId(R.id.bb_bottom_bar_item_container);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItems(int xmlRes) {
        tabs.clear();
        itemContainer.removeAllViews();
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && "tab".equals(parser.getName())) {
                    int icon = parser.getAttributeResourceValue(null, "icon", 0);
                    BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "id", 0),
                            icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon), parser.getAttributeValue(null, "title"));
                    final int position = tabs.size();
                    tab.setOnClickListener(v -> selectTabAtPosition(position));
                    tabs.add(tab);
                    itemContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bottom bar tabs could not be read", e);
        }
        currentPosition = 0;
        updateTitleColors();
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public BottomBarTab getTabAtPosition(int position) {
        // An out-of-range position throws IndexOutOfBoundsException here, whereas the library
        // reads the tab from its container's child at that position and gives null.
        return tabs.get(position);
    }

    public BottomBarTab getCurrentTab() {
        return tabs.get(currentPosition);
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Throws IndexOutOfBoundsException for a position the bar does not have. */
    public void selectTabAtPosition(int position) {
        BottomBarTab tab = tabs.get(position);
        if (position == currentPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        currentPosition = position;
        updateTitleColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    /** Makes the tab with this id the current one without telling the listeners. */
    public void setDefaultTab(int tabId) {
        BottomBarTab tab = getTabWithId(tabId);
        if (tab != null) {
            currentPosition = tabs.indexOf(tab);
            updateTitleColors();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTab().getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public void setActiveTabColor(int color) {
        activeTabColor = color;
        updateTitleColors();
    }

    public void setInActiveTabColor(int color) {
        inActiveTabColor = color;
        updateTitleColors();
    }

    /**
     * Only the title colors change here; the library's tabs tint their icons with the active and
     * inactive colors as well.
     */
    private void updateTitleColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTitleColor(i == currentPosition ? activeTabColor : inActiveTabColor);
        }
    }
}
