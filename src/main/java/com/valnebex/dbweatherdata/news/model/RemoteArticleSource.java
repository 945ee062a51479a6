/*
 * Holds the parsed "source" object of an article: an id and a name. Only name has a getter, but id
 * still takes part in equals, hashCode and toString.
 */
package com.valnebex.dbweatherdata.news.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteArticleSource {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteArticleSource)) {
                paramObject = (RemoteArticleSource)paramObject;
                // Both fields must match, and nulls count as equal.
                if ((Intrinsics.areEqual(id, ((RemoteArticleSource) paramObject).id)) && (Intrinsics.areEqual(name, ((RemoteArticleSource) paramObject).name))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id null and name "a" gives 0 * 31 + 97 = 97.
        String str = id;
        int i = 0;
        int j;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        str = name;
        if (str != null) {
            i = str.hashCode();
        }
        return j * 31 + i;
    }

    @Override
    public String toString() {
        return "RemoteArticleSource(id=" + id + ", name=" + name + ")";
    }

}
