package be.cymevel.common.api.models.pagination;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One page of a list the API serves in pages, with the pager that tells where it stands.
 * Parcelable, so a screen can keep the page it shows; each item is written with its own class.
 */
public class PaginedObject<T> implements Parcelable {
    ArrayList<T> Items;
    Pager Pager;

    public ArrayList<T> getItems() {
        return Items;
    }

    public Pager getPager() {
        return Pager;
    }

    @SuppressWarnings("unchecked")
    protected PaginedObject(Parcel in) {
        Items = in.readArrayList(PaginedObject.class.getClassLoader());
        Pager = in.readParcelable(Pager.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Items);
        dest.writeParcelable(Pager, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaginedObject> CREATOR = new Creator<PaginedObject>() {
        @Override
        public PaginedObject createFromParcel(Parcel in) {
            return new PaginedObject(in);
        }

        @Override
        public PaginedObject[] newArray(int size) {
            return new PaginedObject[size];
        }
    };
}
