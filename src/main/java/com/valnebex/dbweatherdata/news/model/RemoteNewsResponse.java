/*
 * Top-level JSON reply of a news request, parsed by Gson into a status string and a list of
 * RemoteArticle. Only the list has a getter, but status still takes part in equals and hashCode,
 * so replies with the same articles and different statuses are not equal.
 */
package com.valnebex.dbweatherdata.news.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteNewsResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("articles")
    private List<RemoteArticle> articles;
    /**
     * Gson leaves this null when the reply has no "articles" key, so callers must check for null.
     */
    public final List<RemoteArticle> getArticles() {
        return articles;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteNewsResponse)) {
                paramObject = (RemoteNewsResponse)paramObject;
                // List equality is ordered and element-wise, so each article is compared by
                // RemoteArticle.equals.
                if ((Intrinsics.areEqual(status, ((RemoteNewsResponse) paramObject).status)) && (Intrinsics.areEqual(articles, ((RemoteNewsResponse) paramObject).articles))) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Status hash, or 0 for null, is multiplied by 31 before the list hash, or 0, is added.
        Object localObject = status;
        int i = 0;
        int j;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        localObject = articles;
        if (localObject != null) {
            i = localObject.hashCode();
        }
        return j * 31 + i;
    }

    @Override
    public String toString() {
        return "RemoteNewsResponse(status=" + status + ", articles=" + articles + ")";
    }

}
