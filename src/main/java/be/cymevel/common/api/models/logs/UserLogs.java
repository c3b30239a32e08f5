/*
 * Wraps a single list of Log entries so it can travel through an Android Parcel and be compared by
 * value. The list is written with writeTypedList and rebuilt with Log.CREATOR, so element order
 * survives the round trip and a null list is read back as null.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserLogs implements Parcelable {
    private ArrayList<Log> UserLogs;

    public UserLogs() {
    }

    /**
     * Reads exactly what writeToParcel writes, so the two methods must stay symmetric.
     */
    protected UserLogs(Parcel in) {
        UserLogs = in.createTypedArrayList(Log.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(UserLogs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLogs> CREATOR = new Creator<UserLogs>() {
        @Override
        public UserLogs createFromParcel(Parcel in) {
            return new UserLogs(in);
        }

        @Override
        public UserLogs[] newArray(int size) {
            return new UserLogs[size];
        }
    };

    public ArrayList<Log> getUserLogs() {
        return UserLogs;
    }

    public void setUserLogs(ArrayList<Log> userLogs) {
        UserLogs = userLogs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserLogs userLogs = (UserLogs) o;

        // Two instances are equal when both lists are null, or when the lists hold equal entries
        // in the same order.
        return UserLogs != null ? UserLogs.equals(userLogs.UserLogs) : userLogs.UserLogs == null;
    }

    @Override
    public int hashCode() {
        return UserLogs != null ? UserLogs.hashCode() : 0;
    }
}
