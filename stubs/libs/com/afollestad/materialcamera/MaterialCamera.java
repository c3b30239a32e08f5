// Stand-in for material-camera's MaterialCamera builder. There is no capture activity here, so
// start launches nothing: the caller's onActivityResult gets no camera result.
package com.afollestad.materialcamera;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.afollestad.materialcamera.internal.AndroidResource;

import java.io.File;

public class MaterialCamera {
    private final Fragment fragment;
    private File saveDir;
    private boolean frontFacing;
    private int iconRearCamera;
    private int iconStillshot;
    private int iconSwitchCamera;
    private AndroidResource customOverlay;
    private boolean stillShot;
    private boolean autoSubmit;
    private boolean forceCamera1;

    public MaterialCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    public MaterialCamera saveDir(File saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public MaterialCamera defaultToFrontFacing(boolean frontFacing) {
        this.frontFacing = frontFacing;
        return this;
    }

    public MaterialCamera iconRearCamera(int iconRes) {
        this.iconRearCamera = iconRes;
        return this;
    }

    public MaterialCamera iconStillshot(int iconRes) {
        this.iconStillshot = iconRes;
        return this;
    }

    public MaterialCamera iconSwitchCamera(int iconRes) {
        this.iconSwitchCamera = iconRes;
        return this;
    }

    public MaterialCamera customOverlay(AndroidResource overlay) {
        this.customOverlay = overlay;
        return this;
    }

    public MaterialCamera stillShot() {
        this.stillShot = true;
        return this;
    }

    public MaterialCamera autoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
        return this;
    }

    public MaterialCamera forceCamera1() {
        this.forceCamera1 = true;
        return this;
    }

    /**
     * The library starts its capture activity from the fragment with this request code; this stub
     * only logs, so no setting made on the builder has any effect.
     */
    public void start(int requestCode) {
        Log.i("MaterialCamera", "no camera available; request " + requestCode + " gets no result");
    }
}
