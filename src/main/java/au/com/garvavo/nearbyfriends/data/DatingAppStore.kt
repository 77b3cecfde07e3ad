package au.com.garvavo.nearbyfriends.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DatingAppStore(private val context: Context) {

    val getIsAppUsedFirstTime: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[IS_APP_USED_FIRST_TIME_KEY]
    }

    val getLoginUserType: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[LOGIN_USER_TYPE_KEY]
    }

    val getEmail: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[EMAIL_KEY]
    }

    val getPassword: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[PASSWORD_KEY]
    }

    val getFemale: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[FEMALE_KEY]
    }

    val getMale: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[MALE_KEY]
    }

    val getAgeFrom: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[AGE_FROM_KEY]
    }

    val getAgeTo: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[AGE_TO_KEY]
    }

    val getDistanceFrom: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[DISTANCE_FROM_KEY]
    }

    val getDistanceTo: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[DISTANCE_TO_KEY]
    }

    val getLastEpochTimeShowAds: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[LAST_EPOCH_TIME_SHOW_ADS_KEY]
    }

    suspend fun saveIsAppUsedFirstTime(isAppUsedFirstTime: String) {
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
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

        private val IS_APP_USED_FIRST_TIME_KEY = stringPreferencesKey("isAppUsedFirstTime")
        private val LOGIN_USER_TYPE_KEY = stringPreferencesKey("loginUserType")
        private val EMAIL_KEY = stringPreferencesKey("email")
        private val PASSWORD_KEY = stringPreferencesKey("password")
        private val FEMALE_KEY = stringPreferencesKey("female")
        private val MALE_KEY = stringPreferencesKey("male")
        private val AGE_FROM_KEY = stringPreferencesKey("ageFrom")
        private val AGE_TO_KEY = stringPreferencesKey("ageTo")
        private val DISTANCE_FROM_KEY = stringPreferencesKey("distanceFrom")
        private val DISTANCE_TO_KEY = stringPreferencesKey("distanceTo")
        private val LAST_EPOCH_TIME_SHOW_ADS_KEY = stringPreferencesKey("lastepochtimeshowads")
    }
}
