/*
 * Shared share-target codes and the Bundle keys for passing a URI and a portrait-orientation flag.
 */
package be.cymevel.appsupporter.utils;

public class Constants {

    public static final int SHARE_FACEBOOK = 4;
    public static final int SHARE_TWITTER = 5;
    public static final int SHARE_DIGITAL_SIGNAGE = 6;

    public static final String BUNDLE_URI = "__uri";
    public static final String BUNDLE_IS_IN_PORTRAIT = "__orientation";

}
