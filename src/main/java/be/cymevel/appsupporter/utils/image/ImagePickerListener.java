/*
 * Callbacks reporting whether an image pick succeeded, failed or was canceled.
 */
package be.cymevel.appsupporter.utils.image;

/**
 * ImagePickerListener
 */

public interface ImagePickerListener {

    void onPickedImage();

    void onPickedImageFailed();

    void onPickedImageCanceled();
}
