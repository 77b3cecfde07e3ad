/*
 * Maps each emitted preferences snapshot to the stored first-time-use string, yielding an empty
 * string when unset.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Flow<Preferences>.isAppUsedFirstTimeFlow: Flow<String>
  get() = map { it[DatingAppStore.IS_APP_USED_FIRST_TIME_KEY] ?: "" }
