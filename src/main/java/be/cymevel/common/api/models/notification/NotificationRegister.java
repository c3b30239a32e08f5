package be.cymevel.common.api.models.notification;

/**
 * The API's answer to a push token: the id of the registration made for it.
 */
public class NotificationRegister {
    String RegistrationId;

    public String getRegistrationId() {
        return RegistrationId;
    }
}
