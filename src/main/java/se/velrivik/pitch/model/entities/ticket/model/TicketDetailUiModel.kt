/*
 * Holds one ticket's display data as a parcelable UI model and tracks the progress of saving or
 * removing that ticket. Two private LiveData values, a loading state and a saved state, are merged
 * into ticketState, which the bound layout observes. saveTicket, deleteTicket and
 * errorTicketLoading set the loading side, while storeStatus and savedTicket set the saved side
 * and put loading back to uninitialized. The model also formats the kickoff date, draws the
 * barcode from code, converts itself to a TicketEntity and builds the ItemBinding that routes the
 * layout's save, retry and remove clicks.
 */
package se.velrivik.pitch.model.entities.ticket.model

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import asyncstate.AsyncState
import asyncstate.Fail
import asyncstate.Loading
import asyncstate.TopicState
import be.cymevel.appsupporter.R
import database.TicketEntity
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BarcodeFormats
import se.velrivik.pitch.utils.BarcodeUtils
import se.velrivik.pitch.utils.defaultLocale

data class TicketDetailUiModel(
        val id: Long,
        val type: TicketType,
        val homeTeamLogoUrl: String,
        val awayTeamLogoUrl: String? = null,
        val code: String,
        val entrance: String? = null,
        val row: String? = null,
        val seat: String? = null,
        val section: String,
        val stadium: String? = null,
        val tribune: String,
        val ticketName: String? = null,
        val cardNumber: String? = null,
        val kickOffDate: Date? = null,
        val priceType: String? = null,
        val ownerFullName: String? = null,
        val description: String,
        val displayUrl: String? = null
) : Parcelable {
    /**
     * Computed once at construction, which stays correct because kickOffDate is a val.
     */
    val kickOfDateValid: Boolean = kickOffDate != null

    /**
     * Declared in the body, so this state is not part of equals, hashCode, copy or the parcel; a
     * copy or an unparcelled instance starts with fresh state.
     */
    private val loadingState by lazy { MutableLiveData<AsyncState>(TopicState.Uninitialized) }

    private val savedState by lazy { MutableLiveData(TicketSaveState.UNSAVED) }

    // Combines the loading and saved states into one observable state
    val ticketState by lazy {
        // Each source re-merges with the other source's current value, so a change to either state
        // produces a new combined result.
        MediatorLiveData<TicketSaveState>().apply {
            addSource(loadingState) {
                postValue(mergeSaveResults(it, savedState.value))
            }
            addSource(savedState) {
                postValue(mergeSaveResults(loadingState.value, it))
            }
        }
    }

    enum class TicketSaveState {
        UNSAVED, LOADING, ERROR, SAVED, DELETE
    }

    /**
     * Order matters: an idle TopicState lets the saved state show through, so Uninitialized
     * loading with DELETE saved gives DELETE. Fail gives ERROR whatever was saved, and null or any
     * other state gives UNSAVED.
     */
    private fun mergeSaveResults(loadingResult: AsyncState?, savedResult: TicketSaveState?): TicketSaveState {
        return when {
            loadingResult is TopicState -> savedResult ?: TicketSaveState.UNSAVED
            loadingResult is Fail -> TicketSaveState.ERROR
            loadingResult is Loading -> TicketSaveState.LOADING
            else -> TicketSaveState.UNSAVED
        }
    }

    /**
     * Never null: when loading is not a Fail, this returns a new Fail with an empty Throwable and
     * a retry that does nothing.
     */
    val currentError get() = loadingState.value as? Fail ?: Fail(Throwable()) {}

    /**
     * Saving and deleting both post Loading, so ticketState cannot tell them apart; the outcome
     * comes from a later savedTicket, storeStatus or errorTicketLoading call.
     */
    fun saveTicket() {
        loadingState.postValue(Loading())
    }

    fun deleteTicket() {
        loadingState.postValue(Loading())
    }

    /**
     * The retry lambda travels inside the Fail, which the layout hands back through the retry
     * extra in binding.
     */
    fun errorTicketLoading(error: Throwable, onRetry: () -> Unit) {
        loadingState.postValue(Fail(error) {
            onRetry()
        })
    }

    fun generateBarCode(context: Context, backgroundColor: Int): Bitmap {
        return BarcodeUtils.generateBarcode(context, code, BarcodeFormats.TICKET, backgroundColor)
    }

    /**
     * true maps to DELETE, the state for an already stored ticket, and false maps to UNSAVED.
     * Resetting loading to Uninitialized makes the merge return this saved value instead of
     * LOADING.
     */
    fun storeStatus(saved: Boolean) {
        savedState.postValue(if (saved) TicketSaveState.DELETE else TicketSaveState.UNSAVED)
        loadingState.postValue(TopicState.Uninitialized)
    }

    fun savedTicket() {
        savedState.postValue(TicketSaveState.SAVED)
        loadingState.postValue(TopicState.Uninitialized)
    }

    /**
     * Arguments are positional and follow the constructor's field order.
     */
    fun toDbModel(): TicketEntity {
        return TicketEntity(id, type, homeTeamLogoUrl, awayTeamLogoUrl, code, entrance, row, seat, section,
                stadium, tribune, ticketName, cardNumber, kickOffDate, priceType, ownerFullName, description,
                displayUrl)
    }

    /**
     * SEASON tickets always use the type's string resource; other types use the description only
     * when the ticket config flag is set.
     */
    fun getDisplayTitle(context: Context): String {
        return when {
            this.type == TicketType.SEASON -> context.getString(type.resId)
            AnalyticsHelper.instance.ticketConfig().useDescriptionAsTitle -> description
            else -> context.getString(type.resId)
        }
    }

    fun getParsedDate(context: Context): String? {
        return if (kickOffDate != null) {
            // Formats in the context's locale and the default time zone, for example "05 Mar
            // 19:30".
            val sdf = SimpleDateFormat("dd MMM HH:mm", context.defaultLocale)
            sdf.format(kickOffDate)
        } else {
            null
        }
    }

    fun getParsedMatchDate(context: Context): String? {
        return if (kickOffDate != null) {
            val sdf = SimpleDateFormat("d MMM", context.defaultLocale)
            sdf.format(kickOffDate)
        } else {
            null
        }
    }

    fun getParsedMatchTime(context: Context): String? {
        return if (kickOffDate != null) {
            val sdf = SimpleDateFormat("H:mm", context.defaultLocale)
            // Unlike the other two formatters this one uses GMT, so a kickoff at 18:30 GMT shows
            // "18:30" here while getParsedDate on a GMT+1 device shows 19:30.
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            sdf.format(kickOffDate)
        } else {
            null
        }
    }

    /**
     * The write order must match the read order in createFromParcel. The type is written by name,
     * and the Date is written as a serializable so null survives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(type.name)
        out.writeString(homeTeamLogoUrl)
        out.writeString(awayTeamLogoUrl)
        out.writeString(code)
        out.writeString(entrance)
        out.writeString(row)
        out.writeString(seat)
        out.writeString(section)
        out.writeString(stadium)
        out.writeString(tribune)
        out.writeString(ticketName)
        out.writeString(cardNumber)
        out.writeSerializable(kickOffDate)
        out.writeString(priceType)
        out.writeString(ownerFullName)
        out.writeString(description)
        out.writeString(displayUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): TicketDetailUiModel {
            // The !! reads belong to the non-null constructor fields (type, homeTeamLogoUrl, code,
            // section, tribune, description), which writeToParcel never writes as null.
            return TicketDetailUiModel(parcel.readLong(),
                    TicketType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TicketDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Extra 163 passes the item to onSaveClick, 162 passes the Fail to onRetryClick and 160
         * passes the item to onRemoveClick.
         */
        fun binding(
                lifecycleOwner: LifecycleOwner,
                onSaveClick: (TicketDetailUiModel) -> Unit,
                onRetryClick: (Fail) -> Unit,
                onRemoveClick: (TicketDetailUiModel) -> Unit): ItemBinding<TicketDetailUiModel> {
            // Numbers are the layout's data binding variable ids
            return ItemBinding.builder<TicketDetailUiModel>(R.layout.layout_ticket_full)
                    .setItemVariableId(241)
                    .setLifecycleOwner(lifecycleOwner)
                    .putExtra(163, object: ItemBindingDefaults<TicketDetailUiModel> {
                        override fun onItemClick(item: TicketDetailUiModel) {
                            onSaveClick(item)
                        }
                    })
                    .putExtra(162, object: ItemBindingDefaults<Fail> {
                        override fun onItemClick(item: Fail) {
                            onRetryClick(item)
                        }
                    })
                    .putExtra(160, object: ItemBindingDefaults<TicketDetailUiModel> {
                        override fun onItemClick(item: TicketDetailUiModel) {
                            onRemoveClick(item)
                        }
                    })
                    .build()
        }

        @JvmField val CREATOR: Parcelable.Creator<TicketDetailUiModel> = Creator()
    }
}
