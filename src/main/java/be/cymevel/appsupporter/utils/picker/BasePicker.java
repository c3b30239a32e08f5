/*
 * Holds the callback shared by all pickers, which must be set before any result is delivered.
 */
package be.cymevel.appsupporter.utils.picker;

public abstract class BasePicker<TData, TParams extends PickerParams> implements IPicker<TData, TParams> {
    IPickerCallback<TData> callback;

    public void setCallback(IPickerCallback<TData> callback) {
        this.callback = callback;
    }
}
