/*
 * Holds an album's id, name and cover string and copies them through a Parcel in that order.
 */
package be.cymevel.common.api.models.pictures;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo album of a collection.
 */
public class AlbumsItem implements Parcelable {
    int Id;
    String Name;
    String Cover;

    public AlbumsItem() {
    }

    /**
     * Builds an album from id and name alone, so Cover stays null. writeString accepts null, so
     * such an item still parcels and comes back with a null Cover.
     */
    public AlbumsItem(int id, String name) {
        Id = id;
        Name = name;
    }

    protected AlbumsItem(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        Cover = in.readString();
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getCover() {
        return Cover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumsItem> CREATOR = new Creator<AlbumsItem>() {
        @Override
        public AlbumsItem createFromParcel(Parcel in) {
            return new AlbumsItem(in);
        }

        @Override
        public AlbumsItem[] newArray(int size) {
            return new AlbumsItem[size];
        }
    };
}
