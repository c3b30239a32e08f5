/*
 * Shows the parent chat's current answers as a vertical column of buttons built in code. It
 * observes the answers of the parent BaseChatFragment's view model, rebuilds the buttons on each
 * change, and sends a tapped answer to the activity's ChatViewModel.
 */
package k60

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import c60.BaseChatFragment
import w70.ChatViewModel

/** The answers the user can give in the chat, one button each; a tapped one is given. */
class AnswersFragment : Fragment() {
    /**
     * Scoped to the activity, so this is the one instance that the activity's fragments share.
     */
    private val chatViewModel by activityViewModels<ChatViewModel>()
    private var container: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { this.container = it }

    /**
     * Requires the parent to be a BaseChatFragment; any other parent fails the cast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as BaseChatFragment<*>).baseViewModel.answers.observe(viewLifecycleOwner) { answers ->
            clearAnswers()
            // The old buttons are removed first, so each emission shows exactly the new list. An
            // empty list leaves the column empty.
            answers.forEach { answer ->
                container?.addView(Button(requireContext()).apply {
                    text = answer.text
                    setOnClickListener { chatViewModel.onAnswerSelected(answer) }
                })
            }
        }
    }

    fun clearAnswers() {
        container?.removeAllViews()
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view be collected while the fragment lives on.
        // addView and removeAllViews go through container?, so they do nothing until a new view
        // exists.
        container = null
        super.onDestroyView()
    }
}
