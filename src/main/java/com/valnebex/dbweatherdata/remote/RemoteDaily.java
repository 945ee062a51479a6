/*
 * Holds the daily section of a forecast reply: a summary, an icon and a list of DailyData entries,
 * all parsed by Gson. equals and hashCode cover all three fields. The list is compared in order,
 * element by element.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteDaily {

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;


    /**
     * Null when the "data" key is missing; list order affects equals and hashCode.
     */
    @SerializedName("data")
    private List<DailyData> data;


    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final List<DailyData> getData() {
        return data;
    }


    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteDaily)) {
                paramObject = (RemoteDaily)paramObject;
                // Each of the three fields must match, with nulls counted as equal.
                if ((Intrinsics.areEqual(summary, ((RemoteDaily) paramObject).summary)) && (Intrinsics.areEqual(icon, ((RemoteDaily) paramObject).icon)) && (Intrinsics.areEqual(data, ((RemoteDaily) paramObject).data))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The icon step folds in place rather than through a separate variable. Example: summary
        // null, icon "a" and data null gives (0 * 31 + 97) * 31 + 0 = 3007.
        Object localObject = summary;
        int i = 0;
        int j;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        localObject = icon;
        if (localObject != null) {
            j = j * 31 + localObject.hashCode();
        } else {
            j = j * 31;
        }
        localObject = data;
        if (localObject != null) {
            i = localObject.hashCode();
        }
        return j * 31 + i;
    }

    @Override
    public String toString() {
        return "RemoteDaily(summary=" + summary + ", icon=" + icon + ", data=" + data + ")";
    }


}
