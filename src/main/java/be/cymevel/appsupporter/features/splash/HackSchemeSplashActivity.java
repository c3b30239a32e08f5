package be.cymevel.appsupporter.features.splash;

/**
 * Same as splash activity, but for hack scheme
 */
public class HackSchemeSplashActivity extends SplashActivity {

}
