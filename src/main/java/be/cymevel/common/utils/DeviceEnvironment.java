package be.cymevel.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Storage locations of the device.
 */
public class DeviceEnvironment {

    /** The app's external files folder, or its internal one when no external storage is mounted. */
    public static File getExternalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
