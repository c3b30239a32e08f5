/*
 * Wraps a single vote count as a Parcelable, so that Survey.Stats can write its list with
 * writeTypedList and rebuild it with createTypedArrayList through CREATOR. The count is the only
 * field and is written and read as one int.
 */
package be.cymevel.common.api.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The number of votes one answer of a survey got (in the order of the answers).
 */
public class AnswerStats implements Parcelable {
    int Vote;

    public AnswerStats() {
    }

    protected AnswerStats(Parcel in) {
        Vote = in.readInt();
    }

    /**
     * Stays zero when the instance was built with the empty constructor and never filled.
     */
    public int getVote() {
        return Vote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Vote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerStats> CREATOR = new Creator<AnswerStats>() {
        @Override
        public AnswerStats createFromParcel(Parcel in) {
            return new AnswerStats(in);
        }

        @Override
        public AnswerStats[] newArray(int size) {
            return new AnswerStats[size];
        }
    };
}
