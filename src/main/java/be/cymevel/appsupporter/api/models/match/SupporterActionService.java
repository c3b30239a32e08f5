/*
 * Turns a shared match action into its supporter display wrapper through one lazily created shared
 * instance. The wrapper class is chosen from the action's runtime type.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.api.models.match.actions.ActionCard;
import be.cymevel.common.api.models.match.actions.ActionGoal;
import be.cymevel.common.api.models.match.actions.ActionPenalty;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

public class SupporterActionService {
//region Singleton
    private static SupporterActionService sInstance = null;

    public static SupporterActionService getInstance() {
        // The instance is created on the first call, and later calls return that same instance.
        if(sInstance == null) {
            sInstance = new SupporterActionService();
        }
        return sInstance;
    }
//endregion

//region Public Methods
    public SupporterAction getSupporterAction(Action action) {
        SupporterAction supporter_action = null;

        // The first matching type wins. A null action, or any action type not listed here, matches
        // nothing and yields null, so callers must handle a null result.
        if (action instanceof ActionCard) {
            supporter_action = new SupporterActionCard((ActionCard) action);
        } else if (action instanceof ActionGoal) {
            supporter_action = new SupporterActionGoal((ActionGoal) action);
        } else if (action instanceof ActionPenalty) {
            supporter_action = new SupporterActionPenalty((ActionPenalty) action);
        } else if (action instanceof ActionSubstitute) {
            supporter_action = new SupporterActionSubstitute((ActionSubstitute) action);
        }

        return supporter_action;
    }
//endregion
}
