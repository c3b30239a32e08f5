package be.cymevel.common.api.models.listplayer;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A team's players by position. Parcelled by ListPlayer$$Parcelable.
 */
@Parcel
public class ListPlayer {
    ArrayList<Player> Keepers;
    ArrayList<Player> Attacker;
    ArrayList<Player> Defender;
    ArrayList<Player> Midst;

    public ListPlayer() {
    }

    public ArrayList<Player> getKeepers() {
        return Keepers;
    }

    public ArrayList<Player> getAttacker() {
        return Attacker;
    }

    public ArrayList<Player> getDefender() {
        return Defender;
    }

    public ArrayList<Player> getMidst() {
        return Midst;
    }

    /**
     * All players in one list: attackers, midfielders, defenders, keepers when attackersFirst,
     * else keepers, defenders, midfielders, attackers (the section order of ListPlayerAdapter).
     */
    public ArrayList<Player> getAllPlayers(boolean attackersFirst) {
        ArrayList<Player> players = new ArrayList<>();
        ArrayList<ArrayList<Player>> groups = new ArrayList<>();
        if (attackersFirst) {
            groups.add(Attacker); groups.add(Midst); groups.add(Defender); groups.add(Keepers);
        } else {
            groups.add(Keepers); groups.add(Defender); groups.add(Midst); groups.add(Attacker);
        }
        for (ArrayList<Player> group : groups) {
            if (group != null) {
                players.addAll(group);
            }
        }
        return players;
    }

    /**
     * The player with this id, or null.
     */
    public Player findPlayerById(int playerId) {
        for (Player player : getAllPlayers(false)) {
            if (player.getPlayerId() == playerId) {
                return player;
            }
        }
        return null;
    }
}
