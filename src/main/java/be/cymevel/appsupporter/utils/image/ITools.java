/*
 * Stream and file helpers. Both file-copy methods open their streams and then hand them to a
 * single chunked copy loop, which closes them. deleteFolder empties a directory tree recursively.
 */
package be.cymevel.appsupporter.utils.image;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Tools
 */

public class ITools {

    /**
     * Copies in 1024-byte chunks until read returns 0 or less, then flushes. Both streams are
     * closed in the end, the output first, even if copying throws, so the caller gives up both
     * streams.
     */
    public static void inputStreamToOutputStream (InputStream inputStream, OutputStream outputStream) throws IOException{
        byte[] bytes = new byte[1024];
        int read;
        try {
            while((read = inputStream.read(bytes)) > 0){
                outputStream.write(bytes, 0, read);
            }

            outputStream.flush();
        } finally {
            try {
                outputStream.close();
            } finally {
                inputStream.close();
            }
        }
    }

    public static void copyFile(File src, File dest) throws IOException{

        InputStream inputStream = new BufferedInputStream(new FileInputStream(src));
        OutputStream outputStream;
        // If the output cannot be opened, the input is closed here, because the helper that would
        // normally close it is never reached.
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(dest));
        } catch (IOException e) {
            inputStream.close();
            throw e;
        }
        inputStreamToOutputStream(inputStream, outputStream);

    }


    public static void copyFileFromAssets(Context context, String assetName, File dest) throws IOException{
        InputStream is = context.getAssets().open(assetName);

        OutputStream os;
        try {
            // A missing destination gets its parent directories and an empty file created before
            // it is opened for writing.
            if(!dest.exists()) {
                dest.getParentFile().mkdirs();
                dest.createNewFile();
            }

            os = new BufferedOutputStream(new FileOutputStream(dest));
        } catch (IOException e) {
            is.close();
            throw e;
        }
        inputStreamToOutputStream(is, os);

    }

    /**
     * Deletes the contents depth-first but leaves the directory itself in place. Each subdirectory
     * is emptied before it is deleted, because File.delete does not remove a directory that still
     * has entries.
     */
    public static void deleteFolder(File directory) {
        for (File child : directory.listFiles()) {

            if (child.isFile())
                child.delete();
            else {
                deleteFolder(child);
                child.delete();
            }
        }
    }




}
