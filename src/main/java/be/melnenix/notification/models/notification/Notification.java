package be.melnenix.notification.models.notification;

/**
 * What a push message shows: its title, its text and how the expanded view looks.
 */
public class Notification {
    private String Title;
    private String Message;
    private Style Style;

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public Style getStyle() {
        return Style;
    }
}
