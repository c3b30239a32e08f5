/*
 * Holds the local and visitor goal player id lists to be sent. Its layout, equality and Parcel
 * format are the same as the get package's UserPrognostic, and both classes write the same two
 * lists in the same order. The getters hand out the stored lists, so changes made through them
 * change this object's equality.
 */
package be.cymevel.common.api.models.prognostics.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Prognostic implements Parcelable {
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

    public Prognostic() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Prognostic that = (Prognostic) o;

        // A null list matches only a null list. Non-null lists must hold equal Integers in the
        // same order.
        if (LocalGoalPlayerIds != null ? !LocalGoalPlayerIds.equals(that.LocalGoalPlayerIds) : that.LocalGoalPlayerIds != null)
            return false;
        return VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.equals(that.VisitorGoalPlayerIds) : that.VisitorGoalPlayerIds == null;
    }

    @Override
    public int hashCode() {
        // Starts from the local list's hash, or 0 when it is null, and then computes 31*result
        // plus the visitor list's hash, or 0 when that is null.
        int result = LocalGoalPlayerIds != null ? LocalGoalPlayerIds.hashCode() : 0;
        result = 31 * result + (VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.hashCode() : 0);
        return result;
    }

    protected Prognostic(Parcel in) {
        // Fresh lists are needed because readList fills the list it is given. This also keeps both
        // fields non-null after unparceling.
        LocalGoalPlayerIds = new ArrayList<>();
        VisitorGoalPlayerIds = new ArrayList<>();
        // Reads local then visitor, matching the write order in writeToParcel.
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

    public static final Creator<Prognostic> CREATOR = new Creator<Prognostic>() {
        @Override
        public Prognostic createFromParcel(Parcel in) {
            return new Prognostic(in);
        }

        @Override
        public Prognostic[] newArray(int size) {
            return new Prognostic[size];
        }
    };
}
