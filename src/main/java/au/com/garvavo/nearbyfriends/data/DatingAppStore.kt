/*
 * Persists the app's login details, first-run flag, match filters and ad timestamp as string
 * values in one Preferences DataStore file named "settings", and exposes each value as a Flow.
 * Reads and writes both go through the Context extension in the companion, so every instance of
 * the class shares one store. Each save function rewrites a single key, and every read flow built
 * on that store's data emits again after any edit. Callers collect the flows and call the suspend
 * savers from a coroutine.
 */
package au.com.garvavo.nearbyfriends.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import au.com.garvavo.nearbyfriends.utils.Utils

class DatingAppStore(private val context: Context) {

    val getIsAppUsedFirstTime: Flow<String> = context.dataStore.data.isAppUsedFirstTimeFlow

    val getLoginUserType: Flow<String> = context.dataStore.data.loginUserTypeFlow

    /**
     * Email and password have no fallback, so these flows emit null until the matching save
     * function has run.
     */
    val getEmail: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[EMAIL_KEY]
    }

    val getPassword: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[PASSWORD_KEY]
    }

    // Unset filters read as the Java settings screen's defaults: the other sex, ages 18 to 150
    val getFemale: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[FEMALE_KEY] ?: if (Utils.globalSex.equals("f", true)) "no" else "yes"
    }

    /**
     * The default is rechecked against Utils.globalSex on every emission rather than being stored.
     * For example, with globalSex "F" and neither key set, getFemale emits "no" and getMale emits
     * "yes". A value other than f or m gives "yes" for both.
     */
    val getMale: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[MALE_KEY] ?: if (Utils.globalSex.equals("m", true)) "no" else "yes"
    }

    /**
     * Ages stay as strings here and are never parsed, so callers must handle text that is not a
     * number.
     */
    val getAgeFrom: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[AGE_FROM_KEY] ?: "18"
    }

    val getAgeTo: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[AGE_TO_KEY] ?: "150"
    }

    val getDistanceFrom: Flow<String> = DistanceFromFlow(context.dataStore.data)

    val getDistanceTo: Flow<String> = context.dataStore.data.distanceToFlow

    val getLastEpochTimeShowAds: Flow<String> = context.dataStore.data.lastEpochTimeShowAdsFlow

    suspend fun saveIsAppUsedFirstTime(isAppUsedFirstTime: String) {
        // edit applies the change as one atomic read-modify-write, leaves other keys as they are,
        // and suspends until the new data has been written. Every saver below follows this same
        // pattern.
        context.dataStore.edit { preferences ->
            preferences[IS_APP_USED_FIRST_TIME_KEY] = isAppUsedFirstTime
        }
    }

    suspend fun saveLoginUserType(loginUserType: String) {
        context.dataStore.edit { preferences ->
            preferences[LOGIN_USER_TYPE_KEY] = loginUserType
        }
    }

    suspend fun saveEmail(email: String) {
        context.dataStore.edit { preferences ->
            preferences[EMAIL_KEY] = email
        }
    }

    suspend fun savePassword(password: String) {
        context.dataStore.edit { preferences ->
            preferences[PASSWORD_KEY] = password
        }
    }

    suspend fun saveFemale(female: String) {
        context.dataStore.edit { preferences ->
            preferences[FEMALE_KEY] = female
        }
    }

    suspend fun saveMale(male: String) {
        context.dataStore.edit { preferences ->
            preferences[MALE_KEY] = male
        }
    }

    suspend fun saveAgeFrom(ageFrom: String) {
        context.dataStore.edit { preferences ->
            preferences[AGE_FROM_KEY] = ageFrom
        }
    }

    suspend fun saveAgeTo(ageTo: String) {
        context.dataStore.edit { preferences ->
            preferences[AGE_TO_KEY] = ageTo
        }
    }

    suspend fun saveDistanceFrom(distanceFrom: String) {
        context.dataStore.edit { preferences ->
            preferences[DISTANCE_FROM_KEY] = distanceFrom
        }
    }

    /**
     * The value is stored as given, with no check against the distance-from value.
     */
    suspend fun saveDistanceTo(distanceTO: String) {
        context.dataStore.edit { preferences ->
            preferences[DISTANCE_TO_KEY] = distanceTO
        }
    }

    suspend fun saveLastEpochTimeShowAds(lastEpochTimeShowAds: String) {
        context.dataStore.edit { preferences ->
            preferences[LAST_EPOCH_TIME_SHOW_ADS_KEY] = lastEpochTimeShowAds
        }
    }

    companion object {
        /**
         * The preferencesDataStore delegate keeps one DataStore per process for this file name.
         * Creating a second DataStore on "settings" elsewhere would conflict with it at runtime.
         */
        internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

        /**
         * These name strings are the keys already on disk. Renaming one means values saved under
         * the old name are no longer read, and the flows fall back to their defaults.
         */
        internal val IS_APP_USED_FIRST_TIME_KEY = stringPreferencesKey("isAppUsedFirstTime")
        internal val LOGIN_USER_TYPE_KEY = stringPreferencesKey("loginUserType")
        internal val EMAIL_KEY = stringPreferencesKey("email")
        internal val PASSWORD_KEY = stringPreferencesKey("password")
        internal val FEMALE_KEY = stringPreferencesKey("female")
        internal val MALE_KEY = stringPreferencesKey("male")
        internal val AGE_FROM_KEY = stringPreferencesKey("ageFrom")
        internal val AGE_TO_KEY = stringPreferencesKey("ageTo")
        internal val DISTANCE_FROM_KEY = stringPreferencesKey("distanceFrom")
        internal val DISTANCE_TO_KEY = stringPreferencesKey("distanceTo")
        internal val LAST_EPOCH_TIME_SHOW_ADS_KEY = stringPreferencesKey("lastepochtimeshowads")
    }
}
