package se.velrivik.pitch.utils

import android.app.Activity
import android.view.WindowManager

/** The screen brightness an activity had before a screen raised it, to be put back. */
class BrightnessUtil(val activity: Activity) {
    var previousBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
}
