/*
 * Adds a second match Player to an Action and parcels it last, after the base Action fields
 * including the first Player.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

import be.cymevel.common.api.models.match.Player;

/**
 * A substitution: Player leaves the pitch, SubstitutePlayer comes on.
 */
public class ActionSubstitute extends Action {
    Player SubstitutePlayer;

    public ActionSubstitute() {
    }

    protected ActionSubstitute(Parcel in) {
        super(in);
        // Player's class loader rebuilds the nested object. This must come after super(in) so that
        // the base Player is read first, matching the write order.
        SubstitutePlayer = in.readParcelable(Player.class.getClassLoader());
    }

    /**
     * Returns the concrete match Player, unlike getPlayer, which returns AbstractPlayer.
     */
    public Player getSubstitutePlayer() {
        return SubstitutePlayer;
    }

    public void setSubstitutePlayer(Player substitute_player) {
        SubstitutePlayer = substitute_player;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(SubstitutePlayer, flags);
    }

    public static final Creator<ActionSubstitute> CREATOR = new Creator<ActionSubstitute>() {
        @Override
        public ActionSubstitute createFromParcel(Parcel in) {
            return new ActionSubstitute(in);
        }

        @Override
        public ActionSubstitute[] newArray(int size) {
            return new ActionSubstitute[size];
        }
    };
}
