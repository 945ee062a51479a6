/*
 * Holds one news article read from JSON by Gson, which fills each field from the key named in its
 * @SerializedName. It has no constructor or setters, so values are only read back through the
 * getters. A RemoteArticleSource is nested under "source". equals, hashCode and toString all cover
 * the same seven fields, including urlToImage and publishedAt, which are declared below the other
 * getters. Two articles are equal only when every field matches or is null on both sides.
 */
package com.valnebex.dbweatherdata.news.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteArticle {

    /**
     * Compared through RemoteArticleSource.equals, so article equality also depends on the source
     * id, even though that id has no getter.
     */
    @SerializedName("source")
    private RemoteArticleSource source;

    @SerializedName("author")
    private String author;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;
    public final String getUrl() {
        return url;
    }
    public final String getDescription() {
        return description;
    }
    public final String getTitle() {
        return title;
    }
    public final String getAuthor() {
        return author;
    }
    public final RemoteArticleSource getSource() {
        return source;
    }


    @SerializedName("urlToImage")
    private String urlToImage;
    public final String getUrlToImage() {
        return urlToImage;
    }


    @SerializedName("publishedAt")
    private String publishedAt;
    public final String getPublishedAt() {
        return publishedAt;
    }

    @Override
    public boolean equals(Object paramObject) {
        // The same reference is equal at once; null or any other type falls through to false.
        if (this != paramObject) {
            if ((paramObject instanceof RemoteArticle)) {
                paramObject = (RemoteArticle)paramObject;

                // Intrinsics.areEqual is null-safe and treats two nulls as equal, so two articles
                // that lack the same keys still compare equal.
                if ((Intrinsics.areEqual(source, ((RemoteArticle) paramObject).source)) && (
                        Intrinsics.areEqual(author, ((RemoteArticle) paramObject).author)) && (Intrinsics.areEqual(title, ((RemoteArticle) paramObject).title)) && (Intrinsics.areEqual(description, ((RemoteArticle) paramObject).description)) && (Intrinsics.areEqual(url, ((RemoteArticle) paramObject).url)) && (Intrinsics.areEqual(urlToImage, ((RemoteArticle) paramObject).urlToImage)) && (Intrinsics.areEqual(publishedAt, ((RemoteArticle) paramObject).publishedAt))) {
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
        // Each field's hash, or 0 for null, is folded as i * 31 + next in the same order equals
        // checks them. Example: only title "a" set gives 97 * 31^4 = 89581537.
        RemoteArticleSource localRemoteArticleSource = source;
        int i;
        if (localRemoteArticleSource != null) {
            i = localRemoteArticleSource.hashCode();
        } else {
            i = 0;
        }
        String str = author;
        int j;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str = title;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str = description;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str = url;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str = urlToImage;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str = publishedAt;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        return i * 31 + j;
    }


    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "RemoteArticle(source=" + source + ", author=" + author + ", title=" + title + ", description=" + description + ", url=" + url + ", urlToImage=" + urlToImage + ", publishedAt=" + publishedAt + ")";
    }

}
