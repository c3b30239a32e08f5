/*
 * Carries the address to prefill. It keeps the address in its own field, so the inherited
 * prefillData stays null and getPrefillData returns null.
 */
package be.cymevel.appsupporter.utils.picker.address;

import be.cymevel.appsupporter.features.pix.model.AddressModel;
import be.cymevel.appsupporter.utils.picker.PickerParams;

public class AddressPickerParams extends PickerParams<AddressModel> {

    private AddressModel prefillAddress;

    public AddressPickerParams(AddressModel prefillAddress) {
        this.prefillAddress = prefillAddress;
    }

    public AddressModel getPrefillAddress() {
        return prefillAddress;
    }
}
