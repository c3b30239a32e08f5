package cart

/** Leaving the cart with its edits dropped: the cart screen closes. */
class LeaveCartAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() = viewModel.exitEvent.postValue(null)
}
