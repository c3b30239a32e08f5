package be.cymevel.common.dagger.model;

/**
 * Share targets of a picture. A target is open while its entry is null or absent (the share screen
 * shows its row) and used up when the entry holds a value (the share already made).
 */
public class ShareArray {

    private Object DigitalSignage;
    private Object Postcard;
    private Object Facebook;
    private Object Twitter;

    public Object getDigitalSignage() {
        return DigitalSignage;
    }

    public Object getPostcard() {
        return Postcard;
    }

    public Object getFacebook() {
        return Facebook;
    }

    public Object getTwitter() {
        return Twitter;
    }
}
