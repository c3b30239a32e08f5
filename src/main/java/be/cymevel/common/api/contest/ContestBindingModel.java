/*
 * Holds one contest for display: its id, texts, deadline and an ordered list of questions, each
 * carrying its own options. Instances travel between Android components as a Parcel. The protected
 * constructor reads fields back in exactly the order writeToParcel writes them, and nested
 * questions are flattened through their own CREATOR. Equality and hashing cover all six fields, so
 * two contests are equal only when every question and option also compares equal.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class ContestBindingModel implements Parcelable {

    /**
     * The Android runtime uses this to rebuild instances and arrays from a Parcel; it must stay a
     * public static final field named CREATOR to be found.
     */
    public static final Creator<ContestBindingModel> CREATOR = new Creator<ContestBindingModel>() {
        @Override
        public ContestBindingModel createFromParcel(Parcel in) {
            return new ContestBindingModel(in);
        }

        @Override
        public ContestBindingModel[] newArray(int size) {
            return new ContestBindingModel[size];
        }
    };

    private int Id;
    private String Title;
    private String Description;
    private String SubsidiaryQuestionLabel;
    private List<ContestQuestionBindingModel> Questions;
    private Date Deadline;

    public ContestBindingModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSubsidiaryQuestionLabel() {
        return SubsidiaryQuestionLabel;
    }

    public void setSubsidiaryQuestionLabel(String subsidiaryQuestionLabel) {
        SubsidiaryQuestionLabel = subsidiaryQuestionLabel;
    }

    public List<ContestQuestionBindingModel> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<ContestQuestionBindingModel> questions) {
        Questions = questions;
    }

    public Date getDeadline() {
        return Deadline;
    }

    public void setDeadline(Date deadline) {
        Deadline = deadline;
    }

    /**
     * Reads must mirror writeToParcel field for field (int, three strings, typed list,
     * serializable); swapping any two would shift every later read onto the wrong data.
     */
    protected ContestBindingModel(Parcel in) {
        Id = in.readInt();
        Title = in.readString();
        Description = in.readString();
        SubsidiaryQuestionLabel = in.readString();
        // A list written as null comes back as null rather than as an empty list, so callers of
        // getQuestions must still allow for null.
        Questions = in.createTypedArrayList(ContestQuestionBindingModel.CREATOR);
        // Java serialization carries the Date, and a null deadline round-trips as null.
        Deadline = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(SubsidiaryQuestionLabel);
        dest.writeTypedList(Questions);
        dest.writeSerializable(Deadline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // ContestBindingModel.
        if (o == null || getClass() != o.getClass()) return false;

        ContestBindingModel that = (ContestBindingModel) o;

        if (Id != that.Id) return false;
        if (Title != null ? !Title.equals(that.Title) : that.Title != null) return false;
        if (Description != null ? !Description.equals(that.Description) : that.Description != null)
            return false;
        if (Deadline != null ? !Deadline.equals(that.Deadline) : that.Deadline != null)
            return false;
        if (SubsidiaryQuestionLabel != null ? !SubsidiaryQuestionLabel.equals(that.SubsidiaryQuestionLabel) : that.SubsidiaryQuestionLabel != null)
            return false;
        // List equality is order-sensitive and delegates to each question's equals, so the same
        // questions in a different order make two contests unequal.
        return Questions != null ? Questions.equals(that.Questions) : that.Questions == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, so equal models share a hash; int overflow
        // simply wraps.
        int result = Id;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        result = 31 * result + (Deadline != null ? Deadline.hashCode() : 0);
        result = 31 * result + (SubsidiaryQuestionLabel != null ? SubsidiaryQuestionLabel.hashCode() : 0);
        result = 31 * result + (Questions != null ? Questions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestBindingModel{" +
                "Id=" + Id +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", Deadline='" + Deadline + '\'' +
                ", SubsidiaryQuestionLabel='" + SubsidiaryQuestionLabel + '\'' +
                ", Questions=" + Questions +
                '}';
    }
}
