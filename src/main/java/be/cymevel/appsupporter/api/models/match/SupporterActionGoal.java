/*
 * Adapts a goal action for display as a score change. It reads and writes the penalty flag, the
 * own-goal flag and the score updates for each team directly on the wrapped goal, and it chooses
 * between a penalty icon and a goal icon.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.actions.ActionGoal;

public class SupporterActionGoal extends SupporterActionScoreChanged<ActionGoal> {
//region Constructor
    public SupporterActionGoal(ActionGoal goal) {
        super(goal);
    }
//endregion

//region Public Mehods
    @Override
    public int getIconId() {
        // Only a penalty goal gets the penalty icon. Every other goal, own goals included, gets
        // the regular goal icon.
        if(isPenalty()) {
            return R.drawable.penalty_icon;
        } else {
            return R.drawable.goal_icon;
        }
    }
//endregion

//region Getters&Setters
    public boolean isPenalty() {
        return getAction().isPenalty();
    }

    public void setIsPenalty(boolean is_penalty) {
        getAction().setIsPenalty(is_penalty);
    }

    public boolean isOwnGoal() {
        return getAction().isOwnGoal();
    }

    public void setIsOwnGoal(boolean is_own_goal) {
        getAction().setIsOwnGoal(is_own_goal);
    }

    /**
     * The score update values pass through from the wrapped goal unchanged, and the setters write
     * them back to it.
     */
    public int getLocalScoreUpdate() {
        return getAction().getLocalScoreUpdate();
    }

    public void setLocalScoreUpdate(int local_score_update) {
        getAction().setLocalScoreUpdate(local_score_update);
    }

    public int getVisitorScoreUpdate() {
        return getAction().getVisitorScoreUpdate();
    }

    public void setVisitorScoreUpdate(int visitor_score_update) {
        getAction().setVisitorScoreUpdate(visitor_score_update);
    }
//endregion
}
