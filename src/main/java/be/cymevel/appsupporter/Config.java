/*
 * Extends ParentConfig with two accept-version strings, one of them for user ranking.
 */
package be.cymevel.appsupporter;

public class Config extends ParentConfig {

    public static final String ACCEPT_VERSION = "1";

    public static final String ACCEPT_VERSION_USER_RANKING = "2";
}
