/*
 * Returns the activity's own view model store, so view models created through it share the
 * activity's lifetime.
 */
package au.com.garvavo.nearbyfriends

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
