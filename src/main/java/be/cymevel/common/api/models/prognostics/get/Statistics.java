/*
 * Holds four vote counts and copies them through a Parcel in the order Local, Draw, Visitor,
 * Total.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the supporters voted on a match: local win, draw, visitor win, and in all.
 */
public class Statistics implements Parcelable {
    int Local;
    int Draw;
    int Visitor;
    /**
     * Total is stored, not summed from the other three here. Int division by it, such as Local /
     * Total, throws ArithmeticException when it is 0.
     */
    int Total;

    public Statistics() {
    }

    /**
     * Reads the four ints in write order. Swapping two of them would misplace the counts without
     * error.
     */
    protected Statistics(Parcel in) {
        Local = in.readInt();
        Draw = in.readInt();
        Visitor = in.readInt();
        Total = in.readInt();
    }

    public int getLocal() {
        return Local;
    }

    public int getDraw() {
        return Draw;
    }

    public int getVisitor() {
        return Visitor;
    }

    public int getTotal() {
        return Total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Local);
        dest.writeInt(Draw);
        dest.writeInt(Visitor);
        dest.writeInt(Total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
        @Override
        public Statistics createFromParcel(Parcel in) {
            return new Statistics(in);
        }

        @Override
        public Statistics[] newArray(int size) {
            return new Statistics[size];
        }
    };
}
