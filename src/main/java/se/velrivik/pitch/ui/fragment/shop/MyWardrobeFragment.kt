/*
 * Shows the user's wardrobe screen and handles its user actions. Once the binding exists, toolbar
 * menu clicks go to MenuItemClickListener, and the view model's content, events and state streams
 * each feed their own observer, with the content observer writing into the binding. Options-menu
 * clicks either open a delete confirmation dialog or share the view model's selected item.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import b80.WardrobeViewModel
import be.cymevel.appsupporter.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import e1.MenuItemClickListener
import k60.CancelClickListener
import n50.DeleteClickListener
import se.velrivik.pitch.databinding.ShopFragmentMyWardrobeBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.observe
import y70.VoucherViewModel
import se.velrivik.pitch.share.ShareLauncher

class MyWardrobeFragment : BaseBindingFragment<ViewDataBinding>(R.layout.shop_fragment_my_wardrobe) {
    /**
     * Scoped to this fragment, while itemViewModel is shared with the hosting activity and
     * outlives this screen.
     */
    private val wardrobeViewModel: WardrobeViewModel by viewModels()
    private val itemViewModel: VoucherViewModel by activityViewModels()

    private val args: MyWardrobeFragmentArgs by navArgs()

    /**
     * Lazy because viewLifecycleOwner exists only while the fragment has a view. The builder is
     * created on first access and then reused.
     */
    private val lazyBuilder =
        lazy {
            WardrobeBuilder().apply {
                this.lifecycleOwner = viewLifecycleOwner
                this.pageSize = PAGE_SIZE
            }.build()
        }

    override fun onBindingCreated(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        // The cast holds only while the layout passed to BaseBindingFragment generates
        // ShopFragmentMyWardrobeBinding; any other binding throws ClassCastException.
        val viewBinding = (binding as ShopFragmentMyWardrobeBinding)
        viewBinding.wardrobeToolbar.setOnMenuItemClickListener(MenuItemClickListener(this))

        observe(wardrobeViewModel.content, this, WardrobeBindingObserver(this, viewBinding))

        observe(wardrobeViewModel.events, this, WardrobeFragmentObserver(this))

        observe(wardrobeViewModel.state, this, WardrobeStateObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the framework sends menu selections to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override val isToolbarVisible: Boolean? get() {
        return false
    }

    /**
     * Returns true for delete and share to mark the click as consumed. Any other id falls through
     * to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                // The dialog is shown only while the fragment is attached, because context is null
                // otherwise.
                context?.let {
                    val message = it.getString(R.string.wardrobe_delete_product_message)
                    var closeLabel = it.getString(R.string.close)

                    MaterialAlertDialogBuilder(it).apply {
                        message?.let { it1 -> setMessage(it1) }
                        closeLabel = closeLabel ?: it.getString(R.string.close)
                        setPositiveButton(closeLabel, DismissListeners.dismissListener)
                        setNegativeButton(
                            R.string.cancel,
                            CancelClickListener(1),
                        )
                        setPositiveButton(
                            R.string.delete,
                            DeleteClickListener(this@MyWardrobeFragment, 1),
                        )
                        show()
                    }
                }

                return true
            }
            R.id.share -> {
                // When this yields null, nothing is shared, but the click is still reported as
                // handled.
                wardrobeViewModel.selectedItem.J()?.let {
                    ShareLauncher.share(requireActivity(), it)
                }

                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        /**
         * Passed to the builder as its page size.
         */
        private const val PAGE_SIZE: Int = 196

        const val DEFAULT_POSITION: Int = 0
    }
}
