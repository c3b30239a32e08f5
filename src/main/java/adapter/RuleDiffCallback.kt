package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import feed.DiffRule

/** The rules by which a list's items are compared, each for the items it knows. */
class DiffRules {
    val rules = mutableListOf<DiffRule>()
}

/** Compares items by the first rule that knows both, else by equality. */
class RuleDiffCallback(private val diffRules: DiffRules) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        diffRules.rules.firstOrNull { it.knows(oldItem, newItem) }?.sameItem?.invoke(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        diffRules.rules.firstOrNull { it.knows(oldItem, newItem) }?.sameContent?.invoke(oldItem, newItem) ?: (oldItem == newItem)
}
