/*
 * Stand-in for the bottom-bar library (com.roughike:bottom-bar), which no registry serves:
 * only what the app calls. Told when the selected tab is tapped again.
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
