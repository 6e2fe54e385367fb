/*
 * Stand-in for the bottom-bar library (com.roughike:bottom-bar), which no registry serves:
 * only what the app calls. Told when a tab becomes the selected one.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
