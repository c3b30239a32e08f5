/*
 * Bundles an id, an integer subsidiary answer and a list of answer objects so they can be
 * parceled, with the list's elements rebuilt through ContestOptionParamModel.CREATOR. The
 * constructor reads the same int, int, typed-list sequence that writeToParcel writes. Equality and
 * hashing compare all three fields.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContestParticipationParamModel implements Parcelable {

    public static final Creator<ContestParticipationParamModel> CREATOR = new Creator<ContestParticipationParamModel>() {
        @Override
        public ContestParticipationParamModel createFromParcel(Parcel in) {
            return new ContestParticipationParamModel(in);
        }

        @Override
        public ContestParticipationParamModel[] newArray(int size) {
            return new ContestParticipationParamModel[size];
        }
    };

    private int Id;
    /**
     * Stored as an int, so an unset value reads as 0 and cannot be told apart from an answer of 0.
     */
    private int SubsidiaryQuestionAnswer;
    private List<ContestOptionParamModel> Answers;

    public ContestParticipationParamModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSubsidiaryQuestionAnswer() {
        return SubsidiaryQuestionAnswer;
    }

    public void setSubsidiaryQuestionAnswer(int subsidiaryQuestionAnswer) {
        SubsidiaryQuestionAnswer = subsidiaryQuestionAnswer;
    }

    public List<ContestOptionParamModel> getAnswers() {
        return Answers;
    }

    public void setAnswers(List<ContestOptionParamModel> answers) {
        Answers = answers;
    }

    /**
     * Both ints come first, so swapping Id and SubsidiaryQuestionAnswer in only one of the two
     * methods would silently exchange their values instead of failing.
     */
    protected ContestParticipationParamModel(Parcel in) {
        Id = in.readInt();
        SubsidiaryQuestionAnswer = in.readInt();
        // Null Answers written by writeTypedList come back as null, not as an empty list.
        Answers = in.createTypedArrayList(ContestOptionParamModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(SubsidiaryQuestionAnswer);
        dest.writeTypedList(Answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestParticipationParamModel that = (ContestParticipationParamModel) o;

        if (Id != that.Id) return false;
        if (SubsidiaryQuestionAnswer != that.SubsidiaryQuestionAnswer) return false;
        // The comparison is element-wise and order-sensitive, so the same answers in a different
        // order are unequal.
        return Answers != null ? Answers.equals(that.Answers) : that.Answers == null;

    }

    @Override
    public int hashCode() {
        int result = Id;
        // Example: Id 5, SubsidiaryQuestionAnswer 10 and Answers null give 5, then 31*5+10 = 165,
        // then 31*165+0 = 5115.
        result = 31 * result + SubsidiaryQuestionAnswer;
        result = 31 * result + (Answers != null ? Answers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestParticipationParamModel{" +
                "Id=" + Id +
                ", SubsidiaryQuestionAnswer=" + SubsidiaryQuestionAnswer +
                ", Answers=" + Answers +
                '}';
    }
}
