/*
 * Holds one list of Month objects and parcels it as a typed list, each Month going through its own
 * CREATOR.
 */
package be.cymevel.common.api.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A competition's matches, grouped by month.
 */
public class Calendar implements Parcelable {
    ArrayList<Month> MatchesByMonth;

    public Calendar() {
    }

    protected Calendar(Parcel in) {
        // writeTypedList writes a null list as a length of -1, and it comes back as null here; an
        // empty list stays empty.
        MatchesByMonth = in.createTypedArrayList(Month.CREATOR);
    }

    public ArrayList<Month> getMatchesByMonth() {
        return MatchesByMonth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(MatchesByMonth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Calendar> CREATOR = new Creator<Calendar>() {
        @Override
        public Calendar createFromParcel(Parcel in) {
            return new Calendar(in);
        }

        @Override
        public Calendar[] newArray(int size) {
            return new Calendar[size];
        }
    };
}
