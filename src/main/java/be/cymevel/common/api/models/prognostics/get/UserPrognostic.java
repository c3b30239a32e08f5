/*
 * Holds two lists of player ids, local and visitor, and parcels them as plain lists. The getters
 * return the stored lists themselves, not copies, so changes made through them affect this
 * object's equals and hashCode. After unparceling, both fields hold fresh lists and are never
 * null.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserPrognostic implements Parcelable {
    ArrayList<Integer> LocalGoalPlayerIds, VisitorGoalPlayerIds;

    public ArrayList<Integer> getLocalGoalPlayerIds() {
        return LocalGoalPlayerIds;
    }

    public void setLocalGoalPlayerIds(ArrayList<Integer> localGoalPlayerIds) {
        LocalGoalPlayerIds = localGoalPlayerIds;
    }

    public ArrayList<Integer> getVisitorGoalPlayerIds() {
        return VisitorGoalPlayerIds;
    }

    public void setVisitorGoalPlayerIds(ArrayList<Integer> visitorGoalPlayerIds) {
        VisitorGoalPlayerIds = visitorGoalPlayerIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserPrognostic that = (UserPrognostic) o;

        // A null list equals only a null list. Otherwise ArrayList.equals compares element by
        // element in order, so [4, 7] differs from [7, 4].
        if (LocalGoalPlayerIds != null ? !LocalGoalPlayerIds.equals(that.LocalGoalPlayerIds) : that.LocalGoalPlayerIds != null)
            return false;
        return VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.equals(that.VisitorGoalPlayerIds) : that.VisitorGoalPlayerIds == null;
    }

    @Override
    public int hashCode() {
        int result = LocalGoalPlayerIds != null ? LocalGoalPlayerIds.hashCode() : 0;
        // Folds the second hash in with multiplier 31. A null list adds 0, so two null lists give
        // 0 and a null local list with visitor list [5] gives that list's hash.
        result = 31 * result + (VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.hashCode() : 0);
        return result;
    }

    public UserPrognostic() {
    }

    protected UserPrognostic(Parcel in) {
        // Empty lists are created first because readList appends into an existing list instead of
        // returning one.
        LocalGoalPlayerIds = new ArrayList<>();
        VisitorGoalPlayerIds = new ArrayList<>();
        // The local list is read before the visitor list, matching the order in writeToParcel.
        in.readList(LocalGoalPlayerIds, Integer.class.getClassLoader());
        in.readList(VisitorGoalPlayerIds, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(LocalGoalPlayerIds);
        dest.writeList(VisitorGoalPlayerIds);
    }

    public static final Creator<UserPrognostic> CREATOR = new Creator<UserPrognostic>() {
        @Override
        public UserPrognostic createFromParcel(Parcel in) {
            return new UserPrognostic(in);
        }

        @Override
        public UserPrognostic[] newArray(int size) {
            return new UserPrognostic[size];
        }
    };
}
