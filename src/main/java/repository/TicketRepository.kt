/*
 * Loads tickets from the API and keeps copies of ticket details in tickets_table so they can be
 * listed without a connection. The objects below form a chain. TicketListMapper takes a page to
 * its ids, TicketDetailsLoader fetches each id's details, and TicketUiModelMapper turns them into
 * UI models. TicketErrorHandler answers a failure with the saved tickets. savedTickets reads back
 * the same column names that save writes.
 */
package repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.db.ForzaDatabase
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.model.entities.ticket.model.toUiModel
import database.TicketEntity
import java.util.Date

/** The user's tickets: the server's, and those saved on the device (tickets_table) to show offline. */
class TicketRepository(val api: ForzaApi, private val database: ForzaDatabase) {

    fun getTickets(page: Int, limit: Int): Single<DataResponse<TicketResponse>> = api.getTickets(page, limit)

    fun getTicket(id: Long): Single<TicketDetailResponse> = api.getTicket(id)

    /**
     * Counts the rows with this id and gives true when the count is above zero. It also gives
     * false if the cursor has no first row. use closes the cursor.
     */
    fun isSaved(id: Long): Boolean =
        database.query("SELECT COUNT(*) FROM tickets_table WHERE id = ?", arrayOf<Any>(id)).use { it.moveToFirst() && it.getInt(0) > 0 }

    fun save(ticket: TicketDetailUiModel) {
        val values = ContentValues().apply {
            put("id", ticket.id)
            put("type", ticket.type.name)
            put("home_team_logo_url", ticket.homeTeamLogoUrl)
            put("away_team_logo_url", ticket.awayTeamLogoUrl)
            put("code", ticket.code)
            put("entrance", ticket.entrance)
            put("row", ticket.row)
            put("seat", ticket.seat)
            put("section", ticket.section)
            put("stadium", ticket.stadium)
            put("tribune", ticket.tribune)
            put("ticket_name", ticket.ticketName)
            put("card_number", ticket.cardNumber)
            // Stored as epoch milliseconds in text, so a kick-off at 1000000 ms is saved as
            // "1000000". savedTickets parses it back with toLong, and a null date stays null.
            put("kick_off_date", ticket.kickOffDate?.time?.toString())
            put("price_type", ticket.priceType)
            put("owner_full_name", ticket.ownerFullName)
            put("description", ticket.description)
            put("ticket_display_url", ticket.displayUrl)
        }
        // CONFLICT_REPLACE makes saving a ticket whose id is already present replace that row
        // rather than fail, so saving twice keeps one copy.
        database.openHelper.writableDatabase.insert("tickets_table", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    fun remove(ticket: TicketDetailUiModel) {
        database.openHelper.writableDatabase.delete("tickets_table", "id = ?", arrayOf<Any>(ticket.id))
    }

    /** The tickets saved on the device. */
    fun savedTickets(): List<TicketDetailUiModel> = database.query("SELECT * FROM tickets_table", null).use { c ->
        fun text(column: String) = c.getColumnIndexOrThrow(column).let { if (c.isNull(it)) null else c.getString(it) }
        // Yields the cursor once per row until moveToNext is false. toList has to run inside use,
        // because the sequence reads from the cursor that use closes afterwards.
        generateSequence { if (c.moveToNext()) c else null }.map {
            TicketEntity(
                id = c.getLong(c.getColumnIndexOrThrow("id")),
                type = TicketType.valueOf(text("type")!!),
                homeTeamLogoUrl = text("home_team_logo_url")!!,
                awayTeamLogoUrl = text("away_team_logo_url"),
                code = text("code")!!,
                entrance = text("entrance"),
                row = text("row"),
                seat = text("seat"),
                section = text("section")!!,
                stadium = text("stadium"),
                tribune = text("tribune")!!,
                ticketName = text("ticket_name"),
                cardNumber = text("card_number"),
                kickOffDate = text("kick_off_date")?.let { Date(it.toLong()) },
                priceType = text("price_type"),
                ownerFullName = text("owner_full_name"),
                description = text("description")!!,
                displayUrl = text("ticket_display_url"),
            ).toUiModel()
        }.toList()
    }
}

// The steps from the server's ticket list to the ticket details' pages.

/** The ids of a page of tickets. */
object TicketListMapper : (DataResponse<TicketResponse>) -> List<Long> {
    override fun invoke(page: DataResponse<TicketResponse>) = page.data.map { it.id }
}

/** Each ticket's details, in the list's order. */
class TicketDetailsLoader(private val repository: TicketRepository) : (List<Long>) -> Single<List<TicketDetailResponse>> {
    /**
     * An empty id list answers an empty list at once, without zip. Otherwise every ticket is
     * requested, the results are combined in the order of ids, and any failed request fails the
     * whole list.
     */
    override fun invoke(ids: List<Long>): Single<List<TicketDetailResponse>> =
        if (ids.isEmpty()) Single.just(emptyList())
        else Single.zip(ids.map { repository.getTicket(it) }) { details -> details.map { it as TicketDetailResponse } }
}

object TicketUiModelMapper : (List<TicketDetailResponse>) -> List<TicketDetailUiModel> {
    override fun invoke(details: List<TicketDetailResponse>) = details.map { it.toUiModel() }
}

/** Without the server, the tickets saved on the device. */
class TicketErrorHandler(private val repository: TicketRepository) : (Throwable) -> Single<List<TicketDetailUiModel>> {
    /**
     * Every error, of any kind, is answered with the saved tickets. They are read from the
     * database when the Single is subscribed, not when the handler is built.
     */
    override fun invoke(error: Throwable): Single<List<TicketDetailUiModel>> = Single.fromCallable { repository.savedTickets() }
}
