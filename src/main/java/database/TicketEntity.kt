package database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import se.velrivik.pitch.model.entities.ticket.TicketType

/**
 * A row of `tickets_table`: a saved ticket as TicketDetailUiModel.toDbModel() stores it.
 */
@Entity(tableName = "tickets_table")
data class TicketEntity(
    @PrimaryKey val id: Long,
    val type: TicketType,
    @ColumnInfo(name = "home_team_logo_url") val homeTeamLogoUrl: String,
    @ColumnInfo(name = "away_team_logo_url") val awayTeamLogoUrl: String?,
    val code: String,
    val entrance: String?,
    val row: String?,
    val seat: String?,
    val section: String,
    val stadium: String?,
    val tribune: String,
    @ColumnInfo(name = "ticket_name") val ticketName: String?,
    @ColumnInfo(name = "card_number") val cardNumber: String?,
    @ColumnInfo(name = "kick_off_date") val kickOffDate: Date?,
    @ColumnInfo(name = "price_type") val priceType: String?,
    @ColumnInfo(name = "owner_full_name") val ownerFullName: String?,
    val description: String,
    @ColumnInfo(name = "ticket_display_url") val displayUrl: String?
)
