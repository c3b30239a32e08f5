/*
 * Holds a page's position and totals and copies them through a Parcel in the order CurrentPage,
 * TotalPages, TotalItems. hasNext compares the current page with the total.
 */
package be.cymevel.common.api.models.pagination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a page stands: its number (from 1), the number of pages and of items in all.
 */
public class Pager implements Parcelable {
    int CurrentPage;
    int TotalPages;
    int TotalItems;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    /**
     * The comparison is strict: on page 3 of 3 it gives false, and on page 2 of 3 it gives true.
     * With zero pages it gives false for any current page of 0 or more.
     */
    public boolean hasNext() {
        return CurrentPage < TotalPages;
    }

    protected Pager(Parcel in) {
        CurrentPage = in.readInt();
        TotalPages = in.readInt();
        TotalItems = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CurrentPage);
        dest.writeInt(TotalPages);
        dest.writeInt(TotalItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pager> CREATOR = new Creator<Pager>() {
        @Override
        public Pager createFromParcel(Parcel in) {
            return new Pager(in);
        }

        @Override
        public Pager[] newArray(int size) {
            return new Pager[size];
        }
    };
}
