package se.velrivik.pitch.utils

import io.reactivex.Single
import repository.AbRepository
import se.velrivik.pitch.model.entities.response.AbConfig

/**
 * The A/B config: values by key, as the last fetch gave them (none before the first fetch).
 */
object PreferenceStore {

    @Volatile
    private var values: Map<String, Any?> = emptyMap()

    /** Fetches the A/B config (and the remote config with it) and keeps its values. */
    fun fetchAbConfig(repository: AbRepository): Single<AbConfig> =
        repository.fetchConfig().doOnSuccess { values = it.values }

    fun getValue(key: String): Any? = values[key]

    /** Whether the A/B config restricts the emoji strip of the comment input. */
    fun isRestricted(): Boolean = getValue("restricted") == true

    operator fun get(key: preferences.PreferenceKey): Any = values[key.key] ?: key.defaultValue

    fun isCommentInputHidden(): Boolean = getValue("comment_input_hidden") == true

    fun isTrendsHidden(): Boolean = getValue("trends_hidden") == true

    /** Whether a guest must log in before a club chat opens. */
    fun isAuthRequired(): Boolean = getValue("auth_required") == true
}
