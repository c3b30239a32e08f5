/*
 * Holds one log entry's id, type code and points, and moves them through an Android Parcel. The
 * Parcel constructor reads the three ints in the same order that writeToParcel writes them.
 * LogPrognostic appends its own field after them, so both sides must keep that order.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the user's loyalty-points log. Types 2 and 10 concern a prognostic and come as
 * LogPrognostic.
 */
public class Log implements Parcelable {
    public static final int TYPE_PROGNOSTIC = 2;
    public static final int TYPE_PROGNOSTIC_RESULT = 10;

    int Id;
    int Type;
    int Points;

    public Log() {
    }

    /**
     * Reads Id, Type and Points in that order. All three are ints, so a mismatch with
     * writeToParcel would swap the values without any error.
     */
    protected Log(Parcel in) {
        Id = in.readInt();
        Type = in.readInt();
        Points = in.readInt();
    }

    public int getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public int getPoints() {
        return Points;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(Type);
        dest.writeInt(Points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Log> CREATOR = new Creator<Log>() {
        @Override
        public Log createFromParcel(Parcel in) {
            return new Log(in);
        }

        @Override
        public Log[] newArray(int size) {
            return new Log[size];
        }
    };
}
