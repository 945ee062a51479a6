/*
 * One news source with seven string fields, each mapped to a JSON key by @SerializedName. The
 * fields are final and set only by the constructor, which throws on any null argument. One getter
 * exists per field, plus getSourceId, which returns the same id as getId. equals, hashCode and
 * toString all use the seven fields in declaration order.
 */
package com.valnebex.dbweatherdata.news.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSource {

    @SerializedName("id")
    private final String id;
    public final String getId() {
        return id;
    }


    @SerializedName("name")
    private final String name;
    public final String getName() {
        return name;
    }

    @SerializedName("description")
    private final String description;
    public final String getDescription() {
        return description;
    }

    @SerializedName("url")
    private final String url;
    public final String getUrl() {
        return url;
    }

    @SerializedName("category")
    private final String category;
    public final String getCategory() {
        return category;
    }

    @SerializedName("language")
    private final String language;
    public final String getLanguage() {
        return language;
    }

    @SerializedName("country")
    private final String country;
    public final String getCountry() {
        return country;
    }

    public RemoteSource(String id, String name, String description, String url, String category,
                        String language, String country) {

        // Checks run in parameter order, so the error names the first null argument. No field is
        // assigned unless all seven checks pass.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(country, "country");

        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
        this.category = category;
        this.language = language;
        this.country = country;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteSource)) {
                paramObject = (RemoteSource)paramObject;

                // Every one of the seven fields must match; the chain stops at the first mismatch.
                if ((Intrinsics.areEqual(id, ((RemoteSource) paramObject).id)) && (
                        Intrinsics.areEqual(name, ((RemoteSource) paramObject).name)) && (Intrinsics.areEqual(description, ((RemoteSource) paramObject).description)) && (Intrinsics.areEqual(url, ((RemoteSource) paramObject).url)) && (Intrinsics.areEqual(category, ((RemoteSource) paramObject).category)) && (Intrinsics.areEqual(language, ((RemoteSource) paramObject).language)) && (Intrinsics.areEqual(country, ((RemoteSource) paramObject).country))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same field as getId, so either getter yields the identical value.
     */
    public final String getSourceId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Seven hashes are folded as i * 31 + next. The id hash ends up multiplied by 31^6 =
        // 887503681, so the int arithmetic usually overflows and wraps, which a hash code allows.
        String localObject = id;
        int i;
        int j;
        if (localObject != null) {
            i = localObject.hashCode();
        } else {
            i = 0;
        }
        localObject = name;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        localObject = description;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        localObject = url;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        localObject = category;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        localObject = language;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        localObject = country;
        if (localObject != null) {
            j = localObject.hashCode();
        } else {
            j = 0;
        }
        return i * 31 + j;
    }

    @Override
    public String toString() {
        // Lists every field, in declaration order.
        return "RemoteSource(id=" + id + ", name=" + name + ", description=" + description + ", url=" + url + ", category=" + category + ", language=" + language + ", country=" + country + ")";
    }

}
