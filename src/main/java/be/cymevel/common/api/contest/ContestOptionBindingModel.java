/*
 * One answer option of a contest question, with an id, label text and a sort position. It is
 * Parcelable so it can be nested inside a question's parcel, and its equality and hashing use all
 * three fields.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestOptionBindingModel implements Parcelable {

    public static final Creator<ContestOptionBindingModel> CREATOR = new Creator<ContestOptionBindingModel>() {
        @Override
        public ContestOptionBindingModel createFromParcel(Parcel in) {
            return new ContestOptionBindingModel(in);
        }

        @Override
        public ContestOptionBindingModel[] newArray(int size) {
            return new ContestOptionBindingModel[size];
        }
    };

    private int Id;
    private String Label;
    private int Order;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    /**
     * The order int, string, int must match writeToParcel exactly, or every later field is read
     * from the wrong position.
     */
    protected ContestOptionBindingModel(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
        Order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
        dest.writeInt(Order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestOptionBindingModel that = (ContestOptionBindingModel) o;

        if (Id != that.Id) return false;
        if (Order != that.Order) return false;
        // A null label equals only another null label.
        return Label != null ? Label.equals(that.Label) : that.Label == null;

    }

    @Override
    public int hashCode() {
        // Worked example: Id 1, Label null and Order 2 give 1, then 31*1+0 = 31, then 31*31+2 =
        // 963.
        int result = Id;
        result = 31 * result + (Label != null ? Label.hashCode() : 0);
        result = 31 * result + Order;
        return result;
    }

    @Override
    public String toString() {
        return "ContestOptionBindingModel{" +
                "Id=" + Id +
                ", Label='" + Label + '\'' +
                ", Order=" + Order +
                '}';
    }
}
