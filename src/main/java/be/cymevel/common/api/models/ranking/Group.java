/*
 * Holds one ranking group: its id, its name and its list of teams, parceled in that order. Teams
 * travel as a typed list, which stores no class name per element, and are rebuilt through
 * Team.CREATOR, so every element must be a Team.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// группа в рейтинге (классификации)
public class Group implements Parcelable {

    String IdGroup, Name;

    ArrayList<Team> Teams;

    public Group() {
    }

    protected Group(Parcel in) {
        IdGroup = in.readString();
        Name = in.readString();
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so
        // Teams may be null after unparceling.
        Teams = in.createTypedArrayList(Team.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(IdGroup);
        dest.writeString(Name);
        // writeTypedList calls each Team's own writeToParcel in list order.
        dest.writeTypedList(Teams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdGroup() {
        return IdGroup;
    }

    public void setIdGroup(String idGroup) {
        IdGroup = idGroup;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this group and its hashCode.
     */
    public List<Team> getTeams() {
        return Teams;
    }

    public void setTeams(ArrayList<Team> teams) {
        Teams = teams;
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Group group = (Group) o;

        if (IdGroup != null ? !IdGroup.equals(group.IdGroup) : group.IdGroup != null)
            return false;
        if (Name != null ? !Name.equals(group.Name) : group.Name != null) return false;
        // List equality calls Team.equals on each pair of elements and depends on their order.
        return Teams != null ? Teams.equals(group.Teams) : group.Teams == null;
    }

    @Override
    public int hashCode() {
        // Combines IdGroup, Name and Teams with multiplier 31, using 0 for any null field.
        int result = IdGroup != null ? IdGroup.hashCode() : 0;
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        result = 31 * result + (Teams != null ? Teams.hashCode() : 0);
        return result;
    }
}
