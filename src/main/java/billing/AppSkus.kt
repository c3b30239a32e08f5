package billing

import se.velrivik.pitch.utils.AnalyticsHelper

/**
 * The app's Play products. Their product ids come from the remote config (billing_config.product_ids,
 * keyed by the SKU's name); a SKU the config leaves out has no product id.
 */
object AppSkus {
    enum class AppSku {
        SUBSCRIPTION_MONTH, SUBSCRIPTION_HALF_YEAR, SUBSCRIPTION_YEAR,
        SUBSCRIPTION_MONTH_TRIAL, SUBSCRIPTION_HALF_YEAR_TRIAL, SUBSCRIPTION_YEAR_TRIAL,
        SUBSCRIPTION_ALT_MONTH, SUBSCRIPTION_ALT_HALF_YEAR, SUBSCRIPTION_ALT_YEAR,
        SUBSCRIPTION_MONTHLY_EXCLUSIVE, GIFT_MONTH, GIFT_YEAR;

        val productId: String? get() = AnalyticsHelper.billingConfig().productIds[name]

        companion object {
            // null for a product the app does not know
            fun fromProductId(productId: String): AppSku? = values().firstOrNull { it.productId == productId }
        }
    }
}
