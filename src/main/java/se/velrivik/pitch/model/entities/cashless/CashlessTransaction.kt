package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One payment or top-up made with a cashless card; amount in the club's currency (negative: paid). */
data class CashlessTransaction(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("timestamp") val timeStamp: Date,
)

/** The day of a transaction: transactions of one day share one label. */
class CashlessTransactionDate(val date: Date) {
    private val day: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    override fun equals(other: Any?): Boolean = other is CashlessTransactionDate && other.day == day

    override fun hashCode(): Int = day.hashCode()
}

/** A day's label above its transactions. */
data class CashlessTransactionLabelModel(val date: CashlessTransactionDate) : CashlessTransactionUiModel

/** A transaction's row; [showDivider] is false for the last row of its day. */
data class CashlessTransactionDataModel(val transaction: CashlessTransaction, val showDivider: Boolean) :
    CashlessTransactionUiModel {
    companion object {
        fun create(transaction: CashlessTransaction, showDivider: Boolean) = CashlessTransactionDataModel(transaction, showDivider)
    }
}
