/*
 * Adapts a penalty action as a score-change entry that shows no icon (id 0) and no minute bubble,
 * and that exposes its order and success flag from the wrapped penalty.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.common.api.models.match.actions.ActionPenalty;

public class SupporterActionPenalty extends SupporterActionScoreChanged<ActionPenalty> {
//region Constructor
    public SupporterActionPenalty(ActionPenalty penalty) {
        super(penalty);
    }
//endregion

//region Public Methods
    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public boolean hasToShowMinuteView() {
        // Returning false here overrides the wrapped penalty's own minute-bubble setting.
        return false;
    }
//endregion

//region Getters&Setters
    public int getOrder() {
        return getAction().getOrder();
    }

    public void setOrder(int order) {
        getAction().setOrder(order);
    }

    public boolean isSuccess() {
        return getAction().isSuccess();
    }

    public void setSuccess(boolean success) {
        getAction().setSuccess(success);
    }
//endregion
}
