package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for BottomBar of com.roughike:bottom-bar (not served): a plain horizontal bar whose
 * child views are its tabs. A tap on a tab selects it and reports the tab's id to the listener;
 * the first tab starts selected.
 */
public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View tab) {
        super.onViewAdded(tab);
        tab.setOnClickListener(view -> selectTabWithId(view.getId()));
        if (currentTabId == View.NO_ID) {
            currentTabId = tab.getId();
            tab.setSelected(true);
        }
    }

    /** Sets the listener and, as the library does, reports the selected tab to it at once. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public void selectTabWithId(int tabId) {
        currentTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
        // This fires even when the tapped tab was already selected. The library's BottomBar
        // reports only a change of tab here and hands a repeat tap to its reselect listener.
        if (listener != null) {
            listener.onTabSelected(tabId);
        }
    }
}
