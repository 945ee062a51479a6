/*
 * ViewPager whose touch paging is off until setPagingEnabled(true) is called, because
 * pagingEnabled starts false.
 */
package com.valnebex.dbweather.utils.views.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NotSwipingViewPager extends ViewPager {

    private boolean pagingEnabled;

    public NotSwipingViewPager(Context context) {
        super(context);
    }

    public NotSwipingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips ViewPager's handler while paging is disabled, so the pager
        // neither intercepts nor consumes touches and child views receive them.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Affects only touch handling; page changes made from code are not blocked here.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
