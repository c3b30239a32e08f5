/*
 * Common entry points to start a picker, with or without parameters.
 */
package be.cymevel.appsupporter.utils.picker;

public interface IPicker<TData, TParams extends  PickerParams> {

    //start picking
    void pick();
    void pick(TParams pickerParams);
}
