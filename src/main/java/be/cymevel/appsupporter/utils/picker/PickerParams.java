/*
 * Generic holder for data that prefills a picker; the no-argument constructor leaves it null.
 */
package be.cymevel.appsupporter.utils.picker;

public class PickerParams<TData> {
    TData prefillData;

    public PickerParams() {
    }

    public PickerParams(TData prefillData) {
        this.prefillData = prefillData;
    }

    public TData getPrefillData() {
        return prefillData;
    }

    public void setPrefillData(TData prefillData) {
        this.prefillData = prefillData;
    }
}
