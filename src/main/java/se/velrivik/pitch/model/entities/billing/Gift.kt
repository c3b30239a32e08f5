/*
 * Describes the gift subscriptions that can be bought. Each subclass binds an SKU, localized price
 * and description strings, and a subscription period. getValues builds only the gifts that the
 * gift config enables, with the month gift before the year gift. skuDetails starts null until
 * billing details are posted to it.
 */
package se.velrivik.pitch.model.entities.billing

import android.content.Context

import androidx.lifecycle.MutableLiveData

import be.cymevel.appsupporter.R

import billing.AppSkus.AppSku

import q40.SubscriptionPeriod

import se.velrivik.pitch.utils.AnalyticsHelper

import com.google.gson.annotations.SerializedName

sealed class Gift(val sku: AppSku, val price: String, val description: String, val durationQuantity: SubscriptionPeriod) {

    val skuDetails = MutableLiveData<PaymentDetails?>(null)

    /**
     * Maps the JSON values "1_month" and "1_year" to title string resources.
     */
    enum class Duration(val stringRes: Int) {
        @SerializedName("1_month") MONTH(R.string.subscription_gift_1_month_title),
        @SerializedName("1_year") YEAR(R.string.subscription_gift_1_year_title)
    }

    companion object {
        /**
         * Reads giftConfig() once per period. If durations holds neither period, the list is
         * empty. For example, durations {YEAR} yields [OneYear].
         */
        fun getValues(context: Context) = arrayOf(
            if (AnalyticsHelper.giftConfig().durations.contains(SubscriptionPeriod.MONTH)) OneMonth(context) else null,
            if (AnalyticsHelper.giftConfig().durations.contains(SubscriptionPeriod.YEAR)) OneYear(context) else null
        ).filterNotNull()
    }

    class OneMonth(context: Context) : Gift(
        sku = AppSku.GIFT_MONTH,
        price = context.getString(R.string.gift_1_price),
        description = context.getString(R.string.subscription_shelf_1_month),
        durationQuantity = SubscriptionPeriod.MONTH
    )

    class OneYear(context: Context) : Gift(
        sku = AppSku.GIFT_YEAR,
        price = context.getString(R.string.gift_12_price),
        description = context.getString(R.string.subscription_shelf_12_months),
        durationQuantity = SubscriptionPeriod.YEAR
    )
}
