/*
 * Holds a collection's id, name, cover string and item count, with getters only. writeToParcel and
 * the Parcel constructor handle the fields in the same order: int, string, string, int.
 */
package be.cymevel.common.api.models.pictures;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A collection of photo albums.
 */
public class AlbumCollectionItem implements Parcelable {
    int Id;
    String Name;
    String Cover;
    /**
     * The count is taken as supplied; nothing here recomputes it.
     */
    int ItemsCount;

    public AlbumCollectionItem() {
    }

    /**
     * Name is read before Cover. Both are strings, so reading them the other way round would swap
     * the texts without any error.
     */
    protected AlbumCollectionItem(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        Cover = in.readString();
        ItemsCount = in.readInt();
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

    public int getItemsCount() {
        return ItemsCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Cover);
        dest.writeInt(ItemsCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumCollectionItem> CREATOR = new Creator<AlbumCollectionItem>() {
        @Override
        public AlbumCollectionItem createFromParcel(Parcel in) {
            return new AlbumCollectionItem(in);
        }

        @Override
        public AlbumCollectionItem[] newArray(int size) {
            return new AlbumCollectionItem[size];
        }
    };
}
