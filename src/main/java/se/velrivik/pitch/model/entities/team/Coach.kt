/*
 * Holds a coaching staff member in the same HardcodedPlayer shape as players. number defaults to
 * null, so a coach can be built without a squad number. The companion carries a fixed sample
 * roster. Unlike BasketballPlayer, the constructor takes imageRes before position, so positional
 * arguments must follow this order.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class Coach(
    @SerializedName("full_name") override val fullName: String,
    @SerializedName("gender") override val gender: PlayerGender,
    @SerializedName("imageRes") override val imageRes: String,
    @SerializedName("position") override val position: String,
    override val number: Int? = null) : HardcodedPlayer {
    companion object {
        /**
         * Twelve entries, all built positionally as fullName, gender, imageRes, position. Every
         * entry has gender MAN and no number. The image names are plain strings, not resource ids.
         */
        val DUMMY_LIST =
                listOf(
                    Coach("Okan Buruk", PlayerGender.MAN, "ic_okan_buruk", "Teknik Direktör"),
                    Coach("İrfan Saraloğlu", PlayerGender.MAN, "ic_irfan_saraloglu", "Yardımcı Antrenör"),
                    Coach("Ismael Garcia Gomez", PlayerGender.MAN, "ic_ismael_garcia_gomez", "Yardımcı Antrenör"),
                    Coach("Moritz Volz", PlayerGender.MAN, "ic_moritz_volz", "Yardımcı Antrenör"),
                    Coach("Can Okuyucu", PlayerGender.MAN, "ic_can_okuyucu", "Kaleci Antrenörü"),
                    Coach("Fadıl Koşutan", PlayerGender.MAN, "ic_fadil_kosutan", "Kaleci Antrenörü"),
                    Coach("Dursun Genç", PlayerGender.MAN, "ic_dursun_genc", "Atketik Performans Departmanı Direktörü"),
                    Coach("Yusuf Köklü", PlayerGender.MAN, "ic_yusuf_koklu", "Atletik Performans Antrenörü"),
                    Coach("Kaan Arısoy", PlayerGender.MAN, "ic_kaan_arisoy", "Atletik Performans Antrenörü"),
                    Coach("Yılmaz Yüksel", PlayerGender.MAN, "ic_yilmaz_yuksel", "Analiz Antrenörü"),
                    Coach("Serhat Doğan", PlayerGender.MAN, "ic_serhat_dogan", "Analiz Antrenörü"),
                    Coach("Muzaffer Can Mutlu", PlayerGender.MAN, "ic_muzaffer_can_mutlu", "Analiz Antrenörü")
                )
    }
}
