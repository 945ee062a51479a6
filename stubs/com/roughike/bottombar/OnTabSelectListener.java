package com.roughike.bottombar;

/** Stand-in for OnTabSelectListener of com.roughike:bottom-bar (not served): told the id of the selected tab. */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
