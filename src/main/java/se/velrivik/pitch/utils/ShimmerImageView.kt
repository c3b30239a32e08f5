/*
 * Wraps a single image view, circular by default, in a shimmer layout and loads images into it
 * with Picasso. The shimmer runs only while a URL is loading and stops on success or error. The
 * placeholder and error drawables come from XML attributes and are applied to each request.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import se.velrivik.pitch.R

class ShimmerImageView(context: Context, attrs: AttributeSet?) :
    ShimmerFrameLayout(context, attrs, 0) {

    val imageView: ImageView
    var placeholderDrawable: Drawable? = null
    var errorDrawable: Drawable? = null
    private val picasso: Picasso?

    init {
        // In edit mode there is no loader, so setImageUrl returns without doing anything.
        picasso = if (isInEditMode) null else Picasso.with(context)
        hideShimmer()

        var circle = true
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerImageView)
            circle = a.getBoolean(R.styleable.ShimmerImageView_cl_isCircle, circle)
            // The placeholder is taken from the first of cl_placeholderDrawable,
            // cl_placeholderResource and android:src that is set.
            placeholderDrawable = a.getDrawable(R.styleable.ShimmerImageView_cl_placeholderDrawable)
                ?: a.getDrawable(R.styleable.ShimmerImageView_cl_placeholderResource)
                        ?: a.getDrawable(R.styleable.ShimmerImageView_android_src)
            errorDrawable = a.getDrawable(R.styleable.ShimmerImageView_cl_errorDrawable)
            a.recycle()
        }

        // The inner view receives the same attributes as this layout.
        imageView = if(circle)  CircleImageView(context, attrs) else AppCompatImageView(context, attrs)

        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.setImageDrawable(placeholderDrawable)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Only the inner image view may be a child. Any other added view throws. The addView call
        // in init passes because imageView is assigned before it.
        if (child != imageView) {
            throw UnsupportedOperationException()
        }
    }

    fun setImageUrl(url: String?) {
        val mLoader = picasso ?: return
        // Cancelling first stops a slower earlier request from overwriting this one.
        mLoader.cancelRequest(imageView)
        val errorId: Drawable? = errorDrawable
        // A null or blank URL shows the error drawable, or clears the image when none is set, with
        // no request made.
        if (url == null || url.isBlank()) {
            hideShimmer()
            imageView.setImageDrawable(errorId)
            return
        }
        showShimmer(true)
        val reqCreator = mLoader.load(url).fit().priority(Picasso.Priority.HIGH)
        val placeholderId: Drawable? = placeholderDrawable
        if (placeholderId != null) reqCreator.placeholder(placeholderId)
        if (errorId != null) reqCreator.error(errorId)
        reqCreator.into(imageView, object : Callback {
            override fun onSuccess() {
                hideShimmer()
            }

            override fun onError() {
                hideShimmer()
            }
        })
    }

    fun setResource(resId: Int) {
        imageView.setImageResource(resId)
    }
}
