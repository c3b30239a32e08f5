/*
 * Connection constants: the server host and its https base URL, the preferences package name, the
 * cashless API base URL and a project number string.
 */
package be.cymevel.appsupporter;

public class ParentConfig {
    public static final String SERVER_HOST = "server.example";
    /**
     * Built from SERVER_HOST with a trailing slash, so relative paths can be appended directly.
     */
    public static final String SERVER_DOMAIN = "https://"+SERVER_HOST+"/";
    public static final String SERVER_SCHEME = "https";
    public static final String SHARED_PREF_PACKAGE_APP = "be.cymevel.appbusiness";

    public static final String CASHLESS_API = "https://cashless.example/api/";

    public static final String GOOGLE_NUMBER_PROJECT= "YOUR_GOOGLE_PROJECT_NUMBER";
}
