package billing

/**
 * The app's Play products. The first commit names each SKU but holds none of their product ids:
 * here a SKU's product id is its name in lower case.
 */
object AppSkus {
    enum class AppSku {
        SUBSCRIPTION_MONTH, SUBSCRIPTION_HALF_YEAR, SUBSCRIPTION_YEAR,
        SUBSCRIPTION_MONTH_TRIAL, SUBSCRIPTION_HALF_YEAR_TRIAL, SUBSCRIPTION_YEAR_TRIAL,
        SUBSCRIPTION_ALT_MONTH, SUBSCRIPTION_ALT_HALF_YEAR, SUBSCRIPTION_ALT_YEAR,
        SUBSCRIPTION_MONTHLY_EXCLUSIVE, GIFT_MONTH, GIFT_YEAR;

        companion object {
            // null for a product the app does not know
            fun fromProductId(productId: String): AppSku? = values().firstOrNull { it.name.lowercase() == productId }
        }
    }
}
