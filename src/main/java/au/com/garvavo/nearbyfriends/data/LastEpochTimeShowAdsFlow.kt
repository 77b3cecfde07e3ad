/*
 * Maps each emitted preferences snapshot to the stored last ads epoch time string, defaulting to
 * "0" when absent.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Flow<Preferences>.lastEpochTimeShowAdsFlow: Flow<String>
  get() = map { it[DatingAppStore.LAST_EPOCH_TIME_SHOW_ADS_KEY] ?: "0" }
