/*
 * Top-level JSON reply of a source-list request, parsed by Gson into a status string and a list of
 * RemoteSource. Only the list is exposed, but status still counts in equals and hashCode.
 */
package com.valnebex.dbweatherdata.news.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteSourceResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("sources")
    private List<RemoteSource> sources;

    /**
     * Null when the reply lacks a "sources" key, because Gson then leaves the field unset.
     */
    public final List<RemoteSource> getSources() {
        return sources;
    }


    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteSourceResponse)) {
                paramObject = (RemoteSourceResponse)paramObject;
                // The list comparison is ordered, and each element is compared by
                // RemoteSource.equals.
                if ((Intrinsics.areEqual(status, ((RemoteSourceResponse) paramObject).status)) && (Intrinsics.areEqual(sources, ((RemoteSourceResponse) paramObject).sources))) {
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
        // Example: status null and an empty list gives 0 * 31 + 1 = 1, since List.hashCode defines
        // an empty list's hash as 1.
        Object localObject = status;
        int i = 0;
        int j;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        localObject = sources;
        if (localObject != null) {
            i = localObject.hashCode();
        }
        return j * 31 + i;
    }

    @Override
    public String toString() {
        return "RemoteSourceResponse(status=" + status + ", sources=" + sources + ")";
    }

}
