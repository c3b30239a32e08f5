package be.cymevel.appsupporter.utils.picker;

import android.content.Intent;

/**
 * Picker driven by an activity result; the host forwards its onActivityResult here so the request
 * code can be matched.
 */
public interface IActivityPicker<TData, TParams extends PickerParams> extends IPicker<TData, TParams> {

    //call on main activity OnActivityResult method
    boolean OnActivityResult(int requestCode, int resultCode, Intent data);

    //this method convert intent to typed data
    TData processData(Intent data);

    //intent for picker
    Intent getIntent();

    //code for the picker to recognize
    int getRequestCode();

}
