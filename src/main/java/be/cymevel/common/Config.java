/*
 * Per-area version strings held as constants, so every caller in one area sends the same value.
 * They are strings, unlike the int from BaseApplication.getAcceptVersion.
 */
package be.cymevel.common;

public class Config {
    public static final String ACCEPT_VERSION = "1";

    public static final String ACCEPT_VERSION_HOME_NEWS = "1";

    public static final String ACCEPT_VERSION_HOME_BANNER = "1";

    public static final String ACCEPT_VERSION_USER_RANKING = "2";

    public static final String ACCEPT_VERSION_USER_LOGS = "2";

    public static final String ACCEPT_VERSION_NOTIFICATION_REGISTER = "2";

    public static final String ACCEPT_VERSION_REGISTER = "2";

    public static final String ACCEPT_VERSION_PROGNOSTIC = "3";

    public static final String ACCEPT_NOTIFICATION_ONESINGAL = "3";

}
