/*
 * Parcelable pair of ints, an option id and its question id. It is filled through the no-argument
 * constructor and setters, or rebuilt from a Parcel.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer of a contest participation: the chosen option (Id) of a question (QuestionId).
 */
public class ContestOptionParamModel implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR.
     */
    public static final Creator<ContestOptionParamModel> CREATOR = new Creator<ContestOptionParamModel>() {
        @Override
        public ContestOptionParamModel createFromParcel(Parcel in) {
            return new ContestOptionParamModel(in);
        }

        @Override
        public ContestOptionParamModel[] newArray(int size) {
            return new ContestOptionParamModel[size];
        }
    };

    private int Id;
    private int QuestionId;

    public ContestOptionParamModel() {
    }

    /**
     * Reads Id then QuestionId, the order in which writeToParcel writes them. Swapping either side
     * would mix up the two ints without raising an error.
     */
    protected ContestOptionParamModel(Parcel in) {
        Id = in.readInt();
        QuestionId = in.readInt();
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(QuestionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
