/*
 * Groups a team's players into four lists (starters, substitutes, injured and suspended) and moves
 * them through Android Parcels and value comparisons. Each list is written with writeTypedList and
 * read back with Player.CREATOR in the same fixed order, so a null list comes back null and
 * element order is kept. equals and hashCode treat the four lists as ordered sequences and rely on
 * Player's own equals and hashCode.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Squad implements Parcelable {

    /**
     * Any of these lists may be null, since the no-argument constructor leaves all four unset.
     */
    ArrayList<Player> PlayerSquadStarters;
    ArrayList<Player> PlayerSquadSubstitute;
    ArrayList<Player> PlayerSquadInjured;
    ArrayList<Player> PlayerSquadSuspended;

    public Squad() {
    }


    public ArrayList<Player> getPlayerSquadStarters() {
        return PlayerSquadStarters;
    }

    public void setPlayerSquadStarters(ArrayList<Player> playerSquadStarters) {
        PlayerSquadStarters = playerSquadStarters;
    }

    public ArrayList<Player> getPlayerSquadSubstitute() {
        return PlayerSquadSubstitute;
    }

    public void setPlayerSquadSubstitute(ArrayList<Player> playerSquadSubstitute) {
        PlayerSquadSubstitute = playerSquadSubstitute;
    }

    public ArrayList<Player> getPlayerSquadInjured() {
        return PlayerSquadInjured;
    }

    public void setPlayerSquadInjured(ArrayList<Player> playerSquadInjured) {
        PlayerSquadInjured = playerSquadInjured;
    }

    public ArrayList<Player> getPlayerSquadSuspended() {
        return PlayerSquadSuspended;
    }

    public void setPlayerSquadSuspended(ArrayList<Player> playerSquadSuspended) {
        PlayerSquadSuspended = playerSquadSuspended;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the lists in the order writeToParcel writes them. Swapping two calls on one side would
     * load players into the wrong group.
     */
    protected Squad(Parcel in) {
        PlayerSquadStarters = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadSubstitute = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadInjured = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadSuspended = in.createTypedArrayList(Player.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(PlayerSquadStarters);
        dest.writeTypedList(PlayerSquadSubstitute);
        dest.writeTypedList(PlayerSquadInjured);
        dest.writeTypedList(PlayerSquadSuspended);
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel in) {
            return new Squad(in);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Squad squad = (Squad) o;

        // A list matches when both sides are null or both hold equal players in the same order.
        // The same players in a different order make the squads unequal.
        if (PlayerSquadStarters != null ? !PlayerSquadStarters.equals(squad.PlayerSquadStarters) : squad.PlayerSquadStarters != null)
            return false;
        if (PlayerSquadSubstitute != null ? !PlayerSquadSubstitute.equals(squad.PlayerSquadSubstitute) : squad.PlayerSquadSubstitute != null)
            return false;
        if (PlayerSquadInjured != null ? !PlayerSquadInjured.equals(squad.PlayerSquadInjured) : squad.PlayerSquadInjured != null)
            return false;
        return PlayerSquadSuspended != null ? PlayerSquadSuspended.equals(squad.PlayerSquadSuspended) : squad.PlayerSquadSuspended == null;

    }

    @Override
    public int hashCode() {
        // A null list adds 0 and an empty one adds ArrayList's hash of 1. So an empty starters
        // list with the other three null yields 1, then 31, 961 and finally 29791.
        int result = PlayerSquadStarters != null ? PlayerSquadStarters.hashCode() : 0;
        result = 31 * result + (PlayerSquadSubstitute != null ? PlayerSquadSubstitute.hashCode() : 0);
        result = 31 * result + (PlayerSquadInjured != null ? PlayerSquadInjured.hashCode() : 0);
        result = 31 * result + (PlayerSquadSuspended != null ? PlayerSquadSuspended.hashCode() : 0);
        return result;
    }
}
