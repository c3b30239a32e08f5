/*
 * Builds the adapter for a screen's comment list. build() wraps one comment item binding so that
 * each bound row hides or shows the writer's name and paints its background. It then hands the
 * binding to a ConcatAdapter.
 */
package o50

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.databinding.CommentBinding
import se.velrivik.pitch.model.entities.response.Comment
import viewmodels.FeedListViewModel

/**
 * The comments of a screen: each with its writer's name ([showIdentity]) and text on [backgroundColor];
 * a click on one goes to [callback]. [sharedViewModel] is the list's, which keeps the item opened.
 */
class CommentSectionBuilder(
    private val fragment: Fragment,
    private val sharedViewModel: FeedListViewModel,
    private val callback: (View, Comment) -> Unit,
    private val showIdentity: Boolean,
    @ColorRes private val backgroundColor: Int,
) {
    /**
     * Call this only while the fragment is attached, because requireContext() throws otherwise.
     */
    fun build(): ConcatAdapter {
        val builder = ConcatAdapterBuilder()
        builder.lifecycleOwner = fragment
        val comments = ItemBindingBuilder(R.layout.item_comment, Comment::class.java)
            .setItemVariableId(84)
            .setOnItemClickListener(View.NO_ID, callback)
            .build()
        // The colour is resolved once per build and then shared by every row.
        val color = ContextCompat.getColor(fragment.requireContext(), backgroundColor)
        // Kotlin delegation passes every member to comments except the one overridden below.
        builder.add(object : ItemBinding<Comment> by comments {
            // This replaces the delegate's own onBindViewBinding. It only sets the name's
            // visibility and the row colour.
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
                (binding as CommentBinding).userName.isVisible = showIdentity
                binding.root.setBackgroundColor(color)
            }
        })
        return ConcatAdapter(builder)
    }
}
