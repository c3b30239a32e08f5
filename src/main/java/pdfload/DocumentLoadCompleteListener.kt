package pdfload

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/** The document is shown: the activity's progress goes. */
class DocumentLoadCompleteListener(private val activity: Activity) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) = hideProgress(activity.findViewById(android.R.id.content))
}

/** Hides the progress bars under [view]. */
fun hideProgress(view: View?) {
    when (view) {
        is ContentLoadingProgressBar -> view.hide()
        is ViewGroup -> for (i in 0 until view.childCount) hideProgress(view.getChildAt(i))
    }
}
