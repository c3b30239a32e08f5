/*
 * Declares a single callback for when an ad has finished loading.
 */
package be.cymevel.appsupporter.features.home;

public interface HomeCallback {
    public abstract void onAdLoaded();
}
