/*
 * Immutable news article made of seven strings that Android can pass through a Parcel and sort by
 * publish age. writeToParcel writes the fields in a fixed order and ArticleCreator reads them back
 * in that same order. compareTo parses each publishedAt label, such as "5m", into a number and a
 * unit, then ranks minutes first, hours next, then "...", then any other unit. equals and hashCode
 * both cover all seven fields.
 */
package com.valnebex.dbweathernews.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArticleModel
        implements
        Parcelable,
        Comparable {

    private final String author;
    private final String title;
    private final String description;
    private final String url;
    private final String urlToImage;
    private final String publishedAt;
    private final String sourceId;

    /**
     * Rebuilds an article from a Parcel; the seven reads map by position onto the constructor, so
     * their order must match writeToParcel or fields land in the wrong slots.
     */
    public static final class ArticleCreator implements Parcelable.Creator<ArticleModel> {
        @Override
        public ArticleModel createFromParcel(Parcel in) {
            return new ArticleModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public ArticleModel[] newArray(int size) {
            return new ArticleModel[size];
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final ArticleCreator CREATOR = new ArticleCreator();

    /**
     * Holds no state; the public constructor ignores its marker argument and only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ArticleModel(String author,
                        String title,
                        String description,
                        String url,
                        String urlToImage,
                        String publishedAt,
                        String sourceId) {
        this.author = author;
        this.title = title;
        this.description = description;
        this.url = url;
        this.urlToImage = urlToImage;
        this.publishedAt = publishedAt;
        this.sourceId = sourceId;
    }


    // first non-empty run of digits
    private short parseLeadingNumber(String time) {
        // Splitting keeps empty parts between and after separators, so "15m" yields "15" and an
        // empty string, and the loop returns 15. Short.parseShort throws NumberFormatException for
        // a run above 32767, and text with no digit at all ends in the exception below.
        for (String part : StringsKt.split(time, Pattern.compile("\\D"), 0)) {
            if (part.length() > 0) {
                return Short.parseShort(part);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // first non-empty run of non-digits
    private String parseLeadingUnit(String time) {
        // For "15m" the parts are an empty string and "m", so the unit is "m"; the whole non-digit
        // run is kept, so "2 h" gives " h", not "h". Text made only of digits has no non-empty
        // part and throws below.
        for (String part : StringsKt.split(time, Pattern.compile("\\d"), 0)) {
            if (part.length() > 0) {
                return part;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public int compareByPublishedAt(ArticleModel other) {

        Pair<Short, String> thisTime;
        Pair<Short, String> otherTime;

        // parse this publish time
        if ("...".equals(publishedAt)) {
            String symbol = publishedAt;
            short value = 0;
            thisTime = TuplesKt.to(value, symbol);
        } else {
            thisTime = parsePublishTime(publishedAt);
        }

        // parse other articles publish time
        if ("...".equals(other.publishedAt)) {
            String symbol = other.publishedAt;
            short value = 0;
            otherTime = TuplesKt.to(value, symbol);
        } else {
            otherTime = parsePublishTime(other.publishedAt);
        }


        //Compare different time symbols

        // same time
        if (Intrinsics.areEqual(thisTime, otherTime)) {
            return 0;
        }

        // both in minutes: compare the numbers
        if ("m".equals(thisTime.getSecond()) && "m".equals(otherTime.getSecond())) {
            return Intrinsics.compare(thisTime.getFirst().intValue(), otherTime.getFirst().intValue());
        }

        // only this article is in minutes
        if ("m".equals(thisTime.getSecond())) {
            return -1;
        }

        // only the other article is in minutes
        if ("m".equals(otherTime.getSecond())) {
            return 1;
        }

        // both in hours: compare the numbers
        if ("h".equals(thisTime.getSecond()) && "h".equals(otherTime.getSecond())) {
            return Intrinsics.compare(thisTime.getFirst().intValue(), otherTime.getFirst().intValue());
        }

        // only this article is in hours
        if ("h".equals(thisTime.getSecond())) {
            return -1;
        }

        // only the other article is in hours
        if ("h".equals(otherTime.getSecond())) {
            return 1;
        }

        // only this article has the "..." symbol
        if ("...".equals(thisTime.getSecond())) {
            return -1;
        }

        // only the other article has the "..." symbol
        if ("...".equals(otherTime.getSecond())) {
            return 1;
        }

        // any other unit: compare the numbers
        return Intrinsics.compare(thisTime.getFirst().intValue(), otherTime.getFirst().intValue());
    }

    /**
     * Pairs the first digit run with the first non-digit run, e.g. "12h" becomes (12, "h"); throws
     * if either run is missing.
     */
    public final Pair<Short, String> parsePublishTime(String publishTime) {
        return TuplesKt.to(
                parseLeadingNumber(publishTime),
                parseLeadingUnit(publishTime));
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Casts its argument, so a non-ArticleModel throws ClassCastException, and null fails when
     * compareByPublishedAt reads other.publishedAt.
     */
    @Override
    public int compareTo(Object other) {
        return compareByPublishedAt((ArticleModel) other);
    }

    public final String getUrlToImage() {
        return this.urlToImage;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    /**
     * The article holds only strings, so it reports no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArticleModel) {
                ArticleModel article = (ArticleModel) other;
                if (Intrinsics.areEqual(this.author, article.author) &&
                        Intrinsics.areEqual(this.title, article.title) &&
                        Intrinsics.areEqual(this.description, article.description) &&
                        Intrinsics.areEqual(this.url, article.url) &&
                        Intrinsics.areEqual(this.urlToImage, article.urlToImage) &&
                        Intrinsics.areEqual(this.publishedAt, article.publishedAt) &&
                        Intrinsics.areEqual(this.sourceId, article.sourceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the same seven fields as equals with multiplier 31 in declaration order, a null field
     * counting as 0, so equal articles hash alike.
     */
    public int hashCode() {

        String field = this.author;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.title;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.description;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.url;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.urlToImage;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.publishedAt;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.sourceId;
        return result + (field != null ? field.hashCode() : 0);
    }

    public String toString() {
        return "ArticleModel(author=" + this.author + ", title=" + this.title + ", description=" + this.description + ", url=" + this.url + ", urlToImage=" + this.urlToImage + ", publishedAt=" + this.publishedAt + ", sourceId=" + this.sourceId + ")";
    }

    /**
     * Writes fields in the exact order ArticleCreator reads them, so adding or reordering a field
     * needs the same change on both sides; the Kotlin check throws on a null parcel.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.author);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        parcel.writeString(this.urlToImage);
        parcel.writeString(this.publishedAt);
        parcel.writeString(this.sourceId);
    }
}
