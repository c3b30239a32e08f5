package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each constant name differs from its key only in letter case.
 */
enum class Order {
  @b_2("liked") LIKED,
  @b_2("inserted") INSERTED
}
