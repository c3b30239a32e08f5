package be.cymevel.appsupporter.service;

import android.net.Uri;

import java.io.File;

/**
 * Stores, finds and deletes picture files, including one remembered temporary file.
 */
public interface IUriPictureService {

    /**
     * Get the folder where pictures are saved
     */
    File getSaveFolder();
    
    /**
     * Delete the file at the given uri
     */
    boolean deleteFileFromUri(Uri filePath);

    /**
     * Delete the temporary file set by setTemporaryFile
     */
    boolean deleteTemporaryFile();

    /**
     * Remember the temporary file to delete later
     */
    void setTemporaryFile(Uri temporaryFile);
}
