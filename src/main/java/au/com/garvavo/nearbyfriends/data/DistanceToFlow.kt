/*
 * Maps each emitted preferences snapshot to the stored distance string, falling back to "99999"
 * when unset.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Flow<Preferences>.distanceToFlow: Flow<String>
  get() = map { it[DatingAppStore.DISTANCE_TO_KEY] ?: "99999" }
