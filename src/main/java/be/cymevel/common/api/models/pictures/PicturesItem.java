/*
 * Wraps a single Media string and carries it through a Parcel. A null Media survives the round
 * trip because writeString and readString both handle null.
 */
package be.cymevel.common.api.models.pictures;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of an album; Media is its URL.
 */
public class PicturesItem implements Parcelable {
    String Media;

    public PicturesItem() {
    }

    protected PicturesItem(Parcel in) {
        Media = in.readString();
    }

    /**
     * Returns the string as received; no URL check is made.
     */
    public String getMedia() {
        return Media;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Media);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicturesItem> CREATOR = new Creator<PicturesItem>() {
        @Override
        public PicturesItem createFromParcel(Parcel in) {
            return new PicturesItem(in);
        }

        @Override
        public PicturesItem[] newArray(int size) {
            return new PicturesItem[size];
        }
    };
}
