/*
 * Models a country with its name, dial code, code and optional coordinates, and is parcelable so
 * it can be passed between Android components. The full list is parsed from a bundled JSON
 * resource off the main thread. Single entries can also be built from stored country settings.
 */
package se.velrivik.pitch.model.entities

import android.content.Context
import android.os.Parcelable
import be.cymevel.appsupporter.R
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.util.concurrent.Callable
import kotlinx.parcelize.Parcelize
import settings.CountrySettings

@Parcelize
data class Country(
    @SerializedName("name") val name: String = "United States",
    @SerializedName("dial_code") val dialCode: String = "+1",
    @SerializedName("code") val code: String = "",
    @SerializedName("latitude") val lat: Double? = null,
    @SerializedName("longitude") val lon: Double? = null
) : Parcelable {

    val emojiFlag: String
        get() {
            // No flag without the two letters of a code.
            if (code.length < 2) return ""
            // Maps an uppercase letter onto its Unicode regional indicator symbol: for "SE", 'S'
            // (0x53) becomes 0x1F1F8 and 'E' (0x45) becomes 0x1F1EA, and the pair renders as one
            // flag.
            val firstLetter = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6

            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }

    companion object {
        /**
         * Nothing is read until subscription. Parsing runs on the IO scheduler, and a read or
         * parse failure reaches the subscriber as an error.
         */
        fun getAll(context: Context): Single<List<Country>> =
            Single.fromCallable(
                Callable {
                    context
                        .resources
                        .openRawResource(R.raw.countries)
                        .use {
                            val gson = Gson()
                            val jsonString: String = it.bufferedReader(Charset.defaultCharset()).readText()
                            // The anonymous TypeToken subclass keeps the List<Country> element
                            // type at runtime, which erasure would otherwise drop.
                            val itemType = object : TypeToken<List<Country>>() {}.type
                            return@use gson.fromJson<List<Country>>(jsonString, itemType)
                        }
                }
            ).subscribeOn(Schedulers.io())

        fun fromCountrySettings(settings: CountrySettings): Country =
            Country(settings.name, settings.dialCode, settings.code, settings.latitude, settings.longitude)
    }
}
