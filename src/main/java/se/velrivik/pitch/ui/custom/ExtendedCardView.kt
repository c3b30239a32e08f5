/*
 * A card that lets its own onTouchEvent decide interception: whenever that handler consumes an
 * event, the card takes it away from its children.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.Keep

@Keep
class ExtendedCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : com.google.android.material.card.MaterialCardView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?) = onTouchEvent(ev)
}
