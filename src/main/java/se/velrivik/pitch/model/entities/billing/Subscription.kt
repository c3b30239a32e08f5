/*
 * Builds the list of subscription offers a purchase screen can show, choosing among default,
 * trial, alternative and exclusive sets from stored preferences, feature flags and billing
 * configuration. Each nested subclass fixes a SKU, string resources and a duration, and at
 * construction reads its sort position from the configured visible durations. The companion builds
 * each set once, keeps it in a nullable field and returns the same instances afterwards, so each
 * offer keeps its own payment-details holder. Sorting and the visible- and hidden-duration filters
 * run again on every call. Payment details arrive later through updatePaymentDetails and are
 * observed through paymentDetails.
 */
package se.velrivik.pitch.model.entities.billing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import com.google.gson.Gson
import g50.HiddenDurationsKey
import g50.TrialKey
import g50.VariantKey
import billing.AppSkus.AppSku
import q40.BillingConfig
import q40.SubscriptionDuration
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.HiddenDurationsType
import se.velrivik.pitch.utils.PreferenceStore

/**
 * Only nested subclasses can extend this, because the constructor is private. months, badge and
 * trial hold string resource ids, not counts, and a badge of 0 means no badge. order is the
 * duration's index in visibleDurations, or -1 when that duration is not listed.
 */
