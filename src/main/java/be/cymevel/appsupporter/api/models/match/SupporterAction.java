/*
 * Wraps a shared match action so the supporter app can add display data to it, while each action
 * getter and setter shown here forwards straight to the wrapped instance. Subclasses pick a row
 * layout and an icon resource, and both default to 0 here. The side of the minute bubble is chosen
 * from the team flag.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.AbstractPlayer;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.match.actions.Action;

public class SupporterAction<T extends Action> extends Action {
//region Fields
    private T mAction;
//endregion

//region Constructor
    public SupporterAction(T action) {
        // The wrapped action is read and written by every delegating accessor, so it must be
        // non-null before any of them is called.
        mAction = action;
    }
//endregion

//region Getters&Setters
    public T getAction() {
        return mAction;
    }

    public void setAction(T action) {
        mAction = action;
    }
//endregion

//region Getters&Setters
    @Override
    public int getActionType() {
        return mAction.getActionType();
    }

    @Override
    public void setActionType(int action_type) {
        mAction.setActionType(action_type);
    }

    @Override
    public int getMinute() {
        return mAction.getMinute();
    }

    @Override
    public void setMinute(int minute) {
        mAction.setMinute(minute);
    }

    @Override
    public boolean isLocalTeam() {
        return mAction.isLocalTeam();
    }

    @Override
    public void setIsLocalTeam(boolean is_local_team) {
        mAction.setIsLocalTeam(is_local_team);
    }

    @Override
    public AbstractPlayer getPlayer() {
        return mAction.getPlayer();
    }

    @Override
    public void setPlayer(Player player) {
        mAction.setPlayer(player);
    }

    @Override
    public boolean hasToShowMinuteView() {
        return mAction.hasToShowMinuteView();
    }
//endregion

//region Public Methods
    public int getMinuteViewLayout() {
        // Local-team actions get the right-side bubble layout and visitor actions get the
        // left-side one.
        if(isLocalTeam()) {
            return R.layout.live_bulle_right_size;
        } else {
            return R.layout.live_bulle_left_size;
        }
    }

    public int getActionLayout() {
        // Zero means no layout. Subclasses that need a row layout override this and getIconId.
        return 0;
    }

    public int getIconId() {
        return 0;
    }
//endregion
}
