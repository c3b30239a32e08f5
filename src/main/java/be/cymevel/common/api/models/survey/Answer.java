/*
 * Holds one survey answer and makes it a Parcelable, so that Survey can write its answer array
 * with writeTypedArray. The id is written before the label, and the Parcel constructor, called by
 * CREATOR, must read them in that same order.
 */
package be.cymevel.common.api.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One possible answer of a survey.
 */
public class Answer implements Parcelable {
    int Id;
    String Label;

    public Answer() {
    }

    protected Answer(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
    }

    public int getId() {
        return Id;
    }

    public String getLabel() {
        return Label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Survey passes this CREATOR to createTypedArray to rebuild each element of its answer array.
     */
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
