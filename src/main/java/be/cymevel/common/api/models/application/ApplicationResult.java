package be.cymevel.common.api.models.application;

/**
 * The API's answer to the app's version check.
 */
public class ApplicationResult {
    boolean UpdateAvailable;
    boolean ForceUpdate;
    boolean Beta;

    public boolean isUpdateAvailable() {
        return UpdateAvailable;
    }

    public boolean isForceUpdate() {
        return ForceUpdate;
    }

    public boolean isBeta() {
        return Beta;
    }
}
