/*
 * Defines the main graph's navigation actions whose arguments are plain numbers, flags and
 * strings. Each class pairs one action id with a Bundle built in getArguments. The navigation
 * controller uses the id to pick the destination and hands that Bundle to it, so the keys must
 * match the destination's argument names. Every key is put into the bundle even when its value is
 * the default, and ids that may be absent default to -1.
 */
package navdirections

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

// The main graph's actions, as Safe Args 2.3 writes them (AddToCartBottomSheetFragmentDirections
// builds them): each knows its action id and puts its values under the destination's argument names.

data class ActionDiscussToArticleDetails(val articleId: Long, val showKeyboard: Boolean = false) : NavDirections {
    /**
     * Both values are put even at their defaults, so the bundle always holds showKeyboard.
     */
    override fun getActionId(): Int = R.id.action_discuss_to_articleDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}

/**
 * When no article is given, the bundle carries -1 as articleId.
 */
data class ActionDiscussToManageArticle(val articleId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.action_discuss_to_manageArticle

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        return result
    }
}

/**
 * Unlike ActionGlobalToProfile, isOnboardingRequired here defaults to true.
 */
data class ActionGlobalRequireOnboarding(val isOnboardingRequired: Boolean = true) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_requireOnboarding

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isOnboardingRequired", this.isOnboardingRequired)
        return result
    }
}

/**
 * Same keys as ActionDiscussToArticleDetails, under the global action id.
 */
data class ActionGlobalToArticleDetails(val articleId: Long, val showKeyboard: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_articleDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}

/**
 * Without a chat id the bundle carries chatId -1.
 */
data class ActionGlobalToChatsListFragment(val chatId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_chatsListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("chatId", this.chatId)
        return result
    }
}

/**
 * positionDelta has no default here, so callers must give one; ActionGlobalToMatchDetails carries
 * the same key with -1 as its default.
 */
data class ActionGlobalToLineupsRevealed(val positionDelta: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_lineupsRevealed

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("positionDelta", this.positionDelta)
        return result
    }
}

/**
 * Same keys and defaults as MailVerificationFragmentArgs, whose fromBundle reads them back.
 */
data class ActionGlobalToMailVerificationFragment(val shopRequired: Boolean = false, val changeMail: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_mailVerificationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("shopRequired", this.shopRequired)
        result.putBoolean("changeMail", this.changeMail)
        return result
    }
}

/**
 * Only matchId and apiVariant are required; the rest default to false, -1, an empty userId or a
 * null tabType.
 */
data class ActionGlobalToMatchDetails(
    val matchId: Long,
    val apiVariant: String,
    val showKeyboard: Boolean = false,
    val cameFromTeamTab: Boolean = false,
    val commentId: Long = -1L,
    val pollId: Long = -1L,
    val userId: String = "",
    val positionDelta: Long = -1L,
    val tabType: String? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_matchDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        result.putString("apiVariant", this.apiVariant)
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putBoolean("cameFromTeamTab", this.cameFromTeamTab)
        result.putLong("commentId", this.commentId)
        result.putLong("pollId", this.pollId)
        result.putString("userId", this.userId)
        result.putLong("positionDelta", this.positionDelta)
        // putString accepts null, so a missing tabType is stored under its key as a null value
        // rather than left out.
        result.putString("tabType", this.tabType)
        return result
    }
}

/**
 * isOnboardingRequired defaults to false here, the opposite of ActionGlobalRequireOnboarding.
 */
data class ActionGlobalToProfile(val isOnboardingRequired: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_profile

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isOnboardingRequired", this.isOnboardingRequired)
        return result
    }
}

/**
 * itemId is an Int put with putInt, unlike the Long ids of the other actions.
 */
data class ActionGlobalToShopItemDetails(val itemId: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_shopItemDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        return result
    }
}

data class ActionGlobalToSmaChatFragment(val chatId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_smaChatFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("chatId", this.chatId)
        return result
    }
}

/**
 * position is an Int, while id and storyItemId are Longs; all three default to -1.
 */
data class ActionGlobalToStoriesList(val position: Int = -1, val id: Long = -1L, val storyItemId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_storiesList

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putLong("id", this.id)
        result.putLong("storyItemId", this.storyItemId)
        return result
    }
}

/**
 * Carries the same three values as ActionGlobalToStoriesList, sent to the stream-ended
 * destination.
 */
data class ActionGlobalToStreamEnded(val position: Int = -1, val id: Long = -1L, val storyItemId: Long = -1L) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_stream_ended

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putLong("id", this.id)
        result.putLong("storyItemId", this.storyItemId)
        return result
    }
}

/**
 * Only videoId is required; the three flags default to false.
 */
data class ActionGlobalToVideoDetails(
    val videoId: Long,
    val isLiveStream: Boolean = false,
    val showKeyboard: Boolean = false,
    val isLive: Boolean = false,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_videoDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        result.putBoolean("isLiveStream", this.isLiveStream)
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putBoolean("isLive", this.isLive)
        return result
    }
}

data class ActionGlobalToStreamAmgVideoDetails(
    val videoId: Long,
    val isLive: Boolean = false,
    val isStreaming: Boolean = false,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_streamAmgVideoDetails

    /**
     * The bundle comes from StreamAmgVideoDetailsFragmentArgs.toBundle, so its keys are that
     * class's keys rather than being written out here.
     */
    override fun getArguments(): Bundle = streamdetails.StreamAmgVideoDetailsFragmentArgs(videoId, isLive, isStreaming).toBundle()
}
