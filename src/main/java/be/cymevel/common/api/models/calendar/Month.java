/*
 * One month of the calendar. Its Date is parcelled as a Serializable and its matches as a typed
 * list through Match.CREATOR, in that order both ways.
 */
package be.cymevel.common.api.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * The matches of one month; Date is a day of that month.
 */
public class Month implements Parcelable {
    Date Date;
    ArrayList<Match> Matches;

    public Month() {
    }

    protected Month(Parcel in) {
        // A null Date written by writeSerializable comes back as null.
        Date = (Date) in.readSerializable();
        Matches = in.createTypedArrayList(Match.CREATOR);
    }

    public Date getDate() {
        return Date;
    }

    public ArrayList<Match> getMatches() {
        return Matches;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(Date);
        // Written after the Date, matching the read order in the Parcel constructor.
        dest.writeTypedList(Matches);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Month> CREATOR = new Creator<Month>() {
        @Override
        public Month createFromParcel(Parcel in) {
            return new Month(in);
        }

        @Override
        public Month[] newArray(int size) {
            return new Month[size];
        }
    };
}
