/*
 * Models the home poll as a Parcelable that nests other Parcelables: an Answer array, a Stats
 * object that wraps the AnswerStats list, and the answered flag. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order (id, label, answers, stats, flag). A field added
 * to one of them must be added at the same place in the other. Stats is a nested class with its
 * own CREATOR.
 */
package be.cymevel.common.api.models.survey;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The home poll: its question, its answers, whether the user answered and the votes so far.
 */
public class Survey implements Parcelable {
    int Id;
    String Label;
    Answer[] Answers;
    Stats Stats;
    boolean Answered;

    public Survey() {
    }

    protected Survey(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
        Answers = in.createTypedArray(Answer.CREATOR);
        // readParcelable needs a class loader that can find Stats, because writeParcelable stores
        // the class name before the contents. A Stats that was written as null reads back as null.
        Stats = in.readParcelable(Stats.class.getClassLoader());
        // One byte carries the flag: 1 for true and 0 for false, as writeToParcel writes it.
        Answered = in.readByte() != 0;
    }

    public int getId() {
        return Id;
    }

    public String getLabel() {
        return Label;
    }

    public Answer[] getAnswers() {
        return Answers;
    }

    public Stats getStats() {
        return Stats;
    }

    public boolean hasAnswered() {
        return Answered;
    }

    /**
     * The votes per answer.
     */
    public static class Stats implements Parcelable {
        ArrayList<AnswerStats> AnswerStats;

        public Stats() {
        }

        protected Stats(Parcel in) {
            // The class is named in full because the field AnswerStats hides the type name here. A
            // bare AnswerStats.CREATOR would be read as a member of the ArrayList field and would
            // not compile.
            AnswerStats = in.createTypedArrayList(be.cymevel.common.api.models.survey.AnswerStats.CREATOR);
        }

        public ArrayList<AnswerStats> getAnswerStats() {
            return AnswerStats;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(AnswerStats);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Stats> CREATOR = new Creator<Stats>() {
            @Override
            public Stats createFromParcel(Parcel in) {
                return new Stats(in);
            }

            @Override
            public Stats[] newArray(int size) {
                return new Stats[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
        dest.writeTypedArray(Answers, flags);
        dest.writeParcelable(Stats, flags);
        dest.writeByte((byte) (Answered ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Survey> CREATOR = new Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel in) {
            return new Survey(in);
        }

        @Override
        public Survey[] newArray(int size) {
            return new Survey[size];
        }
    };
}
