/*
 * Creates a new topic or edits the one passed as goTo in the arguments. The view model is shared
 * at activity scope: a saved topic leads back up, and an error is logged and shown in a dialog.
 * Title and text changes are combined with the bad-word list to highlight matches, and with the
 * creating state to set the post button. That button's click listener receives the topic, so the
 * same screen serves both modes.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentCreateTopicBinding
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import combiners.PostButtonStateCombiner
import screens.BadWordsHighlighter
import screens.HighlightedTextObserver
import screens.PostButtonStateObserver
import screens.PostTopicClickListener
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import viewmodels.DiscussViewModel

class CreateTopicFragment :
    BaseBindingFragment<FragmentCreateTopicBinding>(R.layout.fragment_create_topic) {

    private val model by lazy {
        // Activity scope shares this view model with other fragments of the activity; activity!!
        // throws if the fragment is not attached.
        ViewModelProvider(activity!!)[DiscussViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model.doOnTopicSaved {
            findNavController().navigateUp()
        }

        model.doOnTopicError { error ->
            LocaleUtils.logger(this).error.log("Error creating topic: ${error.message}", error)
            // The dialog appears only while a context exists; its single button just dismisses it.
            context?.let {
                val title = LocaleUtils.errorTitle(it, error)
                val message = LocaleUtils.errorMessage(it, error)
                val okText: String? = getString(R.string.ok)
                MaterialAlertDialogBuilder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(okText ?: it.getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun onBindingCreated(binding: FragmentCreateTopicBinding, savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Null when there are no arguments or no goTo, which means create mode.
        val topic = arguments?.let { CreateTopicFragmentArgs.fromBundle(it) }?.goTo
        val postItem = toolbar.menu.findItem(R.id.post)
        // Spans used to mark bad words in the title and text.
        val highlightSpans = arrayOf<Any>(BackgroundColorSpan(-65536), ForegroundColorSpan(-1))
        toolbar.setTitle(if (topic == null) R.string.create_topic else R.string.edit_topic)

        val titleInput = binding.titleInput
        // For a new topic both fields are set to null text and start empty.
        titleInput.setText(topic?.title?.value)
        val textInput = binding.textInput
        textInput.setText(topic?.text?.value)
        LocaleUtils.showKeyboard(titleInput)

        postItem.setOnMenuItemClickListener(PostTopicClickListener(topic, this, binding))

        val titleChanges = titleInput.textChanges()
        val textChanges = textInput.textChanges()
        val badWords = model.badWords.toObservable()
        // combineLatest emits only after title, text and bad words have each emitted once, then on
        // any change; distinctUntilChanged drops repeated equal results.
        val highlightedText = Observable.combineLatest(titleChanges, textChanges, badWords, BadWordsHighlighter(highlightSpans)).distinctUntilChanged()
        LiveDataUtils.observe(LocaleUtils.toLiveData(highlightedText), this, HighlightedTextObserver(binding))

        // Built on highlightedText as well as the raw texts and the creating flag, so the post
        // state is recalculated after highlighting and while a topic is being saved.
        val postDisabled = Observable.combineLatest(
            titleInput.textChanges(),
            textInput.textChanges(),
            highlightedText,
            model.isTopicCreatingObservable,
            PostButtonStateCombiner()
        )
        LiveDataUtils.observe(LocaleUtils.toLiveData(postDisabled), this, PostButtonStateObserver(postItem))
    }
}
