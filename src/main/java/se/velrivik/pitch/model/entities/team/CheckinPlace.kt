/*
 * Defines the fixed set of places a check-in can be made from, each pairing a label string
 * resource with an icon drawable, and builds the list binding that shows them. Gson reads and
 * writes each constant by its annotated name. Both getBinding overloads end in the same
 * CheckinPlaceBuilder setup.
 */
package se.velrivik.pitch.model.entities.team

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.itembinding.ItemBinding

enum class CheckinPlace(val stringResId: Int, val drawableResId: Int) {

    /**
     * Gson maps the JSON value "Stadium" to this constant and writes it back under the same name.
     */
    @SerializedName("Stadium")
    STADIUM(R.string.checkin_staduim, R.drawable.ic_checkin_stadium),

    @SerializedName("Pub")
    PUB(R.string.checkin_pub, R.drawable.ic_checkin_pub),

    @SerializedName("TV")
    TV(R.string.checkin_tv, R.drawable.ic_checkin_tv),

    @SerializedName("Radio")
    RADIO(R.string.checkin_radio, R.drawable.ic_checkin_radio);

    companion object {

        /**
         * The array is in declaration order, so a list built from it shows stadium, pub, TV, then
         * radio.
         */
        @JvmStatic
        val ITEMS = values()

        /**
         * Uses the fragment's view lifecycle, so call it only while the fragment has a view;
         * viewLifecycleOwner throws otherwise.
         */
        @JvmStatic
        fun getBinding(
            fragment: Fragment,
            onItemClickListener: ItemBindingDefaults<CheckinPlace>
        ) =
            getBinding(fragment.viewLifecycleOwner, onItemClickListener)

        @JvmStatic
        fun getBinding(
            owner: LifecycleOwner,
            onItemClickListener: ItemBindingDefaults<CheckinPlace>
        ) : ItemBinding<CheckinPlace> =
            // 84 and 144 are the data-binding variable ids for the item and its click listener
            CheckinPlaceBuilder(R.layout.item_checkin_option)
                .setLifecycleOwner(owner)
                .setItemVariableId(84)
                .putExtra(144, onItemClickListener)
                .build()
    }
}
