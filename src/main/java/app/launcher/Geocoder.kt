/*
 * Declares suspend hooks for getting a location, looking up an address, storing address entities
 * and animating a view; resolve always looks up before storing.
 */
package app.launcher

abstract class Geocoder {

    abstract suspend fun awaitLocation()

    abstract suspend fun lookupAddress(coordinates: String)

    abstract suspend fun storeAddresses(weatherDataList: Collection<AddressEntity>)

    open suspend fun resolve(
        coordinates: String,
        weatherDataList: Collection<AddressEntity>
    ) {
        lookupAddress(coordinates)
        storeAddresses(weatherDataList)
    }

    abstract suspend fun animateView(latitude: String)
}
