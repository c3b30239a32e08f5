package se.velrivik.pitch.model.entities

/** Which of the order's addresses an address is picked for. */
enum class AddressType { DELIVERY, INVOICING }
