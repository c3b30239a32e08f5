// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview, not on Maven Central): a row of bars, one per
// story, that fill in turn over the story's duration; the listener hears each next story and the end.
package jp.shts.android.storiesprogressview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface StoriesListener {
        fun onNext()
        /**
         * Nothing in this stub calls onPrev; the library calls it when reverse() steps back a
         * story.
         */
        fun onPrev()
        fun onComplete()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var duration = 2000L
    private var current = -1
    private var listener: StoriesListener? = null
    private val bars = mutableListOf<ProgressBar>()
    private val next = Runnable { advance() }

    fun setStoriesCount(count: Int) {
        removeAllViews()
        bars.clear()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1 }
            bars += bar
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStoryDuration(duration: Long) {
        this.duration = duration
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun startStories() {
        current = 0
        handler.postDelayed(next, duration)
    }

    private fun advance() {
        if (current < 0) return
        // Bars jump full when their story ends; the library's bars fill steadily over the
        // duration.
        bars.getOrNull(current)?.progress = 1
        current++
        if (current >= bars.size) {
            current = -1
            listener?.onComplete()
        } else {
            listener?.onNext()
            handler.postDelayed(next, duration)
        }
    }

    fun destroy() {
        current = -1
        handler.removeCallbacks(next)
    }
}
