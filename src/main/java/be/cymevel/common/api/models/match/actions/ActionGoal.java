/*
 * Extends ActionScoreChanged with penalty and own-goal flags, parcelled as bytes after the score
 * fields. The Parcel chain runs Action, then ActionScoreChanged, then these two flags.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

/**
 * A goal, possibly scored from the penalty spot or into the scorer's own net.
 */
public class ActionGoal extends ActionScoreChanged {
    boolean IsPenalty;
    boolean IsOwnGoal;

    public ActionGoal() {
    }

    /**
     * IsPenalty is read before IsOwnGoal, as they are written. Swapping them in one method only
     * would exchange the flags without error.
     */
    protected ActionGoal(Parcel in) {
        super(in);
        // Any nonzero byte reads as true.
        IsPenalty = in.readByte() != 0;
        IsOwnGoal = in.readByte() != 0;
    }

    public boolean isPenalty() {
        return IsPenalty;
    }

    public void setIsPenalty(boolean is_penalty) {
        IsPenalty = is_penalty;
    }

    public boolean isOwnGoal() {
        return IsOwnGoal;
    }

    public void setIsOwnGoal(boolean is_own_goal) {
        IsOwnGoal = is_own_goal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (IsPenalty ? 1 : 0));
        dest.writeByte((byte) (IsOwnGoal ? 1 : 0));
    }

    public static final Creator<ActionGoal> CREATOR = new Creator<ActionGoal>() {
        @Override
        public ActionGoal createFromParcel(Parcel in) {
            return new ActionGoal(in);
        }

        @Override
        public ActionGoal[] newArray(int size) {
            return new ActionGoal[size];
        }
    };
}
