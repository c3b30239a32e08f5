/*
 * One contest question with an id, label, sort position and its list of options, parceled as a
 * nested element of a contest. The Parcel constructor reads int, string, int, typed list in the
 * same order writeToParcel writes them, and hands each option to
 * ContestOptionBindingModel.CREATOR. equals and hashCode use all four fields, so comparing two
 * questions compares their option lists element by element.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContestQuestionBindingModel implements Parcelable {

    public static final Creator<ContestQuestionBindingModel> CREATOR = new Creator<ContestQuestionBindingModel>() {
        @Override
        public ContestQuestionBindingModel createFromParcel(Parcel in) {
            return new ContestQuestionBindingModel(in);
        }

        @Override
        public ContestQuestionBindingModel[] newArray(int size) {
            return new ContestQuestionBindingModel[size];
        }
    };

    private int Id;
    private String Label;
    private int Order;
    private List<ContestOptionBindingModel> Options;

    public ContestQuestionBindingModel() {
    }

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
     * Returns the stored list itself, so edits made through it change this question and its hash
     * code.
     */
    public List<ContestOptionBindingModel> getOptions() {
        return Options;
    }

    public void setOptions(List<ContestOptionBindingModel> options) {
        Options = options;
    }

    protected ContestQuestionBindingModel(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
        Order = in.readInt();
        // Options written as null are read back as null, while an empty list comes back as an
        // empty list.
        Options = in.createTypedArrayList(ContestOptionBindingModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
        dest.writeInt(Order);
        dest.writeTypedList(Options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestQuestionBindingModel that = (ContestQuestionBindingModel) o;

        if (Id != that.Id) return false;
        if (Order != that.Order) return false;
        if (Label != null ? !Label.equals(that.Label) : that.Label != null) return false;
        // Options must match in size, in order, and in each option's Id, Label and Order.
        return Options != null ? Options.equals(that.Options) : that.Options == null;

    }

    @Override
    public int hashCode() {
        // Example: Id 2, Label null, Order 1 and Options null give 2, then 62, then 31*62+1 =
        // 1923, then 31*1923+0 = 59613.
        int result = Id;
        result = 31 * result + (Label != null ? Label.hashCode() : 0);
        result = 31 * result + Order;
        result = 31 * result + (Options != null ? Options.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Options print through each option's toString, so the output nests their Id, Label and
        // Order.
        return "ContestQuestionBindingModel{" +
                "Id=" + Id +
                ", Label='" + Label + '\'' +
                ", Order=" + Order +
                ", Options=" + Options +
                '}';
    }
}
