package be.cymevel.appsupporter.api.bindingmodels;

/**
 * Whether the selfie sharing (Pix) is open; closed until the API says otherwise.
 */
public class PixInfoBindingModel {
    private boolean Enable;

    public PixInfoBindingModel() {
    }

    public boolean isEnable() {
        return Enable;
    }
}
