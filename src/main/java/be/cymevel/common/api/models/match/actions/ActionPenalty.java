/*
 * Adds a kick's Order and Success to the score-changing action and parcels them after the
 * inherited fields.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

/**
 * A kick of a penalty shoot-out: its order and whether it went in.
 */
public class ActionPenalty extends ActionScoreChanged {
    int Order;
    boolean Success;

    public ActionPenalty() {
    }

    /**
     * Reads Order as an int and then Success as a byte, after the Action and score fields. This is
     * the same sequence that writeToParcel emits.
     */
    protected ActionPenalty(Parcel in) {
        super(in);
        Order = in.readInt();
        Success = in.readByte() != 0;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(Order);
        // Success travels as 1 or 0.
        dest.writeByte((byte) (Success ? 1 : 0));
    }

    public static final Creator<ActionPenalty> CREATOR = new Creator<ActionPenalty>() {
        @Override
        public ActionPenalty createFromParcel(Parcel in) {
            return new ActionPenalty(in);
        }

        @Override
        public ActionPenalty[] newArray(int size) {
            return new ActionPenalty[size];
        }
    };
}
