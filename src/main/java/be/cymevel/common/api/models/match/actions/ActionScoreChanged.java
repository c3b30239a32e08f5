/*
 * Abstract layer between Action and the goal and penalty events that adds the local and visitor
 * scores. It has no CREATOR, so only concrete subclasses come out of a Parcel. Their constructors
 * call this one, which reads the two scores right after the Action fields.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

/**
 * An action that changes the score, with the score after it.
 */
public abstract class ActionScoreChanged extends Action {
    int LocalScoreUpdate;
    int VisitorScoreUpdate;

    public ActionScoreChanged() {
    }

    protected ActionScoreChanged(Parcel in) {
        super(in);
        LocalScoreUpdate = in.readInt();
        VisitorScoreUpdate = in.readInt();
    }

    public int getLocalScoreUpdate() {
        return LocalScoreUpdate;
    }

    public void setLocalScoreUpdate(int local_score_update) {
        LocalScoreUpdate = local_score_update;
    }

    public int getVisitorScoreUpdate() {
        return VisitorScoreUpdate;
    }

    public void setVisitorScoreUpdate(int visitor_score_update) {
        VisitorScoreUpdate = visitor_score_update;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(LocalScoreUpdate);
        dest.writeInt(VisitorScoreUpdate);
    }
}
