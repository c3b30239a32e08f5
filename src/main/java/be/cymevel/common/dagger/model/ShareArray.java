package be.cymevel.common.dagger.model;

/**
 * Share targets open for a picture. A target is open when its entry is present (any JSON value)
 * and closed when it is null or absent.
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
