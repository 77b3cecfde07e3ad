/*
 * Wraps each downstream collector in an adapter, so every collect subscribes anew to the upstream
 * preferences and emits one string per Preferences value.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the "distance from" value, "0" when it is not set
class DistanceFromFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(Collector(collector))
    }

    /**
     * Forwards each mapped value; keeps no state beyond the downstream collector.
     */
    private class Collector(private val collector: FlowCollector<String>)
        : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[DatingAppStore.DISTANCE_FROM_KEY] ?: "0")
        }
    }

}
