/*
 * Lets the activity ask the fragment to close its full-size picture overlay.
 */
package be.cymevel.appsupporter.features.albums.pictures;

public interface PicturesOverlayCallback {
    void hideOverlay();
}
