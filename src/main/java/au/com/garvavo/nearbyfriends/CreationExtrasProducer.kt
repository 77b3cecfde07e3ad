/*
 * Supplies the creation extras for view model creation: it uses the given producer's result when
 * there is one, otherwise the activity's defaults.
 */
package au.com.garvavo.nearbyfriends

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is null, or it returns null, the activity's default extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
