package q40

import com.google.gson.annotations.SerializedName

/**
 * The remote config's billing part: the subscription durations offered (in this order), the free trial
 * of each duration, and the store's product id of each SKU, keyed by the SKU's name.
 */
data class BillingConfig(
    @SerializedName("visible_durations") val visibleDurations: List<SubscriptionDuration> = emptyList(),
    @SerializedName("monthly_trial_type") val monthlyTrialType: TrialType? = null,
    @SerializedName("half_year_trial_type") val halfYearTrialType: TrialType? = null,
    @SerializedName("yearly_trial_type") val yearlyTrialType: TrialType? = null,
    @SerializedName("product_ids") val productIds: Map<String, String> = emptyMap(),
) {
    enum class TrialType { FREE_WEEK, FREE_2_WEEKS, FREE_MONTH }
}

enum class SubscriptionDuration { MONTH, HALF_YEAR, YEAR }

/** A gift subscription's length. */
enum class SubscriptionPeriod { MONTH, YEAR }

/** The remote config's gift part: the gift durations offered. */
data class GiftConfig(@SerializedName("durations") val durations: List<SubscriptionPeriod> = emptyList())
