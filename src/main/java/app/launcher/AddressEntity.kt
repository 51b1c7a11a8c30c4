package app.launcher

/** A cached address for a place: its key (the coordinates) and the readable address. */
data class AddressEntity(
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
)
