/*
 * Holds a ranking made of a round name, its groups and a match day number, and parcels them in
 * that order. Each group parcels its own teams, so one Ranking parcel carries the whole tree down
 * to each Team's counts. Equality and the hash code cover all three fields.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// рейтинг (классификация), состоит из нескольких групп
public class Ranking implements Parcelable {

    public Ranking() {
    }

    String RoundName;
    ArrayList<Group> Groups;
    int MatchDay;

    protected Ranking(Parcel in) {
        RoundName = in.readString();
        // Reads in write order: RoundName, Groups, MatchDay. The int must be read last because the
        // whole group list sits before it.
        Groups = in.createTypedArrayList(Group.CREATOR);
        MatchDay = in.readInt();
    }

    public int getMatchDay() {
        return MatchDay;
    }

    public void setMatchDay(int matchDay) {
        MatchDay = matchDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RoundName);
        dest.writeTypedList(Groups);
        dest.writeInt(MatchDay);
    }

    public static final Creator<Ranking> CREATOR = new Creator<Ranking>() {
        @Override
        public Ranking createFromParcel(Parcel in) {
            return new Ranking(in);
        }

        @Override
        public Ranking[] newArray(int size) {
            return new Ranking[size];
        }
    };

    public String getRoundName() {
        return RoundName;
    }

    public void setRoundName(String roundName) {
        RoundName = roundName;
    }

    public List<Group> getGroups() {
        return Groups;
    }

    public void setGroups(ArrayList<Group> groups) {
        Groups = groups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ranking ranking = (Ranking) o;

        // A different match day returns false before any group list is compared.
        if (MatchDay != ranking.MatchDay) return false;
        if (RoundName != null ? !RoundName.equals(ranking.RoundName) : ranking.RoundName != null)
            return false;
        return Groups != null ? Groups.equals(ranking.Groups) : ranking.Groups == null;
    }

    @Override
    public int hashCode() {
        // Example: RoundName null, Groups null and MatchDay 3 give 0, then 31*0+0 = 0, then 31*0+3
        // = 3.
        int result = RoundName != null ? RoundName.hashCode() : 0;
        result = 31 * result + (Groups != null ? Groups.hashCode() : 0);
        result = 31 * result + MatchDay;
        return result;
    }
}
