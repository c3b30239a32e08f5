/*
 * Picker that opens AddressActivity and turns its JSON result into an AddressModel. It keeps its
 * own opener, separate from the base class's, and uses it to build the Intent and to start the
 * activity when prefill parameters are given. The base OnActivityResult compares results against
 * request code 118 and calls processData on success.
 */
package be.cymevel.appsupporter.utils.picker.address;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import be.cymevel.appsupporter.features.pix.model.AddressModel;
import be.cymevel.appsupporter.utils.picker.BaseActivityPicker;
import be.cymevel.appsupporter.utils.picker.IActivityForResultOpener;
import be.cymevel.appsupporter.utils.picker.SimpleActivityForResultOpener;

import com.google.gson.Gson;

public class AddressActivityPicker extends BaseActivityPicker<AddressModel, AddressPickerParams> {

    public static final String INTENT_RESULT_FIELD = "__text";
    private IActivityForResultOpener activityForResultOpener;

    public AddressActivityPicker(IActivityForResultOpener activityForResultOpener) {
        super(activityForResultOpener);
        this.activityForResultOpener = activityForResultOpener;
    }

    public AddressActivityPicker(Fragment fragment) {
        super(fragment);
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(fragment);
    }

    public AddressActivityPicker(Activity activity) {
        super(activity);
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(activity);
    }

    /**
     * Expects an Intent with extras; the string under INTENT_RESULT_FIELD is parsed back with
     * Gson.
     */
    @Override
    public AddressModel processData(Intent data) {
        String jsonAddress = data.getExtras().getString(INTENT_RESULT_FIELD);
        return new Gson().fromJson(jsonAddress, AddressModel.class);
    }

    @Override
    public Intent getIntent() {
        return new Intent(this.activityForResultOpener.getContext(), AddressActivity.class);
    }

    @Override
    public void pick(AddressPickerParams pickerParams) {
        Intent intent = getIntent();
        Gson gson = new Gson();
        // A null prefill address is written as the JSON literal null, which AddressActivity parses
        // back to a null prefill.
        String strAddress = gson.toJson(pickerParams.getPrefillAddress());
        intent.putExtra("address", strAddress);

        activityForResultOpener.startActivityForResult(intent, getRequestCode());
    }

    @Override
    public int getRequestCode() {
        return 118;
    }
}
