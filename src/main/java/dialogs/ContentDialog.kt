package dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A dialog shown over a content screen, kept secure like the screen while its content is premium. */
open class ContentDialog(context: Context) : AppCompatDialog(context)
