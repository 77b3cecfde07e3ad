/*
 * Holds shared composable lambdas: a Menu icon slot and two destination bodies typed to fit a
 * Navigation Compose destination's content parameter.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object DatingAppNavigationLambdas {
  /**
   * Stored as a val, so every caller gets the same lambda instance rather than a new one each
   * time.
   */
  internal val menuIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = null)
  }

  /**
   * The NavBackStackEntry argument is ignored and nothing is drawn while this destination is
   * shown.
   */
  internal val shareDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // empty content
  }

  internal val logoutDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // empty content
  }
}
