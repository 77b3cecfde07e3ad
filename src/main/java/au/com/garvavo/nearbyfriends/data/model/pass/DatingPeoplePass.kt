/*
 * Holds twelve string fields together, with equality, hashing and copy supplied by the data class.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

/**
 * Ages, distances and coordinates are stored as strings, so nothing here parses them or checks
 * their ranges.
 */
data class DatingPeoplePass(
    val ageFrom : String,
    val ageTo: String,
    val distanceFrom: String,
    val distanceTo : String,
    val male : String,
    val female : String,
    val latitude : String,
    val longitude: String,
    val pageNumber : String,
    val randomSortNumber: String,
    val searchKeyword: String,
    val appName: String
)
