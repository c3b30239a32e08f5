package video

import android.app.Dialog
import android.content.Context

/** A video played over the screen that opened it. */
class VideoDialog(context: Context) : Dialog(context)
