/*
 * Two inscription options, each carrying its title string resource; Gson serializes them by
 * constant name.
 */
package se.velrivik.pitch.model.entities.shop

import be.cymevel.appsupporter.R

import com.google.gson.annotations.SerializedName

enum class InscriptionOption(val titleRes: Int) {
    @SerializedName("SELF_INPUT")
    SELF_INPUT(R.string.shop_customize_name_and_number_tab),

    @SerializedName("PLAYER_SELECTION")
    PLAYER_SELECTION(R.string.shop_customize_players_tab)
}
