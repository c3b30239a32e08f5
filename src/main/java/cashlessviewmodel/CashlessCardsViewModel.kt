/*
 * Keeps the user's cashless cards and the transactions of one of them as LiveData. reloadCards
 * fetches the cards and then loads transactions for the selected card or the first one. selectCard
 * records a choice and loads that card's transactions at once. All results are posted on the main
 * thread, and any failure goes to error.
 */
package cashlessviewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.cashless.CashlessTransactionUiMapper
import se.velrivik.pitch.model.entities.cashless.CashlessTransactionUiModel
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardResponse
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The user's cashless cards as the server keeps them, and the latest transactions of the selected card
 * (the first until one is selected), grouped by day (events).
 */
class CashlessCardsViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.purchaseRepository().api

    private val cardList = MutableLiveData<List<CashlessCard>>()
    val cards: LiveData<List<CashlessCard>> = cardList

    private val transactions = MutableLiveData<List<CashlessTransactionUiModel>>()
    val events: LiveData<List<CashlessTransactionUiModel>> = transactions

    val error = MutableLiveData<Throwable?>()

    /**
     * Null until selectCard runs, and reloadCards then falls back to the first card.
     */
    private var selected: CashlessCard? = null

    /**
     * The selected card is matched again by number, because the reloaded cards are new objects.
     * With selected "A" and cards [B, A], A's transactions load; if A is gone, B's load instead.
     * An empty list loads none, and events keeps its old value.
     */
    fun reloadCards() {
        addDisposable(
            "cards",
            api.getCashlessCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { cards ->
                    cardList.value = cards
                    (cards.find { it.number == selected?.number } ?: cards.firstOrNull())?.let { loadTransactions(it) }
                }, onError = { error.value = it })
        )
    }

    /** Shows [card]'s transactions. */
    fun selectCard(card: CashlessCard) {
        // Stored before loading, so a later reloadCards keeps this card rather than going back to
        // the first.
        selected = card
        loadTransactions(card)
    }

    private fun loadTransactions(card: CashlessCard) {
        // Both reloadCards and selectCard load through this method under the same "transactions"
        // key.
        addDisposable(
            "transactions",
            api.getCashlessTransactions(card.number)
                .map { CashlessTransactionUiMapper.map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { transactions.value = it }, onError = { error.value = it })
        )
    }

    /** Connects a card; the server refuses a number it does not know. */
    fun connectCard(name: String, number: String): Single<ConnectCashlessCardResponse> =
        api.connectCashlessCard(ConnectCashlessCardRequest(name = name, number = number))
            .observeOn(AndroidSchedulers.mainThread())
}
