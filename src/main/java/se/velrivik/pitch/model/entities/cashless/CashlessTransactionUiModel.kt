/*
 * Common supertype of the label and data rows the mapper emits.
 */
package se.velrivik.pitch.model.entities.cashless

interface CashlessTransactionUiModel
