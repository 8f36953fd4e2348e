/*
 * Serializable city record with id, uuid, name and optional coordinates.
 */
package app.address.model

@kotlinx.serialization.Serializable
data class City(
    val id: Int,
    val uuid: String,
    val name: String,
    val pointCount: Int?,
     val lat: Double?,
      val lon: Double?,
) : Searchable()
