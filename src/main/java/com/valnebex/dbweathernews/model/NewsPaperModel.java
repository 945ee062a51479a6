/*
 * Named group of articles with an int logo, carried through a Parcel as name, logo, article count,
 * then each article in turn. The creator hands each article to ArticleModel.CREATOR, so an
 * article's layout inside this parcel is whatever ArticleModel writes. equals and hashCode combine
 * the name, logo and children list.
 */
package com.valnebex.dbweathernews.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsPaperModel implements Parcelable {
    public static final NewsPaperModelCreator CREATOR = new NewsPaperModelCreator();
    private final int logo;
    private String name;
    /**
     * The constructor stores the caller's list itself rather than a copy, so later changes to that
     * list show through getChildren and affect equals and hashCode.
     */
    private final List<ArticleModel> children;

    public static final class NewsPaperModelCreator implements Parcelable.Creator {
        @Override
        public NewsPaperModel createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String name = in.readString();
            int logo = in.readInt();
            // The count written by writeToParcel drives the loop; a count of 3 reads exactly three
            // articles, and these reads must stay in the writer's order.
            int size = in.readInt();
            ArrayList children = new ArrayList(size);

            while (size != 0) {
                children.add(ArticleModel.CREATOR.createFromParcel(in));
                --size;
            }

            return new NewsPaperModel(name, logo, children);
        }

        @Override
        public NewsPaperModel[] newArray(int size) {
            return new NewsPaperModel[size];
        }
    }

    public NewsPaperModel(String name,
                          int logo,
                          List<ArticleModel> children) {
        // The Kotlin checks throw on a null name or list; a null name read from a parcel by the
        // creator fails here too.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(children, "children");
        this.name = name;
        this.logo = logo;
        this.children = children;
    }

    // bit 2 defaults the logo to 0, bit 4 defaults the children to an empty list
    public NewsPaperModel(String name, int logo, List children, int defaultsMask, DefaultConstructorMarker marker) {
        this(name, (defaultsMask & 2) != 0 ? 0 : logo, (defaultsMask & 4) != 0 ? new ArrayList() : children);
    }

    public final String getName() {
        return this.name;
    }

    public final List<ArticleModel> getChildren() {
        return this.children;
    }

    /**
     * Returns the same value as getName.
     */
    public final String getDisplayName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsPaperModel) {
                NewsPaperModel newsPaper = (NewsPaperModel) other;
                if (Intrinsics.areEqual(this.name, newsPaper.name)
                        && this.logo == newsPaper.logo
                        && Intrinsics.areEqual(this.children, newsPaper.children)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {

        String field = this.name;
        // Computes (nameHash * 31 + logo) * 31 plus the list's hash, which the List contract
        // builds from each ArticleModel.hashCode.
        int result = ((field != null ? field.hashCode() : 0) * 31 + this.logo) * 31;
        List childList = this.children;
        return result + (childList != null ? childList.hashCode() : 0);
    }

    public String toString() {
        return "NewsPaperModel(name=" + this.name + ", logo=" + this.logo + ", children=" + this.children + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeInt(this.logo);
        // Each article is written with flags 0 right after the count, matching the creator's read
        // loop.
        byte childFlags = 0;
        List childList = this.children;
        parcel.writeInt(childList.size());
        Iterator iterator = childList.iterator();

        while (iterator.hasNext()) {
            ArticleModel child = (ArticleModel) iterator.next();
            child.writeToParcel(parcel, childFlags);
        }

    }
}
