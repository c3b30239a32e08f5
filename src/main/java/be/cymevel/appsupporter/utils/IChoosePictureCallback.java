/*
 * Callback that receives the chosen picture as a String.
 */
package be.cymevel.appsupporter.utils;

public interface IChoosePictureCallback {

    void onPictureChosen(String selectedImage);

}
