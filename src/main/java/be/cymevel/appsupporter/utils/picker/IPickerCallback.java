package be.cymevel.appsupporter.utils.picker;

/**
 * The picker argument tells which picker finished when one callback serves several.
 */
public interface IPickerCallback<TData> {

    //on success event with data linked
    void onPickSuccess(IPicker picker, TData data);
    //on failure event
    void onFailed(IPicker picker);
}
