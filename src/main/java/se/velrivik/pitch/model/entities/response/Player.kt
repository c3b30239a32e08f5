/*
 * Holds one player as Gson fills it from JSON, keyed by the SerializedName names, and derives
 * display names, age and card totals from those raw fields. For a PlayersOrder picked by a list it
 * also gives a sort value, a progress value and a formatted label. writeToParcel writes every
 * constructor field in a fixed sequence, and the nested Creator reads them back in that same
 * sequence. Each nullable enum and Region is preceded by a 0/1 presence flag. showNumber is the
 * only mutable state and is not parceled.
 */
package se.velrivik.pitch.model.entities.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import be.cymevel.appsupporter.R

import java.util.Date
import java.util.concurrent.TimeUnit

import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.model.entities.request.PlayersOrder

import com.google.gson.annotations.SerializedName

/**
 * Only constructor properties take part in the generated equals, hashCode and copy. Numeric fields
 * are primitives, so a key missing from the JSON leaves them at zero rather than null.
 */
data class Player(
    @SerializedName("name")
    val mName: String?,
    @SerializedName("birthday")
    val birthday: Date?,
    @SerializedName("team_type")
    val teamType: TeamType? = null,
    @SerializedName("assists")
    val assists: Int,
    @SerializedName("double_yellows")
    val doubleYellowCards: Int,
    @SerializedName("yellows")
    val yellowCards: Int,
    @SerializedName("external_id")
    val externalId: Long,
    @SerializedName("first_name")
    private val mFirstName: String?,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("goals")
    val goals: Int,
    @SerializedName("height")
    val height: Float,
    @SerializedName("id")
    val id: Long,
    @SerializedName("inserted_at")
    val insertedAt: Date?,
    @SerializedName("last_name")
    val mLastName: String?,
    @SerializedName("lineup")
    val lineup: Lineup? = null,
    @SerializedName("lineup_order")
    val lineupOrder: Int,
    @SerializedName("lineup_shirt_number")
    val lineupShirtNumber: Int,
    @SerializedName("matches")
    val matches: Int,
    @SerializedName("matches_starting")
    val matchesStarting: Int,
    @SerializedName("minutes_played")
    val minutesPlayed: Int,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("photo_full_url")
    val photoFullUrl: String?,
    @SerializedName("photo_full_url_corrected")
    val photoFullUrlCorrected: String?,
    @SerializedName("photo_thumbnail_url")
    val photoThumbnailUrl: String?,
    @SerializedName("position")
    val position: PlayerPosition? = null,
    @SerializedName("preferred_foot")
    val preferredFoot: Foot? = null,
    @SerializedName("reds")
    val redCards: Int,
    @SerializedName("region")
    val region: Region? = null,
    @SerializedName("substs_in")
    val substsInt: Int,
    @SerializedName("substs_out")
    val substsOut: Int,
    @SerializedName("team_id")
    val teamId: Long,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("weight")
    val weight: Float,
    @SerializedName("minutes_played_percentage")
    val minutesPlayedPercent: Float,
    @SerializedName("starting_eleven_percentage")
    val startingElevenPercentage: Float,
    @SerializedName("mvp")
    val mvp: Int,
    @SerializedName("external_url")
    val externalPlayerUrl: String?,
) : Parcelable, PlayerListItem {

    // Measured against the current clock on every read, so the value changes over time. A null
    // birthday yields 0, which makes age report 0.
    val ageMillis: Long get() = birthday?.let { System.currentTimeMillis() - it.time } ?: 0

    // Declared outside the constructor, so copy() and createFromParcel both produce instances
    // where this is back to true.
    var showNumber: Boolean = true

    // Whole days are divided by the mean year length and then truncated. For example, 10000 days /
    // 365.242199 ≈ 27.38, which becomes 27.
    val age: Int
        get() {
            // average length of a year in days
            return (TimeUnit.MILLISECONDS.toDays(ageMillis) / 365.242199).toInt()
        }

    // doubleYellowCards is not added here. RED_YELLOW_CARDS sorting uses this sum.
    val cards: Int get() = redCards + yellowCards

    // Falls back to the first space-separated token of mName, so "Anna Maria Berg" gives "Anna". A
    // name without spaces is returned whole, because split always yields at least one element.
    val firstName: String?
        get() = mFirstName ?: mName?.split(" ")?.firstOrNull()

    // Delegates to name, so the list item gets the same precedence rules.
    override val fullName: String?
        get() = name

    // The thumbnail is preferred. photoFullUrlCorrected is not consulted.
    override val imageUrl: String?
        get() = photoThumbnailUrl ?: photoFullUrl

    // split never returns an empty list, so nickname is reached only when both mLastName and mName
    // are null. "Anna Maria Berg" gives "Berg".
    val lastName: String?
        get() = mLastName
            ?: mName?.split(" ")?.lastOrNull()
            ?: nickname

    // Builds the initial and a dot directly followed by the last name, with no space. For example,
    // firstName "Anna" and lastName "Berg" give "A.Berg", and a null lastName leaves just "A.".
    val lineupName: String
        get() = buildString {
            firstName?.let { append("${it.first()}.") }
            append(lastName.orEmpty())
        }

    // Branches are checked top to bottom, so mName always wins when present.
    val name: String?
        get() = when {
            mName != null -> mName
            // A nickname replaces the first name whenever a last name exists. For example,
            // nickname "Bo" and mLastName "Berg" give "Bo Berg", even if mFirstName is set.
            mLastName != null && nickname != null -> "$nickname $mLastName"
            // When every name field is null this returns nickname, which may itself be null.
            mFirstName == null && mLastName == null -> nickname
            mFirstName != null && mLastName == null -> mFirstName
            mLastName != null && mFirstName == null -> mLastName
            else -> "$mFirstName $mLastName"
        }

    // Percent orders go through the localized percent format resource. All other orders print the
    // value, a space and the unit text.
    fun getOrderString(order: PlayersOrder, context: Context): String {
        val value = getValue(order)
        return if (order.unit == R.string.percent) {
            context.getString(R.string.percent_format_with_space_number, value).trim()
        } else {
            // trim drops the trailing space when the unit text is empty, so 12 with an empty unit
            // gives "12".
            String.format("%s %s", value.toString(), order.getUnit((context))).trim()
        }
    }

    // Only minutes played has a progress fraction. Every other order reports 0f.
    fun getProgressValue(order: PlayersOrder): Float {
        return when (order) {
            PlayersOrder.MINUTES_PLAYED -> minutesPlayedPercent
            else -> 0f
        }
    }

    // The when has no else branch, so a new PlayersOrder constant fails to compile until it gets a
    // case here.
    fun getValue(order: PlayersOrder): Int {
        return when (order) {
            PlayersOrder.AGE -> age
            PlayersOrder.ASSISTS -> assists
            PlayersOrder.GOALS -> goals
            // Height and weight are truncated toward zero, so 182.9 sorts and displays as 182.
            PlayersOrder.HEIGHT -> height.toInt()
            PlayersOrder.MINUTES_PLAYED -> minutesPlayed
            PlayersOrder.RED_YELLOW_CARDS -> cards
            PlayersOrder.WEIGHT -> weight.toInt()
            PlayersOrder.SQUAD_NUMBER -> lineupShirtNumber
        }
    }

    // No file descriptors are written, so no content flags are set.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence is the parcel format. Any field added, removed or moved here must be
    // mirrored at the same position in Creator.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mName)
        parcel.writeSerializable(birthday)
        // The presence flag is 0 for null, or 1 followed by the constant's name. The reader uses
        // valueOf, which throws if the name no longer exists.
        if (teamType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString((teamType as Enum<*>?)?.name)
        }
        parcel.writeInt(assists)
        parcel.writeInt(doubleYellowCards)
        parcel.writeInt(yellowCards)
        parcel.writeLong(externalId)
        parcel.writeString(mFirstName)
        if (gender == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString((gender as Enum<*>?)?.name)
        }
        parcel.writeInt(goals)
        parcel.writeFloat(height)
        parcel.writeLong(id)
        parcel.writeSerializable(insertedAt)
        parcel.writeString(mLastName)
        if (lineup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString((lineup as Enum<*>?)?.name)
        }
        parcel.writeInt(lineupOrder)
        parcel.writeInt(lineupShirtNumber)
        parcel.writeInt(matches)
        parcel.writeInt(matchesStarting)
        parcel.writeInt(minutesPlayed)
        parcel.writeString(nickname)
        parcel.writeString(photoFullUrl)
        parcel.writeString(photoFullUrlCorrected)
        parcel.writeString(photoThumbnailUrl)
        if (position == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString((position as Enum<*>?)?.name)
        }
        if (preferredFoot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString((preferredFoot as Enum<*>?)?.name)
        }
        parcel.writeInt(redCards)
        if (region == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Region writes its own fields inline after the flag and is read back through
            // Region.CREATOR at the same position.
            region.writeToParcel(parcel, flags)
        }
        parcel.writeInt(substsInt)
        parcel.writeInt(substsOut)
        parcel.writeLong(teamId)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userId)
        parcel.writeFloat(weight)
        parcel.writeFloat(minutesPlayedPercent)
        parcel.writeFloat(startingElevenPercentage)
        parcel.writeInt(mvp)
        parcel.writeString(externalPlayerUrl)
    }

    // Kotlin evaluates named arguments in the order they are written at the call site. That is why
    // each flag read is immediately followed by its value read, matching writeToParcel.
    class Creator : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(
                mName = parcel.readString(),
                birthday = parcel.readSerializable() as Date?,
                teamType = if (parcel.readInt() == 0) null else TeamType.valueOf(
                    parcel.readString()!!
                ),
                assists = parcel.readInt(),
                doubleYellowCards = parcel.readInt(),
                yellowCards = parcel.readInt(),
                externalId = parcel.readLong(),
                mFirstName = parcel.readString(),
                gender = if (parcel.readInt() == 0) null else Gender.valueOf(
                    parcel.readString()!!
                ),
                goals = parcel.readInt(),
                height = parcel.readFloat(),
                id = parcel.readLong(),
                insertedAt = parcel.readSerializable() as Date?,
                mLastName = parcel.readString(),
                lineup = if (parcel.readInt() == 0) null else Lineup.valueOf(
                    parcel.readString()!!
                ),
                lineupOrder = parcel.readInt(),
                lineupShirtNumber = parcel.readInt(),
                matches = parcel.readInt(),
                matchesStarting = parcel.readInt(),
                minutesPlayed = parcel.readInt(),
                nickname = parcel.readString(),
                photoFullUrl = parcel.readString(),
                photoFullUrlCorrected = parcel.readString(),
                photoThumbnailUrl = parcel.readString(),
                position = if (parcel.readInt() == 0) null else PlayerPosition.valueOf(
                    parcel.readString()!!
                ),
                preferredFoot = if (parcel.readInt() == 0) null else Foot.valueOf(
                    parcel.readString()!!
                ),
                redCards = parcel.readInt(),
                region = if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(
                    parcel
                ),
                substsInt = parcel.readInt(),
                substsOut = parcel.readInt(),
                teamId = parcel.readLong(),
                updatedAt = parcel.readSerializable() as Date?,
                userId = parcel.readString(),
                weight = parcel.readFloat(),
                minutesPlayedPercent = parcel.readFloat(),
                startingElevenPercentage = parcel.readFloat(),
                mvp = parcel.readInt(),
                externalPlayerUrl = parcel.readString(),
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(parcelSize: Int): Array<Player?> {
            return arrayOfNulls(parcelSize)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Player> = Creator()
    }
}
