/*
 * Returns the activity's default view model factory each time it is invoked, so it can be passed
 * wherever a factory producer function is expected.
 */
package au.com.garvavo.nearbyfriends

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