abstract class Subscription private constructor(val sku: AppSku,
                                                val months: Int,
                                                val price: String,
                                                val benefits: Array<String>,
                                                val badge: Int = 0,
                                                val trial: Int = 0,
                                                val badgeFixed: Boolean = false,
                                                val order: Int = 0,
                                                val duration: SubscriptionDuration,
                                                val type: SubscriptionType) {
    /**
     * Starts as null until the first updatePaymentDetails call, so observers must handle a missing
     * value.
     */
    private val mPaymentDetails = MutableLiveData<PaymentDetails?>(null)
    val paymentDetails: LiveData<PaymentDetails?> = mPaymentDetails


    enum class SubscriptionType {
        DEFAULT,
        ALTERNATIVE,
        EXCLUSIVE,
    }

    companion object {
        /**
         * Starts from the variant set and, when the exclusive flag is on, appends the exclusive
         * offers after that set has been sorted, so they stay at the end. toMutableList copies the
         * result, which keeps the cached lists unchanged. For example, the variant "alternative"
         * in any letter case selects the alternative set.
         */
        fun getAllValues(context: Context): List<Subscription> {
            val subscriptionsList = (when {
                (PreferenceStore.getValue(VariantKey) as String).equals("ALTERNATIVE", ignoreCase = true) -> alternativeValues(context)
                else -> getDefault(context)
            }).toMutableList().apply {
                if (AnalyticsHelper.featureFlags().exclusiveSubscriptionsEnabled) addAll(getExclusiveList(context))
            }
            // Drops each offer whose duration appears in the hidden list. An empty JSON array
            // removes nothing.
            return subscriptionsList.filter { !getHiddenDurations().contains(it.duration) }
        }

        // Durations that remote configuration asks to keep out of the offer
        private fun getHiddenDurations(): List<SubscriptionDuration> {
            val hiddenDurations = PreferenceStore.getValue(HiddenDurationsKey) as String
            // Each stored name must match a SubscriptionDuration constant exactly; valueOf throws
            // IllegalArgumentException for any other name.
            return Gson().fromJson<List<String>>(hiddenDurations, HiddenDurationsType().type).map { SubscriptionDuration.valueOf(it) }
        }

        /**
         * Season ticket holders get only the exclusive list, which is never filtered by
         * visibleDurations. Everyone else gets the same variant set as getAllValues, without the
         * exclusive offers.
         */
        fun getValues(context: Context, isSeasonTicketHolder: Boolean = false): List<Subscription> {
            val list = when {
                isSeasonTicketHolder -> getExclusiveList(context)
                else -> when {
                    (PreferenceStore.getValue(VariantKey) as String).equals("ALTERNATIVE", ignoreCase = true) -> alternativeValues(context)
                    else -> getDefault(context)
                }
            }
            return list.filter { !getHiddenDurations().contains(it.duration) }
        }

        /**
         * Maps the configured trial type to its label resource. A null type, or one not listed,
         * throws. Monthly, HalfYear, Yearly, their trial forms and MonthlyExclusive all call this
         * while being constructed, so building any of those lists fails if the matching type is
         * missing.
         */
        private fun getTrialText(trialType: BillingConfig.TrialType?) = when (trialType) {
            BillingConfig.TrialType.FREE_WEEK -> R.string.free_trial_week
            BillingConfig.TrialType.FREE_2_WEEKS -> R.string.free_trial_2_weeks
            BillingConfig.TrialType.FREE_MONTH -> R.string.free_trial_month
            else -> {
                throw Exception("trial type is null")
            }
        }

        /**
         * Companion caches live for the whole process and are built with whichever context arrives
         * first.
         */
        private var mDefaultSubsList: List<Subscription>? = null
        private fun getDefault(context: Context): List<Subscription> {
            // The trial set is used only when the stored trial value equals "enabled" exactly, in
            // this letter case, and the trialsEnabled flag is on.
            val list = when (PreferenceStore.getValue(TrialKey) as String == "enabled" && AnalyticsHelper.featureFlags().trialsEnabled) {
                true -> getTrialSubsList(context)
                false -> getDefaultSubsList(context)
            }
            // order was fixed when the offer was built, while the filter reads the current config.
            // For example, with visibleDurations [YEAR, MONTH], the orders are Yearly 0, Monthly 1
            // and HalfYear -1. Sorting gives HalfYear, Yearly, Monthly, and the filter then leaves
            // Yearly, Monthly.
            return list.sortedBy { it.order }
                    .filter { AnalyticsHelper.billingConfig().visibleDurations.contains(it.duration) }
        }
        private fun getDefaultSubsList(context: Context): List<Subscription> {
            if (mDefaultSubsList == null) {
                mDefaultSubsList = listOf(
                        HalfYear(context),
                    Yearly(context),
                        Monthly(context)
                )
            }

            return mDefaultSubsList!!
        }

        private var mTrialSubsList: List<Subscription>? = null
        private fun getTrialSubsList(context: Context): List<Subscription> {
            if (mTrialSubsList == null) {
                mTrialSubsList = listOf(
                        HalfYearTrial(context),
                        YearlyTrial(context),
                    MonthlyTrial(context)
                )
            }

            return mTrialSubsList!!
        }

        private var mAlternativeSubsList: List<Subscription>? = null
        /**
         * Sorts and filters the alternative set the same way getDefault does, but with no trial
         * branch.
         */
        private fun alternativeValues(context: Context): List<Subscription> {
            return getAlternativeSubsList(context)
                    .sortedBy { it.order }
                    .filter { AnalyticsHelper.billingConfig().visibleDurations.contains(it.duration) }
        }

        private var mExclusiveSubsList: List<Subscription>? = null
        /**
         * Holds a single MonthlyExclusive offer.
         */
        private fun getExclusiveList(context: Context): List<Subscription> {
            if (mExclusiveSubsList == null) {
                mExclusiveSubsList = listOf(MonthlyExclusive(context))
            }

            return mExclusiveSubsList!!
        }

        private fun getAlternativeSubsList(context: Context): List<Subscription> {
            if (mAlternativeSubsList == null) {
                mAlternativeSubsList = listOf(

                        HalfYearAlternative(context),
                        YearlyAlternative(context),
                    MonthlyAlternative(context)
                )
            }

            return mAlternativeSubsList!!
        }
    }

    /**
     * The badge shows only when an id is set and its text is not blank, so setting the string
     * resource to empty hides it. Only the half-year and yearly offers set a badge.
     */
    fun hasBadge(context: Context): Boolean = badge != 0
            && context.getString(badge).isNotBlank()

    /**
     * Recomputed on every read from the current flags and preference. Every subclass shown sets
     * trial, so in practice the result depends on the two flags and the stored value.
     */
    val hasTrial : Boolean
        get() = AnalyticsHelper.featureFlags().trialsEnabled
                && PreferenceStore.getValue(TrialKey) as String == "enabled"
                && AnalyticsHelper.featureFlags().trialsAvailable
                && trial != 0

    /**
     * postValue may be called from any thread and delivers on the main thread. If several values
     * are posted before delivery, observers may see only the last one.
     */
    fun updatePaymentDetails(details: PaymentDetails) = mPaymentDetails.postValue(details)

    /**
     * Even though this offer belongs to the non-trial set, it still reads monthlyTrialType for its
     * trial label.
     */
    class Monthly(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_MONTH) : Subscription(
            sku = sku,
            months = R.string.onb_sub_1,
            price = context.getString(R.string.onb_sub_1_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_1_benefits),
            trial = getTrialText(AnalyticsHelper.billingConfig().monthlyTrialType),
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.MONTH),
            duration = SubscriptionDuration.MONTH,
            type = SubscriptionType.DEFAULT)


    /**
     * Same as Monthly except for the trial SKU. It is picked by getDefault when trials are on.
     */
    class MonthlyTrial(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_MONTH_TRIAL) : Subscription(
            sku = sku,
            months = R.string.onb_sub_1,
            price = context.getString(R.string.onb_sub_1_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_1_benefits),
            trial = getTrialText(AnalyticsHelper.billingConfig().monthlyTrialType),
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.MONTH),
            duration = SubscriptionDuration.MONTH,
            type = SubscriptionType.DEFAULT)

    /**
     * Uses the alternate price string and a fixed one-week trial label, so it does not depend on
     * the configured trial types.
     */
    class MonthlyAlternative(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_ALT_MONTH) : Subscription(
            sku = sku,
            months = R.string.onb_sub_1,
            price = context.getString(R.string.onb_sub_1_price_alternate),
            benefits = context.resources.getStringArray(R.array.onb_sub_1_benefits),
            trial = R.string.free_trial_week,
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.MONTH),
            duration = SubscriptionDuration.MONTH,
            type = SubscriptionType.ALTERNATIVE)

    /**
     * Shares Monthly's texts and price but has its own SKU and the EXCLUSIVE type. Its order comes
     * from MONTH's index, yet the exclusive list is never sorted or filtered by visibleDurations.
     */
    class MonthlyExclusive(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_MONTHLY_EXCLUSIVE) : Subscription(
            sku = sku,
            months = R.string.onb_sub_1,
            price = context.getString(R.string.onb_sub_1_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_1_benefits),
            trial = getTrialText(AnalyticsHelper.billingConfig().monthlyTrialType),
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.MONTH),
            duration = SubscriptionDuration.MONTH,
            type = SubscriptionType.EXCLUSIVE)

    /**
     * Carries the half-year badge, which is shown only when hasBadge finds non-blank text.
     */
    class HalfYear(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_HALF_YEAR) : Subscription(
            sku = sku,
            months = R.string.onb_sub_6,
            price = context.getString(R.string.onb_sub_6_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_6_benefits),
            badge = R.string.onb_sub_6_badge,
            trial = getTrialText(AnalyticsHelper.billingConfig().halfYearTrialType),
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.HALF_YEAR),
            duration = SubscriptionDuration.HALF_YEAR,
            type = SubscriptionType.DEFAULT)

    /**
     * Identical to HalfYear apart from the trial SKU.
     */
    class HalfYearTrial(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_HALF_YEAR_TRIAL) : Subscription(
            sku = sku,
            months = R.string.onb_sub_6,
            price = context.getString(R.string.onb_sub_6_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_6_benefits),
            badge = R.string.onb_sub_6_badge,
            trial = getTrialText(AnalyticsHelper.billingConfig().halfYearTrialType),
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.HALF_YEAR),
            duration = SubscriptionDuration.HALF_YEAR,
            type = SubscriptionType.DEFAULT)

    /**
     * Has the alternate price and a fixed two-week trial label.
     */
    class HalfYearAlternative(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_ALT_HALF_YEAR) : Subscription(
            sku = sku,
            months = R.string.onb_sub_6,
            price = context.getString(R.string.onb_sub_6_price_alternate),
            benefits = context.resources.getStringArray(R.array.onb_sub_6_benefits),
            badge = R.string.onb_sub_6_badge,
            trial = R.string.free_trial_2_weeks,
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.HALF_YEAR),
            duration = SubscriptionDuration.HALF_YEAR,
            type = SubscriptionType.ALTERNATIVE)

    /**
     * badgeFixed is true only for the three yearly offers.
     */
    class Yearly(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_YEAR) : Subscription(
            sku = sku,
            months = R.string.onb_sub_12,
            price = context.getString(R.string.onb_sub_12_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_12_benefits),
            badge = R.string.onb_sub_12_badge,
            trial = getTrialText(AnalyticsHelper.billingConfig().yearlyTrialType),
            badgeFixed = true,
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.YEAR),
            duration = SubscriptionDuration.YEAR,
            type = SubscriptionType.DEFAULT)

    /**
     * Has the alternate price and a fixed one-month trial label.
     */
    class YearlyAlternative(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_ALT_YEAR) : Subscription(
            sku = sku,
            months = R.string.onb_sub_12,
            price = context.getString(R.string.onb_sub_12_price_alternate),
            benefits = context.resources.getStringArray(R.array.onb_sub_12_benefits),
            badge = R.string.onb_sub_12_badge,
            trial = R.string.free_trial_month,
            badgeFixed = true,
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.YEAR),
            duration = SubscriptionDuration.YEAR,
            type = SubscriptionType.ALTERNATIVE)

    /**
     * Identical to Yearly apart from the trial SKU.
     */
    class YearlyTrial(context: Context, sku: AppSku = AppSku.SUBSCRIPTION_YEAR_TRIAL) : Subscription(
            sku = sku,
            months = R.string.onb_sub_12,
            price = context.getString(R.string.onb_sub_12_price),
            benefits = context.resources.getStringArray(R.array.onb_sub_12_benefits),
            badge = R.string.onb_sub_12_badge,
            trial = getTrialText(AnalyticsHelper.billingConfig().yearlyTrialType),
            badgeFixed = true,
            order = AnalyticsHelper.billingConfig().visibleDurations.indexOf(SubscriptionDuration.YEAR),
            duration = SubscriptionDuration.YEAR,
            type = SubscriptionType.DEFAULT)
}
