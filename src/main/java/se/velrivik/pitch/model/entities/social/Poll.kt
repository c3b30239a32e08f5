/*
 * Poll is a question with answer options that tracks whether the user has answered through one
 * LiveData state, and derives from it the values a layout reads: the hint, share visibility, the
 * option list and per-option percentages. Calling answer() or setShared() posts ANSWERED, and the
 * values mapped from the state recompute from the current option counts. It also supplies share
 * extras, link text and a cached Branch object built from the type and id. The companion builds
 * the item bindings for the poll card and its nested option rows through a private builder that
 * copies its settings when build() runs.
 */
package se.velrivik.pitch.model.entities.social

import se.velrivik.pitch.itembinding.ItemBinding
import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import banner.BannerState
import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.ClickHandler
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import callback.ValueProvider
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent
import java.util.Date
import kotlin.math.roundToInt

/**
 * Parameters without val are passed straight to Question; only options and selectedOption are
 * stored here. selectedOption holds an option id, not a list index, since every lookup compares it
 * with PollAnswer.id.
 */
class Poll(
    type: se.velrivik.pitch.model.entities.social.QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    @SerializedName("options")
    val options: MutableList<PollAnswer>,
    @SerializedName("selected_option")
    var selectedOption: Int? = null,
    shared: Boolean = false,
    matchId: Long? = null,
    publishedAt: Date? = null,
) : se.velrivik.pitch.model.entities.social.Question(type, title, id, answered, authorId, backgroundImage, premium, teamId, matchId, shared, publishedAt), ShareableContent {

    @Transient
    val state: MutableLiveData<PollState> = MutableLiveData(getInitState(answered))

    /**
     * Emits a string resource id once answered and 0 while unanswered.
     */
    val hintText: LiveData<Int> = state.map {
        if (it == PollState.ANSWERED) {
            R.string.share_hint_text_2
        } else 0
    }

    /**
     * Summed once at construction. answer() raises an option's count but does not change this
     * value; calculateParticipantsCount() reads the current totals instead.
     */
    val answerCount: MutableLiveData<Int> = MutableLiveData(options.sumOf { it.answers })

    override fun isAnswered(): Boolean = answered || selectedOption != null

    /**
     * Starts from the ShareableContent default map and adds the title and the selected option's
     * text. For example, with selectedOption 3 and an option whose id is 3 and text "Yes",
     * POLL_OPTION becomes "Yes". It becomes null when nothing is selected or no id matches.
     */
    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> {
        return super<ShareableContent>.getExtras(context).apply {
            put(
                ShareExtraKey.POLL_OPTION,
                options.find { it.id == selectedOption }?.text,
            )
            put(ShareExtraKey.TITLE, title)
        }
    }

    override val isBranchObjectPremium: Boolean
        get() = premium

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() {
        return BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    }

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() {
        return BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    }

    override val objectId: String get() = id.toString()

    override val contentType: String?
        get() = type.name

    override val apiVariant: String?
        get() = null

    /**
     * Fills the share_poll_text template with the extras, so the text can name the title and the
     * chosen option.
     */
    override fun getLinkTextPrefix(context: Context): String {
        return ShareTextFormatter.format(
            context.getString(R.string.share_poll_text),
            getExtras(context),
        )
    }

    override fun getLinkTextSuffix(context: Context): String? {
        return super<ShareableContent>.getLinkTextSuffix(context)
    }

    override val overrideLink: String?
        get() = null

    /**
     * For type POLL and id 42 this gives "POLL/42", which is used below as both the canonical
     * identifier and the canonical URL.
     */
    override val deeplinkPath: String get() = "${type.name}/$id"

    @Transient
    private var buo: BranchUniversalObject? = null

    /**
     * After the first call, the cached object comes back unchanged even if the context or index
     * modes differ, or the user has since picked another option. The description keeps the extras
     * read on that first call.
     */
    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
    ): BranchUniversalObject {
        // Built once and cached for later shares
        return buo ?: BranchUniversalObject().apply {
            setCanonicalIdentifier(deeplinkPath)
            setCanonicalUrl("" + deeplinkPath)
            setTitle(this@Poll.title)
            this@Poll.backgroundImage?.let {
                setContentImageUrl(it)
            }
            setContentDescription(
                ShareTextFormatter.format(
                    context.getString(R.string.share_poll_description),
                    this@Poll.getExtras(context),
                )
            )
            setContentIndexingMode(contentIndexMode)
            setLocalIndexMode(localIndexMode)
        }.also {
            buo = it
        }
    }

    /**
     * The argument is an option id. The matching option's count goes up before the state is
     * posted, so percentages mapped from the state read the new totals. An unknown id still sets
     * selectedOption and posts ANSWERED. postValue hands the value to the main thread, so
     * observers see it later, not during this call.
     */
    fun answer(answer: Int) {
        selectedOption = answer
        options.firstOrNull { it.id == answer }?.answerOnOption()
        state.postValue(PollState.ANSWERED)
    }

    /**
     * Recomputed from the current option counts on each call, unlike answerCount.
     */
    fun calculateParticipantsCount(): Int = options.sumOf { it.answers }

    /**
     * Posts ANSWERED even if the poll was already answered, so the mapped values emit again after
     * sharing.
     */
    fun setShared() {
        shared = true
        state.postValue(PollState.ANSWERED)
    }

    val pollId: Long
        get() = id

    val pollMatchId: Long?
        get() = matchId

    val withImage: Boolean
        get() = !backgroundImage.isNullOrBlank()

    /**
     * True only while the state is UNANSWERED.
     */
    val shareGone: LiveData<Boolean> = state.map { it == PollState.UNANSWERED }

    /**
     * Emits the same options list on every state change, so a bound list redraws after an answer.
     */
    val questions: LiveData<List<PollAnswer>> = state.map {
        options
    }

    /**
     * An inner class, so each option can reach the poll's state, answer() and selectedOption
     * without holding a separate reference.
     */
    inner class PollAnswer(
        @SerializedName("id")
        val id: Int,
        @SerializedName("answers")
        var answers: Int,
        @SerializedName("order")
        val order: Int,
        @SerializedName("text")
        val text: String,
    ) {

        /**
         * Exposes the parent state so a layout bound to one option can observe it.
         */
        val pollState  = state

        fun selectAnswer() = answer(id)

        val isPremium: Boolean
            get() = this@Poll.premium

        fun answerOnOption() {
            answers = answers.inc()
        }

        /**
         * Lazy, so each option keeps one mapped LiveData that recomputes on every state emission.
         * With 3 answers out of 8, 3 / 8 × 100 = 37.5, which roundToInt turns into 38. Because
         * each option is rounded on its own, the shares need not add up to 100. With no answers
         * counted, the user's option gets 100, others 0, and 0 when no selection value is
         * available.
         */
        val answeredPercentage: LiveData<Int> by lazy {
            pollState.map {
                val denominator = calculateParticipantsCount()
                if (denominator != 0) {
                    ((answers.toFloat() / denominator.toFloat()) * 100).roundToInt()
                } else if (this.isUserAnswer.value != null) {
                    if (this.isUserAnswer.value!!) 100 else 0
                } else
                    0
            }
        }

        /**
         * Each access creates a new mapped LiveData that compares selectedOption with this
         * option's id whenever the state emits.
         */
        val isUserAnswer: LiveData<Boolean>
            get() = pollState.map { selectedOption == id }

        val parentPollId: Long
            get() = pollId

        val matchIdOfPoll: Long?
            get() = pollMatchId
    }

    enum class PollState {
        UNANSWERED,
        ANSWERED;
    }

    companion object {

        /**
         * Maps the server's answered flag to the first state.
         */
        private fun getInitState(answered: Boolean): PollState {
            return if (answered) PollState.ANSWERED else PollState.UNANSWERED
        }

        // The numeric keys are data binding variable ids
        fun binding(
            fragment: Fragment,
            onShare: ItemBindingDefaults<Poll>,
            onSkipShare: ItemBindingDefaults<Poll>,
            onSubscribeClick: ClickAction,
            banner: MutableLiveData<AdBanner>?,
            secondBanner: MutableLiveData<AdBanner>?,
            onBannerClick: ItemBindingDefaults<AdBanner>,
            bannerState: MutableLiveData<BannerState>?,
            isPollBackgroundLight: ValueProvider<Long>,
            onAnswer: (PollAnswer) -> Unit,
        ): ItemBinding<se.velrivik.pitch.model.entities.social.Question> {
            // The handler limits this binding to POLL-type questions, so other Question items are
            // left for other bindings. The nested option binding shares the fragment's
            // viewLifecycleOwner with the card.
            return PollItemBuilder(R.layout.item_poll, se.velrivik.pitch.model.entities.social.Question::class.java)
                .setHandler {
                    it.type == QuestionType.POLL
                }
                .setPositionVariableId(189)
                .setItemVariableId(84)
                .putExtra(61, fragment)
                .putExtra(166, onShare)
                .putExtra(168, onSkipShare)
                .putExtra(170, object : ClickAction {
                    // Forwards to onSubscribeClick only when there is no current user or the user
                    // cannot access premium content; for premium users the click does nothing.
                    override fun onClick() {
                        val user: User? = CurrentUser.getCurrentUser()
                        if (user == null || !user.canAccessPremiumContent) {
                            onSubscribeClick.onClick()
                        }
                    }
                })
                .putExtra(57, banner)
                .putExtra(204, secondBanner)
                .putExtra(118, onBannerClick)
                .putExtra(188, bannerState)
                .putExtra(17, getAnswerBinding(fragment.viewLifecycleOwner, isPollBackgroundLight, onAnswer, onSubscribeClick))
                .setLifecycleOwner(fragment.viewLifecycleOwner)
                .build()
        }

        /**
         * Builds the binding for each option row. Taps pass the option to onAnswer, and here
         * onSubscribeClick is passed without the premium check used on the card.
         */
        private fun getAnswerBinding(
            lifecycleOwner: LifecycleOwner,
            isPollBackgroundLight: ValueProvider<Long>,
            onAnswer: (PollAnswer) -> Unit,
            onSubscribeClick: ClickAction,
        ): ItemBinding<se.velrivik.pitch.model.entities.social.Poll.PollAnswer> {
            return PollItemBuilder(
                R.layout.item_poll_question,
                PollAnswer::class.java,
            )
                .setItemVariableId(84)
                .setLifecycleOwner(lifecycleOwner)
                .putExtra(117, ClickHandler { item: PollAnswer -> onAnswer(item) })
                .putExtra(74, isPollBackgroundLight)
                .putExtra(170, onSubscribeClick)
                .build()
        }
    }


    /**
     * A fluent builder whose setters each return the same instance. build() turns the collected
     * settings into an ItemBinding.
     */
    private class PollItemBuilder<T : Any> constructor(
        private val layoutResId: Int,
        private val itemType: Class<T>,
    ) : ItemBinding.FeedItemBuilderBase<T> {

        override fun build(): ItemBinding<T> {
            // The SparseArrays are cloned so that later putExtra or setOnItemClickListener calls
            // on this builder do not change bindings that were already built.
            val clickListeners: SparseArray<(View, T) -> Unit> = mClickListeners.clone()
            val variableId = mVariableId
            val positionVarId = mPositionVarId
            val countVarId = mCountVarId
            val finalLayoutResId = this.layoutResId
            val finalLifecycleOwner = mLifecycleOwner
            val finalExtras = mExtras.clone()
            val handler = mHandler
            val finalDiffCallback = mDiffCallback
            return object : ItemBinding<T> {
                override fun canHandle(item: Any?): Boolean {
                    // The type check comes first, so the cast passed to the handler cannot fail.
                    return itemType.isInstance(item) && handler(item as T)
                }

                override val diffCallback: DiffUtil.ItemCallback<*>? = finalDiffCallback

                override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
                    // Reads mBinder from the builder at bind time, so a later onBindViewBinding
                    // call on the builder changes this binding too.
                    mBinder(binding, item as T, position, count)
                }

                override fun setupClickListeners(view: View, item: Any?) {
                    for (i in 0 until clickListeners.size()) {
                        val id = clickListeners.keyAt(i)
                        val result = clickListeners.valueAt(i)
                        // Key -1 targets the item's root view; any other key is looked up as a
                        // child view id, and a missing child is skipped.
                        val target = if (id == -1) view else view.findViewById<View>(id)
                        // The listener gets the clicked view together with the item captured when
                        // the listeners were set up.
                        target?.setOnClickListener { newItem -> result(newItem, item as T) }
                    }
                }

                override val itemVariableId: Int get() = variableId
                override val positionVariableId: Int get() = positionVarId
                override val itemCountVariableId: Int get() = countVarId
                override val layoutResId: Int = finalLayoutResId
                override val lifecycleOwner: LifecycleOwner? = finalLifecycleOwner
                override val extras: SparseArray<Any?> = finalExtras
            }
        }

        private val mExtras = SparseArray<Any?>()

        override fun putExtra(bindingVariableId: Int, value: Any?): ItemBinding.FeedItemBuilderBase<T> {
            mExtras.put(bindingVariableId, value)
            return this
        }

        /**
         * By default every item of the right type is accepted.
         */
        private var mHandler: ((item: T) -> Boolean) = { true }

        override fun setHandler(handler: (item: T) -> Boolean): ItemBinding.FeedItemBuilderBase<T> {
            mHandler = handler
            return this
        }

        private val mClickListeners = SparseArray<((View, T) -> Unit)>()

        override fun setOnItemClickListener(bindingVariableId: Int, onClick: (view: View, item: T) -> Unit): ItemBinding.FeedItemBuilderBase<T> {
            mClickListeners.put(bindingVariableId, onClick)
            return this
        }

        /**
         * By default binding does nothing beyond what the variables and extras supply.
         */
        private var mBinder: ((binding: ViewDataBinding, item: T, posiion: Int, count: Int) -> Unit) = { _, _, _, _ -> }

        fun onBindViewBinding(binder: (binding: ViewDataBinding, item: T, posiion: Int, count: Int) -> Unit): ItemBinding.FeedItemBuilderBase<T> {
            mBinder = binder
            return this
        }

        /**
         * The variable ids default to 0 until a setter is called.
         */
        private var mVariableId: Int = 0

        override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<T> {
            mVariableId = variableId
            return this
        }

        private var mPositionVarId: Int = 0

        override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<T> {
            mPositionVarId = variableId
            return this
        }

        private var mCountVarId: Int = 0

        override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<T> {
            mCountVarId = variableId
            return this
        }

        private var mLifecycleOwner: LifecycleOwner? = null

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<T> {
            mLifecycleOwner = lifecycleOwner
            return this
        }

        /**
         * Null by default; only set when setDiffCallback is called.
         */
        private var mDiffCallback: DiffUtil.ItemCallback<*>? = null

        fun setDiffCallback(diffCallback: DiffUtil.ItemCallback<*>): ItemBinding.FeedItemBuilderBase<T> {
            mDiffCallback = diffCallback
            return this
        }
    }
}
