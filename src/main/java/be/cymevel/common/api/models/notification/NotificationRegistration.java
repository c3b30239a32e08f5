package be.cymevel.common.api.models.notification;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the app registers for push: the user, the app's language, platform and version, and the
 * kinds of notification wanted.
 */
public class NotificationRegistration extends AbstractNotificationRegistration implements Serializable, Cloneable {
    public enum Platform { GCM }

    String UserName;
    String Language;
    // Not named Platform: a field of that name would hide the enum in NotificationRegistration.Platform.
    @SerializedName("Platform")
    Platform mPlatform;
    String Version;
    NotificationRegistrationConfig Configs;

    public NotificationRegistration() {
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setPlatform(Platform platform) {
        mPlatform = platform;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setConfigs(NotificationRegistrationConfig configs) {
        Configs = configs;
    }
}
