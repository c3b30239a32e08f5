/*
 * A WebView that reports each scroll twice through optional callbacks: once as the change in x and
 * y, and once as a vertical progress fraction.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AppCompatWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : WebView(context, attrs) {

  public var onScrollChangedListener: ((dx: Int, dy: Int) -> Unit)? = null
  public var onScrollProgressChanged: ((progress: Float) -> Unit)?= null

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    onScrollChangedListener?.invoke(l - oldl, t - oldt)

    // The scrollable distance is the content height minus the view height. For example, 3000 px of
    // content in a 1000 px view gives 2000, so scrollY 500 reports 0.25.
    val range = computeVerticalScrollRange() - height
    val progress = scrollY.toFloat() / range
    onScrollProgressChanged?.invoke(progress)
  }
}
