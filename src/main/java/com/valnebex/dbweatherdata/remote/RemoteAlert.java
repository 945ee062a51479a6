/*
 * Holds one weather alert parsed by Gson: a start time and an expiry as longs, a title,
 * description and uri, a list of region names and a severity. equals, hashCode and toString cover
 * all seven fields, including regions and severity, which are declared after equals. Two alerts
 * are equal only when each field matches.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteAlert {

    /**
     * Primitive, so a missing "time" key leaves 0 rather than null; the same holds for expires.
     */
    @SerializedName("time")
    private long time;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("uri")
    private String uri;

    @SerializedName("expires")
    private long expires;

    public final long getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUri() {
        return uri;
    }

    public final long getExpires() {
        return expires;
    }

    @Override
    public boolean equals(Object paramObject) {
        boolean bool;
        if (this != paramObject) {
            if (!(paramObject instanceof RemoteAlert)) {
                return false;
            }

            paramObject = (RemoteAlert)paramObject;
            // The long fields are compared with ==, and the object fields through null-safe
            // Intrinsics.areEqual.
            if (time == ((RemoteAlert)paramObject).time) {
                bool = true;
            } else {
                bool = false;
            }
            if ((bool) && (Intrinsics.areEqual(title, ((RemoteAlert) paramObject).title)) && (Intrinsics.areEqual(description, ((RemoteAlert) paramObject).description)) && (Intrinsics.areEqual(uri, ((RemoteAlert) paramObject).uri))) {
                if (expires == ((RemoteAlert) paramObject).expires) {
                    bool = true;
                } else {
                    bool = false;
                }
                // Checked only once the first five fields have matched.
                if ((bool) && (Intrinsics.areEqual(regions, ((RemoteAlert) paramObject).regions)) && (Intrinsics.areEqual(severity, ((RemoteAlert) paramObject).severity))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }


    @SerializedName("regions")
    private List<String> regions;


    public final List<String> getRegions() {
        return regions;
    }

    @SerializedName("severity")
    private String severity;

    public final String getSeverity() {
        return severity;
    }

    @Override
    public int hashCode() {
        long l = time;
        // The long is folded to an int as (int)(l ^ l >>> 32), the same result as Long.hashCode.
        // Example: time 4294967297 has both 32-bit halves equal to 1, so it folds to 0.
        // Multiplying by 31 up front and adding each later hash before the next multiply gives the
        // usual i * 31 + next fold.
        int i = (int)(l ^ l >>> 32) * 31;

        String str = title;
        int k = 0;
        int j;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        j = (i + j) * 31;

        str = description;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        i = (j + i) * 31;

        str = uri;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        l = expires;
        // expires is added after the multiply, so it lands in the same position the fold would
        // give it.
        j = (i + j) * 31 + (int)(l ^ l >>> 32);

        List localObject = regions;
        if (localObject != null) {
            i = localObject.hashCode();
        } else {
            i = 0;
        }
        // The trailing * 31 makes room for severity, which is added bare on return; k keeps 0 for
        // a null severity.
        j = (j * 31 + i) * 31;

        str = severity;
        i = k;
        if (str != null) {
            i = str.hashCode();
        }
        return j + i;
    }

    @Override
    public String toString() {
        return "RemoteAlert(time=" + time + ", title=" + title + ", description=" + description + ", uri=" + uri + ", expires=" + expires + ", regions=" + regions + ", severity=" + severity + ")";
    }

}
