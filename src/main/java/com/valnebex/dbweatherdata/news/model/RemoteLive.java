/*
 * Immutable name and url pair, built only through its constructor and with no Gson annotations.
 * Instances compare and hash by value over both fields.
 */
package com.valnebex.dbweatherdata.news.model;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteLive {
    private final String name;
    public final String getName() {
        return name;
    }


    private final String url;
    public final String getUrl() {
        return url;
    }

    public RemoteLive(String name, String url) {
        // Both checks run before any assignment, so a constructed instance never holds null. A
        // null argument throws, and the error names the parameter.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(url, "url");

        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof RemoteLive)) {
                paramObject = (RemoteLive)paramObject;
                if ((Intrinsics.areEqual(name, ((RemoteLive) paramObject).name)) && (Intrinsics.areEqual(url, ((RemoteLive) paramObject).url))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null branches mirror the other models even though the constructor rejects null. Example:
        // name "a" and url "b" gives 97 * 31 + 98 = 3105.
        String str = name;

        int i = 0;
        int j;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        str = url;
        if (str != null) {
            i = str.hashCode();
        }
        return j * 31 + i;
    }


    @Override
    public String toString() {
        return "RemoteLive(name=" + name + ", url=" + url + ")";
    }

}
