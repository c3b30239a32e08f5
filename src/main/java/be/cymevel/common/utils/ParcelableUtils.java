package be.cymevel.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Writes and reads lists whose elements are of several Parcelable classes: each element is
 * written with its class name, so it is read back as the same subclass.
 */
public class ParcelableUtils {

    /** A null list is written as size -1. */
    public static void writeToParcel(Parcel dest, int flags, ArrayList<? extends Parcelable> list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Parcelable item : list) {
            dest.writeParcelable(item, flags);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> readArrayListFromParcel(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add((T) in.readParcelable(ParcelableUtils.class.getClassLoader()));
        }
        return list;
    }
}
