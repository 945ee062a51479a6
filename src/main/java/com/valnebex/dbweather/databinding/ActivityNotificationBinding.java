/*
 * Binds a WeatherNotificationModel onto the notification screen: its title goes to the toolbar,
 * its description to the message text and its icon id to the image view. Two dirty bits drive
 * this: setNotification sets bit 0x1, invalidateAll sets 0x2, and executeBindings applies all four
 * view updates whenever either bit is set. The model can be set before or after the views exist,
 * because the setter only records the change and asks for a rebind; the actual view writes happen
 * in executeBindings.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.notification.WeatherNotificationModel;

public class ActivityNotificationBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the app bar is found by id. The root, toolbar, icon, message and date views occupy
        // slots 0 to 4 through their view tags, which the constructor clears once each view is
        // captured.
        sViewsWithIds.put(R.id.notificationAppBar, 5);
    }
    // views
    public final AppBarLayout notificationAppBar;
    public final TextView notificationDate;
    public final ImageView notificationIcon;
    public final TextView notificationMessage;
    private final ConstraintLayout rootLayout;
    public final Toolbar notificationToolbar;
    // variables
    private WeatherNotificationModel notification;

    public ActivityNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationAppBar = (AppBarLayout) bindings[5];
        this.notificationDate = (TextView) bindings[4];
        this.notificationDate.setTag(null);
        this.notificationIcon = (ImageView) bindings[2];
        this.notificationIcon.setTag(null);
        this.notificationMessage = (TextView) bindings[3];
        this.notificationMessage.setTag(null);
        this.notificationToolbar = (Toolbar) bindings[1];
        this.notificationToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ActivityNotificationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeatherNotificationModel notificationVar = this.notification;
        java.lang.String date = null;
        // Stays 0 when no notification is set, and that 0 is still applied below.
        int icon = 0;
        java.lang.String title = null;
        java.lang.String message = null;

        // With a null model the reads are skipped and the views below are cleared: null texts, a
        // null toolbar title and an icon of 0.
        if ((dataDirtyFlags & 0x3L) != 0) {

            if (notificationVar != null) {
                // read notification.title
                title = notificationVar.getTitle();
                // read notification.message
                message = notificationVar.getDescription();
                // read notification.icon
                icon = notificationVar.getIcon();
            }
        }
        // Both bits are tested with the same mask, so a model change and a full invalidation
        // produce the same rewrite of all four views.
        if ((dataDirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDate, date);
            com.valnebex.dbweather.utils.helpers.SnackbarUtils.setIcon(this.notificationIcon, icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationMessage, message);
            this.notificationToolbar.setTitle(title);
        }
    }
    /**
     * Stores the model before marking bit 0x1, so the pass triggered by requestRebind reads the
     * new value. Passing null leads to the cleared state described in executeBindings.
     */
    public void setNotification(WeatherNotificationModel notification) {
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public WeatherNotificationModel getNotification() {
        return notification;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1 bit. Both bits fall in the
            // 0x3 mask, so a full refresh still follows.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
