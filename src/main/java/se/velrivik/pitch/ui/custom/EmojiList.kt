/*
 * Shows a horizontal row of emoji entries and passes a tapped entry to onEmojiClickListener. Each
 * entry is a text paired with an optional drawable. Construction wires a private adapter and
 * layout manager. Unless PreferenceStore reports a restricted state, it then loads a text array
 * and a drawable array named by XML attributes and pairs them by index. Calls to setAdapter and
 * setLayoutManager are ignored, so the getters always return the internal instances.
 */
package se.velrivik.pitch.ui.custom

import adapter.MultiTypeAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import items.ItemTypeBuilder
import listeners.ItemClickHandler
import se.velrivik.pitch.utils.PreferenceStore

class EmojiList(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val emojiLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    private val emojiAdapter = MultiTypeAdapter()
    private val emojiItems = ItemTypeBuilder<Pair<CharSequence, Drawable?>>().apply {
        layoutId = 84
        // The handler reads onEmojiClickListener at tap time, so a listener assigned after
        // construction still receives taps.
        putExtra(143, ItemClickHandler { _: View, emoji: Pair<CharSequence, Drawable?> ->
            onEmojiClickListener(emoji.first, emoji.second)
        })
    }.build()

    init {
        emojiAdapter.itemTypes += emojiItems
        // The super setters are called directly because this class overrides both of them to do
        // nothing.
        super.setLayoutManager(emojiLayoutManager)
        super.setAdapter(emojiAdapter)

        attrs?.let { context.obtainStyledAttributes(it, R.styleable.EmojiList) }?.run {
            val emojisResId = getResourceId(1, 0)
            val emojiDrawablesResId = getResourceId(0, 0)
            recycle()

            if (!PreferenceStore.isRestricted()) {
                val emojis = if (emojisResId != 0) context.resources.getTextArray(emojisResId) else emptyArray<CharSequence>()
                val emojiDrawables = if (emojiDrawablesResId != 0) context.resources.obtainTypedArray(emojiDrawablesResId) else null

                // Entry i gets the drawable at index i of the drawable array. With no array the id
                // is 0, and any failure in the lookup leaves that entry's drawable null.
                setEmojis(*emojis.mapIndexed { index, emoji ->
                    emoji to try {
                        val emojiDrawableId = emojiDrawables?.getResourceId(index, 0) ?: 0

                        AppCompatResources.getDrawable(context, emojiDrawableId)
                    } catch (t: Throwable) {
                        null
                    }
                }.toTypedArray())

                emojiDrawables?.recycle()
            }
        }
    }

    var onEmojiClickListener: (emoji: CharSequence, drawable: Drawable?) -> Unit = { _, _ -> }

    override fun getAdapter(): Adapter<*>? = emojiAdapter

    override fun setAdapter(adapter: Adapter<*>?) {
        // Do nothing
    }

    override fun getLayoutManager(): LayoutManager? = emojiLayoutManager

    fun setEmojis(vararg emojis: Pair<CharSequence, Drawable?>) {
        emojiAdapter.submitItems(emojis.toList())
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // Do not change layout manager. The view is hardcoded to be horizontal
    }
}
