/*
 * A LinearLayout used as a bottom sheet whose collapsed peek height follows the current height of
 * one child, named by a styled attribute. The peek height is reapplied after every layout pass, so
 * later size changes of that child are picked up.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import be.cymevel.appsupporter.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLinearLayout : LinearLayout {

  private var sheetViewId = -1

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)

    // BottomSheetBehavior.from requires this view to sit in a CoordinatorLayout with a
    // BottomSheetBehavior in its layout params.
    val bottomSheetBehavior = BottomSheetBehavior.from(this)
    val sheetView = findViewById<View>(sheetViewId)
    // If no id was given (-1) or the child is not found, the peek height becomes 0.
    val height = sheetView?.height ?: 0
    bottomSheetBehavior.peekHeight = height
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    if (attrs != null) {
      val s = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetLinearLayout)
      // Index 0 is the first attribute of the styleable, and the default is -1 when it is absent.
      sheetViewId = s.getResourceId(0, -1)
      s.recycle()
    }
  }
}
