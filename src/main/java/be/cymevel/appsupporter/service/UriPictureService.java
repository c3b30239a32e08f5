/*
 * Manages picture files in the app's private pics folder and remembers one temporary picture Uri
 * for later deletion.
 */
package be.cymevel.appsupporter.service;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriPictureService implements IUriPictureService {

    private Context ctx;
    /**
     * Static, so every instance shares the temporary Uri. setTemporaryFile must be called with a
     * non-null Uri before deleteTemporaryFile.
     */
    private static Uri temporaryFile;

    public UriPictureService(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public File getSaveFolder() {
        File folder = new File(ctx.getFilesDir(), "pics");
        folder.mkdir(); //if it does not exist, create it.
        return folder;
    }

    @Override
    public boolean deleteFileFromUri(Uri fileUri) {
        File file = new File(fileUri.getPath());
        if(file.exists())
            file.delete();
        // Returns true whether or not a file existed or was removed.
        return true;
    }

    @Override
    public boolean deleteTemporaryFile() {
        return deleteFileFromUri(temporaryFile);
    }

    @Override
    public void setTemporaryFile(Uri temporaryFile) {
        UriPictureService.temporaryFile = temporaryFile;
    }
}
