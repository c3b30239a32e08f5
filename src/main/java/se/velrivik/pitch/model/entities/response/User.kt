/*
 * Holds a user profile that Gson fills from JSON through the @SerializedName keys, and can be
 * passed between Android components as a Parcelable written by hand. Computed properties turn the
 * raw fields into display values such as names, initials and age, and they combine user fields
 * with settings read from AnalyticsHelper on every access. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order. Nullable fields that are not strings or
 * Dates are preceded by an int flag, 0 for null and 1 for present, so any field added or moved
 * must change both methods the same way.
 */
package se.velrivik.pitch.model.entities.response

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import be.cymevel.appsupporter.R

import notifications.NotificationChannel

import com.google.gson.Gson

import kotlinx.parcelize.parcelableCreator

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.Role
import se.velrivik.pitch.model.entities.oauth.OauthProvider
import se.velrivik.pitch.model.entities.onboarding.OnboardingDetails
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.FormatUtils
import se.velrivik.pitch.utils.LocaleUtils

import com.google.gson.annotations.SerializedName

import com.google.gson.reflect.TypeToken

/**
 * Every field has a default so Gson or callers can omit any key. Equality and hashing use only id,
 * so copy() results that differ in other fields still compare equal.
 */
data class User(
    @SerializedName("id") val id: String = "",
    @SerializedName("first_name") private val _firstName: String? = null,
    @SerializedName("last_name") private val _lastName: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("birthday") val birthday: Date? = null,
    @SerializedName("birthday_match") val birthdayMatch: String? = null,
    @SerializedName("first_season") val firstSeason: Date? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("inserted_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("street_address") val streetAddress: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("postcode") val postalCode: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("matches_quantity") val matchesCount: Int? = null,
    @SerializedName("jerseys_quantity") val jerseysCount: Int? = null,
    @SerializedName("is_last_jersey_owner") val isLastJerseyOwner: Boolean? = null,
    @SerializedName("is_player") val isPlayer: Boolean? = null,
    @SerializedName("status") val status: UserStatus? = null,
    @SerializedName("stats") val stats: UserStats? = null,
    @SerializedName("team") val team: Team? = null,
    @SerializedName("tokens") val tokens: Tokens? = null,
    @SerializedName("profile_completeness") val profileCompleteness: Float = 0f,
    @SerializedName("gold_member") val isGoldMember: Boolean = false,
    @SerializedName("active_subscription") val activeSubscription: ActiveSubscription? = null,
    @SerializedName("role") val roleString: String? = null,
    @SerializedName("notifications_muted") val notificationsMuted: Boolean = false,
    @SerializedName("fan_since_image_url") val fanSinceImageUrl: String? = null,
    @SerializedName("jersey_image_url") val jerseyImageUrl: String? = null,
    @SerializedName("favorite_player_id") val favoritePlayerId: String? = null,
    @SerializedName("favorite_player_lineup_shirt_number") val favoritePlayerShirtNumber: Int? = null,
    @SerializedName("favorite_player_image_url") val favoritePlayerImageUrl: String? = null,
    @SerializedName("is_email_confirmed") val isEmailConfirmed: Boolean? = null,
    @SerializedName("email_confirmed_at") val emailConfirmedAt: Date? = null,
    @SerializedName("card_number") val fanId: String? = null,
    @SerializedName("allow_club_updates") val allowClubUpdates: Boolean? = null,
    @SerializedName("jersey_size") val jerseySize: String? = null,
    @SerializedName("notifications_subscribed_channels") val notificationsSubscribedChannels: List<NotificationChannel?>? = null,
    @SerializedName("onboarding_details") val onboardingDetails: OnboardingDetails? = null,
    @SerializedName("oauth_providers") val oauthProviders: List<OauthProvider>? = null,
) : Parcelable {

    // Only the first character is changed, and only if it is lowercase: "anna" becomes "Anna", and
    // "mcDonald" stays unchanged because its first character is already lowercase-capitalised as
    // written.
    val firstName: String?
        @SuppressLint("DefaultLocale")
        get() = _firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    // The uppercaseNames setting is read again on every get, not stored when the user is built, so
    // the result can change if the settings change.
    val firstNameUpperCase: String?
        get() = if (AnalyticsHelper.instance.appSettings().uppercaseNames) {
            firstName?.uppercase(Locale.getDefault())
        } else {
            firstName
        }

    val lastName: String?
        @SuppressLint("DefaultLocale")
        get() = _lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    val lastNameUpperCase: String?
        get() = if (AnalyticsHelper.instance.appSettings().uppercaseNames) {
            lastName?.uppercase(Locale.getDefault())
        } else {
            lastName
        }

    // A null fanId returns null without calling FormatUtils.
    val formattedFanId: String?
        get() = fanId?.run { FormatUtils.formatFanId(this) }

    val activeSubscriptionFirebaseId: String?
        get() = activeSubscription?.firebaseProductId

    // True for gold members and for every user while premium content is not restricted.
    val canAccessPremiumContent: Boolean
        get() = isGoldMember || !AnalyticsHelper.instance.premiumSettings().restricted

    // Returns 0 when there is no birthday. A birthday in the future gives a negative value.
    val ageMillis: Long
        get() = birthday?.let { System.currentTimeMillis() - it.time } ?: 0L

    // Converts whole days to years using the mean year length and truncates. For example, 10,000
    // days / 365.242199 ≈ 27.38, which gives 27.
    val age: Int
        get() = (TimeUnit.MILLISECONDS.toDays(ageMillis) / 365.242199).toInt()

    val fanSince: Int?
        get() = firstSeason?.let { LocaleUtils.fanYears(1, it) }

    // The null test uses the raw fields, so both must be null to return null. For example, "anna"
    // with a null last name gives "Anna".
    val fullName: String?
        get() = if (_firstName == null && _lastName == null) null else if (firstName == null) lastName else if (lastName == null) firstName else "$firstName $lastName"

    // A last name longer than one character is cut to its initial plus a period, so "anna berg"
    // gives "Anna B.". A one-character last name is kept, and the period is still added.
    val fullNameShortened: String?
        get() = if (_firstName == null && _lastName == null) null else if (firstName == null) lastName else if (lastName == null) firstName else "$firstName ${if ((lastName?.length ?: 0) > 1) lastName?.slice(0..0) else lastName}."

    // For example, "anna" and "berg" give "AB". When only one name is present, a single letter is
    // returned.
    val fullNameFirstLetters: String?
        get() = if (_firstName == null && _lastName == null) {
            null
        } else if (firstName == null) {
            lastName?.take(1)?.uppercase(Locale.getDefault())
        } else if (lastName == null) {
            firstName?.take(1)?.uppercase(Locale.getDefault())
        } else {
            "${firstName?.take(1)?.uppercase(Locale.getDefault())}${lastName?.take(1)?.uppercase(Locale.getDefault())}"
        }

    // Shows the generic admin label only when both conditions hold: the roles in the app settings
    // report an admin role, and this user's own role is ADMIN, MODERATOR or CLUB. Otherwise
    // fullName is returned, which can be null.
    fun getTitleFullName(context: Context): String? =
        if (AnalyticsHelper.instance.roles().isAdminRole() && this.isAdmin()) context.getString(R.string.comment_admin_name) else this.fullName

    // The role arrives as a raw JSON string; anything that fails to parse yields no role.
    fun getRole(): Role? =
        roleString?.runCatching {
            // A new Gson instance is created and roleString is parsed again on each call,
            // including each call to isAdmin and isVerified. A null roleString skips parsing, and
            // runCatching turns any thrown exception into null.
            val gson = Gson()
            val type = object : TypeToken<Role>() {}.type
            gson.fromJson<Role>(this, type)
        }?.getOrNull()

    // Uses the same role set as isVerified, but the two are separate, so changing one list does
    // not change the other.
    fun isAdmin(): Boolean =
        when (getRole()) {
            Role.ADMIN,
            Role.MODERATOR,
            Role.CLUB,
            -> true
            else -> false
        }

    fun isVerified(): Boolean =
        when (getRole()) {
            Role.ADMIN,
            Role.MODERATOR,
            Role.CLUB,
            -> true
            else -> false
        }

    // Ads are shown only to users without premium access, and only while the ad settings enable
    // ads.
    fun shouldShowAds(): Boolean {
        return !canAccessPremiumContent &&
            AnalyticsHelper.instance.adSettings().adsEnabled
    }

    // Comparison by id alone means all users left with the default empty id are equal to each
    // other.
    override fun equals(other: Any?): Boolean {
        return other is User && other.id == this.id
    }

    // Matches equals by hashing only id, as HashSet and HashMap require.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Returns 0 because nothing written is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in exactly the order createFromParcel reads them. Any mismatch shifts every
    // later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(_firstName)
        writeString(_lastName)
        writeString(phoneNumber)
        writeString(email)
        // Dates go through writeSerializable, which also handles null, so they need no presence
        // flag.
        writeSerializable(birthday)
        writeString(birthdayMatch)
        writeSerializable(firstSeason)
        // Enums are written by name and read back with valueOf. A name that does not exist on the
        // reading side throws.
        if (gender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(gender.name)
        }
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        writeString(streetAddress)
        writeString(city)
        writeString(postalCode)
        writeString(country)
        if (matchesCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(matchesCount)
        }
        if (jerseysCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(jerseysCount)
        }
        if (isLastJerseyOwner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isLastJerseyOwner) 1 else 0)
        }
        if (isPlayer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isPlayer) 1 else 0)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(status.name)
        }
        if (stats == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested objects write their own fields inline. The reader calls each type's
            // CREATOR.createFromParcel directly, so their formats must stay in step with this one.
            stats.writeToParcel(parcel, flags)
        }
        if (team == null) {
            writeInt(0)
        } else {
            writeInt(1)
            team.writeToParcel(parcel, flags)
        }
        if (tokens == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tokens.writeToParcel(parcel, flags)
        }
        // profileCompleteness, isGoldMember and notificationsMuted are non-null, so they are
        // written with no flag.
        writeFloat(profileCompleteness)
        writeInt(if (isGoldMember) 1 else 0)
        if (activeSubscription == null) {
            writeInt(0)
        } else {
            writeInt(1)
            activeSubscription.writeToParcel(parcel, flags)
        }
        // The raw role string is stored, not the parsed Role, so getRole parses it again after
        // unparcelling.
        writeString(roleString)
        writeInt(if (notificationsMuted) 1 else 0)
        writeString(fanSinceImageUrl)
        writeString(jerseyImageUrl)
        writeString(favoritePlayerId)
        if (favoritePlayerShirtNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(favoritePlayerShirtNumber)
        }
        writeString(favoritePlayerImageUrl)
        if (isEmailConfirmed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isEmailConfirmed) 1 else 0)
        }
        writeSerializable(emailConfirmedAt)
        writeString(fanId)
        if (allowClubUpdates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (allowClubUpdates) 1 else 0)
        }
        writeString(jerseySize)
        // Written as a flag, then the size, then a flag and name for each element. For example,
        // [A, null] is written as 1, 2, 1, "A", 0.
        if (notificationsSubscribedChannels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(notificationsSubscribedChannels.size)
            notificationsSubscribedChannels.forEach { it ->
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
        }
        if (onboardingDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            onboardingDetails.writeToParcel(parcel, flags)
        }
        // Elements get no per-element flag because the list type does not allow null entries.
        if (oauthProviders == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(oauthProviders.size)
            oauthProviders.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Kotlin evaluates the named arguments from left to right, so each presence flag's readInt
         * runs before the value it guards and the reads match the write order.
         */
        override fun createFromParcel(parcel: Parcel): User = parcel.run {
            User(
                id = readString()!!,
                _firstName = readString(),
                _lastName = readString(),
                phoneNumber = readString(),
                email = readString(),
                birthday = readSerializable() as Date?,
                birthdayMatch = readString(),
                firstSeason = readSerializable() as Date?,
                gender = if (readInt() == 0) null else Gender.valueOf(readString()!!),
                createdAt = readSerializable() as Date?,
                updatedAt = readSerializable() as Date?,
                streetAddress = readString(),
                city = readString(),
                postalCode = readString(),
                country = readString(),
                matchesCount = if (readInt() == 0) null else readInt(),
                jerseysCount = if (readInt() == 0) null else readInt(),
                isLastJerseyOwner = if (readInt() == 0) null else readInt() != 0,
                isPlayer = if (readInt() == 0) null else readInt() != 0,
                status = if (readInt() == 0) null else UserStatus.valueOf(readString()!!),
                stats = if (readInt() == 0) null else UserStats.CREATOR.createFromParcel(this),
                team = if (readInt() == 0) null else Team.CREATOR.createFromParcel(this),
                tokens = if (readInt() == 0) null else Tokens.CREATOR.createFromParcel(this),
                profileCompleteness = readFloat(),
                isGoldMember = readInt() != 0,
                activeSubscription = if (readInt() == 0) null else ActiveSubscription.CREATOR.createFromParcel(this),
                roleString = readString(),
                notificationsMuted = readInt() != 0,
                fanSinceImageUrl = readString(),
                jerseyImageUrl = readString(),
                favoritePlayerId = readString(),
                favoritePlayerShirtNumber = if (readInt() == 0) null else readInt(),
                favoritePlayerImageUrl = readString(),
                isEmailConfirmed = if (readInt() == 0) null else readInt() != 0,
                emailConfirmedAt = readSerializable() as Date?,
                fanId = readString(),
                allowClubUpdates = if (readInt() == 0) null else readInt() != 0,
                jerseySize = readString(),
                notificationsSubscribedChannels = if (readInt() == 0) null else MutableList(readInt()) {
                    // Reads one element's flag and then its name, mirroring the loop in
                    // writeToParcel.
                    if (readInt() == 0) null else NotificationChannel.valueOf(readString()!!)
                },
                onboardingDetails = if (readInt() == 0) null else OnboardingDetails.CREATOR.createFromParcel(this),
                oauthProviders = if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<OauthProvider>().createFromParcel(this)},
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
