package se.velrivik.pitch.utils.adapter

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one fragment a item, its items given as a list compared by [diffCallback]; [fragments] holds the
 * fragment made for each position.
 */
abstract class FragmentPagedAdapter<T : Any>(fragment: Fragment, diffCallback: DiffUtil.ItemCallback<T>) :
    FragmentStateAdapter(fragment) {

    private val differ = AsyncListDiffer(this, diffCallback)
    val fragments = SparseArrayCompat<Fragment>()

    val currentList: List<T> get() = differ.currentList

    fun submitList(list: List<T>?) = differ.submitList(list)

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long = differ.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = differ.currentList.any { it.hashCode().toLong() == itemId }

    /** The page's fragment for [item]. */
    abstract fun createPage(item: T): Fragment

    override fun createFragment(position: Int): Fragment = createPage(getItem(position)).also { fragments.put(position, it) }
}
