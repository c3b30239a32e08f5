package be.cymevel.appsupporter.api.models.account;

/**
 * The body of a refused account creation.
 */
public class RegisterFailedBindingModel {
    private ModelState ModelState;

    public ModelState getModelState() {
        return ModelState;
    }
}
