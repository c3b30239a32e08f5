/*
 * Lets the user write an article with a title, a text and a list of local images, and posts it
 * through the view model. Title and text edits are combined with the view model's bad-word list;
 * the result both marks matches and updates the form state. The same result also drives whether
 * the post menu item is enabled. The view model holds the shared state: localImages, isLoading and
 * postedArticle. Once a posted article arrives, the screen leaves the back stack.
 */
package se.velrivik.pitch.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import p70.ManageArticleViewModel
import se.velrivik.pitch.databinding.FragmentManageArticleBinding as ManageArticleBinding
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeNonNull
import se.velrivik.pitch.utils.toLiveData
import w50.ImageRemoveCallback
import x50.BadWordsCombiner
import x50.FormStateObserver
import x50.ManageArticleArgs
import x50.MenuItemEnabler
import x50.PostMenuListener
import se.velrivik.pitch.itembinding.ItemBinding

/**
 * Screen for managing article.
 */
class ManageArticleFragment : BaseBindingFragment<ManageArticleBinding>(
    R.layout.fragment_manage_article
) {

    override val instanceVariableId = 61

    /**
     * Created lazily on first access and scoped to this fragment, so every access gets the same
     * view model instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get<ManageArticleViewModel>() }

    val manageArticleId: Long
        get() {
            // A missing bundle gives -1, the same value as a bundle without the key.
            val arguments = arguments ?: return -1
            // Reads the "articleId" navigation argument, -1 when it is missing
            arguments.classLoader = ManageArticleArgs::class.java.classLoader
            // containsKey is checked because getLong returns 0 for an absent key, and 0 could be
            // read as a real id.
            val articleId = if (arguments.containsKey("articleId")) arguments.getLong("articleId") else -1L
            return ManageArticleArgs(articleId).articleId
        }

    val itemBinding: ItemBinding<String> = ItemBinding.builder<String>(R.layout.item_manage_article_image).apply {
        setItemVariableId(84)
        setLifecycleOwner(this@ManageArticleFragment)
        // Works on a copy of the current list and posts only when an equal path was actually
        // removed, so a stale click emits nothing.
        putExtra(131, ImageRemoveCallback {
            val list = viewModel.localImages.value.orEmpty().toMutableList()
            if (list.remove(it)) {
                viewModel.localImages.postValue(list)
            }
        })
    }.build()

    override fun onBindingCreated(binding: ManageArticleBinding, savedInstanceState: Bundle?) {
        val postItem = binding.toolbar.menu.findItem(R.id.post)
        postItem.setOnMenuItemClickListener(PostMenuListener(this))

        val spans = arrayOf<Any>(BackgroundColorSpan(Color.RED), ForegroundColorSpan(Color.WHITE))
        // Because initial values are skipped, combineLatest emits only after both fields have been
        // edited and the bad-word list has arrived. For example, typing only a title marks nothing
        // yet.
        val titleChanges = binding.title.textChanges().skipInitialValue()
        val textChanges = binding.text.textChanges().skipInitialValue()
        val badWords = viewModel.badWords.toObservable()
        // Marks bad words in the title and the text with the spans
        val badWordLess = Observable.combineLatest(
            titleChanges, textChanges, badWords,
            BadWordsCombiner(spans)
        ).share()

        // The shared stream has one upstream subscription, used by this observer and by
        // postDisabled below.
        observeNonNull(toLiveData(badWordLess), this, FormStateObserver(binding))

        // Unlike above, these text streams keep their initial value, but waiting on badWordLess
        // still delays the first result. For example, title "Hi" and text "  " give true, so
        // posting stays disabled.
        val postDisabled = Observables.combineLatest(
            binding.title.textChanges(),
            binding.text.textChanges(),
            badWordLess,
            viewModel.isLoading
        ) { title, message, _, isLoading -> isLoading || title.isBlank() || message.isBlank() }
        observeNonNull(toLiveData(postDisabled), this, MenuItemEnabler(postItem))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onPosted: (Feed) -> Unit = { findNavController().popBackStack() }
        // The subscription is stored in the view model under a key. observeOn puts the back-stack
        // pop on the main thread.
        viewModel.addDisposable(
            "callback",
            viewModel.postedArticle.observeOn(AndroidSchedulers.mainThread()).subscribe(onPosted)
        )
    }

    companion object {

        const val ACTION_GET_IMAGE: Int = 0
    }
}
