/*
 * Builds a push registration with a user, a platform and a news setting, and checks that writing
 * it to JSON, loading that JSON into a fresh object and writing it again gives the same text. It
 * also checks that changing the PnsId of a clone leaves the original's PnsId unchanged.
 */
package be.cymevel.common.api.models.notification;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NotificationRegistrationTest {

    @Test
    public void registrationSurvivesItsJsonRoundTripAndCloneKeepsItsOwnPnsId() {
        NotificationRegistration registration = new NotificationRegistration();
        registration.setPnsId("token-1");
        registration.setUserName("fan");
        registration.setPlatform(NotificationRegistration.Platform.GCM);
        NotificationRegistrationConfig configs = new NotificationRegistrationConfig();
        NotificationRegistrationConfig.NotificationRegistrationNewsConfig news = new NotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        news.setHotNews(true);
        configs.setNews(news);
        registration.setConfigs(configs);
        String json = registration.toJson();

        NotificationRegistration loaded = new NotificationRegistration();
        loaded.loadFromJson(json);
        assertEquals("token-1", loaded.getPnsId());
        // Identical text shows that the round trip neither dropped nor added any field, the nested
        // configs included.
        assertEquals(json, loaded.toJson());

        NotificationRegistration copy = (NotificationRegistration) loaded.clone();
        copy.setPnsId("token-2");
        assertEquals("token-1", loaded.getPnsId());
    }
}
