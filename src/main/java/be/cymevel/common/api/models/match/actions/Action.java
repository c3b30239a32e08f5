/*
 * Base type for a match event: the kind code, minute, side and involved player, with Parcel
 * support shared by the subclasses. writeToParcel writes ActionType, Minute, IsLocalTeam and
 * Player in that order. Each subclass's Parcel constructor calls this one before reading its own
 * fields, so the base layout always comes first.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;
import be.cymevel.common.api.models.match.Player;

/**
 * One event of a match. ActionType tells which subclass the API sent (see the TYPE_ codes).
 */
public class Action implements Parcelable {
    public static final int TYPE_GOAL = 0;
    public static final int TYPE_CARD = 1;
    public static final int TYPE_SUBSTITUTE = 2;
    public static final int TYPE_PENALTY = 3;

    /**
     * Holds one of the TYPE_ codes 0..3 as given. Nothing here checks the value or ties it to the
     * object's subclass.
     */
    int ActionType;
    int Minute;
    boolean IsLocalTeam;
    Player Player;

    public Action() {
    }

    protected Action(Parcel in) {
        ActionType = in.readInt();
        Minute = in.readInt();
        // The flag travels as a byte, 1 for true, and any nonzero byte reads back as true.
        IsLocalTeam = in.readByte() != 0;
        // Player's class loader lets the Parcel rebuild the nested match Player. A null Player
        // written by writeParcelable reads back as null.
        Player = in.readParcelable(Player.class.getClassLoader());
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int action_type) {
        ActionType = action_type;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public boolean isLocalTeam() {
        return IsLocalTeam;
    }

    public void setIsLocalTeam(boolean is_local_team) {
        IsLocalTeam = is_local_team;
    }

    /**
     * Exposes the match Player as AbstractPlayer, so callers that need match-specific members must
     * cast.
     */
    public AbstractPlayer getPlayer() {
        return Player;
    }

    public void setPlayer(Player player) {
        Player = player;
    }

    /**
     * Always true at this level.
     */
    public boolean hasToShowMinuteView() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ActionType);
        dest.writeInt(Minute);
        dest.writeByte((byte) (IsLocalTeam ? 1 : 0));
        dest.writeParcelable(Player, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
