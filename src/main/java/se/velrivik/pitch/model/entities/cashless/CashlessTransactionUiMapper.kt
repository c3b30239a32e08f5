/*
 * Turns transactions into a flat display list, newest first, grouped by the
 * CashlessTransactionDate of each timestamp, with a label row placed before each group's rows.
 */
package se.velrivik.pitch.model.entities.cashless

object CashlessTransactionUiMapper {

    fun map(items: List<CashlessTransaction>): List<CashlessTransactionUiModel> {
        val result = mutableListOf<CashlessTransactionUiModel>()
        val sorted = items.sortedByDescending { it.timeStamp }
        val groups = sorted
            .groupBy { CashlessTransactionDate(it.timeStamp) }

        // groupBy keeps keys in first-seen order, so the groups stay newest first.
        groups.keys.forEach { key ->
            result.add(CashlessTransactionLabelModel(key))
            // The flag passed to create is true for every item except the last in its group.
            groups[key]?.forEachIndexed { index, item ->
                result.add(CashlessTransactionDataModel.create(item, index != groups[key]?.lastIndex))
            }
        }

        return result
    }

}
