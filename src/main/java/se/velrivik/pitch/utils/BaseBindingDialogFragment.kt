package se.velrivik.pitch.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.analytics.AnalyticsView

/**
 * A dialog (or, in a container, an embedded screen) showing the data-binding layout [layoutId], set
 * up in [onBindingCreated] as in [BaseBindingFragment]. Back and a touch outside close it unless
 * [isBackAllowed] is false.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatDialogFragment() {
    private var currentBinding: B? = null

    val binding: B
        get() = checkNotNull(currentBinding) { "${javaClass.simpleName} has no view" }

    val hasBinding: Boolean
        get() = currentBinding != null

    /** The layout variable that gets this fragment; 0 for none. */
    open val instanceVariableId: Int = 0

    open val analyticsView: AnalyticsView? = null

    open val isBackAllowed: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isBackAllowed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        currentBinding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        if (instanceVariableId != 0) binding.setVariable(instanceVariableId, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(binding, savedInstanceState)
    }

    open fun onBindingCreated(binding: B, savedInstanceState: Bundle?) = Unit

    /** Runs before a back press leaves or steps back the dialog: the keyboard goes. */
    open fun doBeforeBackPressProcessing() {
        view?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        analyticsView?.let { AnalyticsHub.trackScreenView(it, javaClass.simpleName) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}

/** A [BaseBindingDialogFragment] shown as a bottom sheet. */
abstract class BindingFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingDialogFragment<B>(layoutId) {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
