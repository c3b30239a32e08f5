/*
 * Holds a font for inscriptions as parsed by Gson: letter mappings, a name, a numbers string and
 * number placements keyed by int. It travels between Android components as a Parcelable, so
 * writeToParcel and Creator must handle the fields in the same order: the letters count and its
 * pairs, then name and numbers, then the placements count and each int key followed by its
 * NumberPlacement. The bitmap stays outside that path and outside data-class equality.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InscriptionFont(@field:SerializedName("letters") val letters: Map<String, String>,
                           @field:SerializedName("name") val name: String,
                           @field:SerializedName("numbers") val numbers: String,
                           @field:SerializedName("number_positions") val font: Map<Int, NumberPlacement>
): Parcelable {

    /**
     * Must be assigned before getNumber or any other read, or access throws; an instance rebuilt
     * from a parcel starts without it.
     */
    lateinit var bitmap: Bitmap

    /**
     * Swaps in an immutable copy, using ARGB_8888 when the source reports no config.
     */
    fun getNumber() {
        // The copy is taken before the bitmap it comes from is recycled, and kept.
        bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false).also { bitmap.recycle() }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InscriptionFont> = Creator()
    }

    class Creator : Parcelable.Creator<InscriptionFont> {
        override fun createFromParcel(parcel: Parcel): InscriptionFont {
            val lettersSize = parcel.readInt()
            // Parcel reads return nullable strings, so the map is built as nullable and cast at
            // the end.
            val letters = LinkedHashMap<String?, String?>(lettersSize).apply {
                repeat(lettersSize) {
                    put(parcel.readString(), parcel.readString())
                }
            }
            val name = parcel.readString()
            val numbers = parcel.readString()
            val numberPositionsSize = parcel.readInt()
            val numberPositions = LinkedHashMap<Int, NumberPlacement>(numberPositionsSize).apply {
                repeat(numberPositionsSize) {
                    // Each int key is read before the two ints of its placement, mirroring the
                    // write loop.
                    put(parcel.readInt(), NumberPlacement.CREATOR.createFromParcel(parcel))
                }
            }
            @Suppress("UNCHECKED_CAST")
            return InscriptionFont(letters as Map<String, String>, name!!, numbers!!, numberPositions)
        }

        override fun newArray(size: Int): Array<InscriptionFont?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(letters.size)
            letters.forEach {
                writeString(it.key)
                writeString(it.value)
            }

            writeString(name)
            writeString(numbers)
            writeInt(font.size)

            font.forEach {
                writeInt(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }
}
