package se.velrivik.pitch.utils

import android.view.Window

/** Stands between the activity's window and its callback ([wrapped]) while the activity is started. */
class WindowCallbackWrapper(val wrapped: Window.Callback) : Window.Callback by wrapped
