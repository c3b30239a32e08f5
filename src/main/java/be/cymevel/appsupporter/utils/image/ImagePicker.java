/*
 * Lets the user pick an image through the system chooser and copies it into a file the caller
 * provides. pickImage sends an ACTION_GET_CONTENT intent filtered by MIME type. The host then
 * forwards its activity result to onActivityResult, which checks the result and copies the chosen
 * content to destinationFile. When the picker is built with a Fragment, the request starts from
 * that fragment, so the result arrives in that fragment's onActivityResult.
 */
package be.cymevel.appsupporter.utils.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pick an image in external or internal storage
 */

public class ImagePicker {


    /**
     * Default image mimetype
     */
    public static String DEFAULT_IMAGE_MIMETYPE = "image/*";

    /**
     * Image picker request code
     */
    public static final int PICK_IMAGE_REQUEST = 955;

    /**
     * Failed error code
     */
    public static final int FAILED_BAD_FILE_TYPE = 100, FAILED_FILE_NOT_FOUND = 101;

    private final Activity mActivity;
    private Fragment mFragment;
    private final int mTitleResId;
    private String mMimeType;

    public ImagePicker(Activity activity, int titleResId){
        mActivity = activity;
        mTitleResId = titleResId;
    }

    /**
     * The fragment must already be attached, because its activity is stored here and is later used
     * for strings and the content resolver.
     */
    public ImagePicker(Fragment f, int titleResId){
        this(f.getActivity(), titleResId);
        mFragment = f;
    }


    public void pickImage(){
        Intent galleryintent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryintent.setType(getMimetype());
        galleryintent.addCategory(Intent.CATEGORY_OPENABLE);

        if(mFragment != null)
            mFragment.startActivityForResult(Intent.createChooser(galleryintent, mActivity.getString(mTitleResId)), PICK_IMAGE_REQUEST);
        else
            mActivity.startActivityForResult(Intent.createChooser(galleryintent, mActivity.getString(mTitleResId)), PICK_IMAGE_REQUEST);
    }

    public void setImageMimetype(String mimetype){
        mMimeType = mimetype;
    }

    public String getMimetype(){
        if(TextUtils.isEmpty(mMimeType))
            return DEFAULT_IMAGE_MIMETYPE;

        return mMimeType;
    }


    /**
     * Returns true only when the request code matches, the result is OK, the type is absent or
     * contains "image", a Uri is present, and the copy succeeds. Every other case returns false
     * and writes nothing.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, File destinationFile){
        if(requestCode == PICK_IMAGE_REQUEST) {

            if(resultCode != Activity.RESULT_OK)
                return false;

            // A null type is accepted, so the check rejects only a declared type that is not an
            // image.
            if (data.getType() != null && !data.getType().contains("image")) {
                return false;
            }

            Uri selectedImage = data.getData();
            if (selectedImage == null) {
                return false;
            }
            // The copy helper closes both streams itself, and try-with-resources closes them again
            // when the block ends.
            try (InputStream in = mActivity.getContentResolver().openInputStream(selectedImage);
                 OutputStream out = new FileOutputStream(destinationFile)) {
                ITools.inputStreamToOutputStream(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }
        return false;
    }
}
