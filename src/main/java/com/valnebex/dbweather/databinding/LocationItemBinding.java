/*
 * Shows a location card: a "name, country" text built from a string resource, and a flag image
 * whose address comes from the imageFlag resource formatted with the lower-cased country code.
 * setLocationItem sets bit 1 and invalidateAll sets bit 2. When either bit is set, executeBindings
 * formats both strings and hands them to TextViewBindingAdapter and SnackbarUtils.setImageUrl.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.model.LocationModel;

public class LocationItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView flagImage;
    public final ImageView locationIcon;
    public final TextView locationName;
    private final CardView rootCard;
    private LocationModel locationItem;
    private long dirtyFlags = -1;

    static {
        // Only the icon is found by id; the flag and name views are found by binding tag.
        sViewsWithIds.put(R.id.getLocationsIcon, 3);
    }

    public LocationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The icon view is exposed but is never written by this binding.
        this.locationIcon = (ImageView) bindings[3];
        this.flagImage = (ImageView) bindings[2];
        this.flagImage.setTag(null);
        this.locationName = (TextView) bindings[1];
        this.locationName.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LocationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/location_item_0".equals(view.getTag())) {
            return new LocationItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setLocationItem(LocationModel locationItem) {
        this.locationItem = locationItem;
        synchronized (this) {
            // OR keeps a pending invalidation bit.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the location item property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CharSequence string = null;
        String locationItemLocationOptionalObject = null;
        String locationItemName = null;
        String locationItemCountry = null;
        String locationItemCountryCode = null;
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationModel locationModel = this.locationItem;
        if ((dataDirtyFlags & 3) != 0) {
            // With a null item, the name, country and code all stay null, and the formatting below
            // still runs.
            if (locationModel != null) {
                locationItemCountry = locationModel.getCountryName();
                locationItemCountryCode = locationModel.getCountryCode();
                locationItemName = locationModel.getName();
            }
            if (locationItemCountryCode != null) {
                // Locale.ROOT keeps lower-casing independent of the device language; for example,
                // "FR" becomes "fr".
                locationItemLocationOptionalObject = locationItemCountryCode.toLowerCase(java.util.Locale.ROOT);
            }
            // Resources.getString with arguments formats like String.format, so a null name or
            // country is rendered as the text "null".
            string = this.locationName.getResources().getString(R.string.locationName, new Object[]{locationItemName, locationItemCountry});
            // The same variable is reused: it goes in as the lower-cased code and comes out as the
            // formatted flag address.
            locationItemLocationOptionalObject = this.flagImage.getResources().getString(R.string.imageFlag, new Object[]{locationItemLocationOptionalObject});
        }
        if ((dataDirtyFlags & 3) != 0) {
            SnackbarUtils.setImageUrl(this.flagImage, locationItemLocationOptionalObject);
            TextViewBindingAdapter.setText(this.locationName, string);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
