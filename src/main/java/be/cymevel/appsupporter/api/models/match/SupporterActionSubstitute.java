/*
 * Adapts a substitution action for display with the switch-player row layout and icon. The
 * substitute player is read and written on the wrapped action, next to the player from the
 * inherited delegating accessor.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

public class SupporterActionSubstitute extends SupporterAction<ActionSubstitute> {
//region Constructor
    public SupporterActionSubstitute(ActionSubstitute substitute) {
        super(substitute);
    }
//endregion

//region Public Methods
    @Override
    public int getActionLayout() {
        return R.layout.live_event_switch_player;
    }

    @Override
    public int getIconId() {
        return R.drawable.switch_player_icon;
    }
//endregion

//region Getters&Setters
    public Player getSubstitutePlayer() {
        // This player is separate from getPlayer, which reads the wrapped action's own player
        // through the base class.
        return getAction().getSubstitutePlayer();
    }

    public void setSubstitutePlayer(Player substitute_player) {
        getAction().setSubstitutePlayer(substitute_player);
    }
//endregion
}
