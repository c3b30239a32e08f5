/*
 * Adds a prognostic id to a log entry and carries it through a Parcel after the base fields.
 * writeToParcel calls the parent first and then writes PrognosticId, and the Parcel constructor
 * reads in the same order.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A log entry about a prognostic, naming it.
 */
public class LogPrognostic extends Log {
    int PrognosticId;

    public LogPrognostic() {
    }

    protected LogPrognostic(Parcel in) {
        super(in);
        // Must come after super(in), which consumes the three base ints.
        PrognosticId = in.readInt();
    }

    public int getPrognosticId() {
        return PrognosticId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(PrognosticId);
    }

    public static final Parcelable.Creator<LogPrognostic> CREATOR = new Parcelable.Creator<LogPrognostic>() {
        @Override
        public LogPrognostic createFromParcel(Parcel in) {
            return new LogPrognostic(in);
        }

        @Override
        public LogPrognostic[] newArray(int size) {
            return new LogPrognostic[size];
        }
    };
}
