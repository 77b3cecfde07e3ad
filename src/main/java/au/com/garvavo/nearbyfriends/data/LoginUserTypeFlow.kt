/*
 * Maps each preferences snapshot to the stored login user type string, empty when the key is
 * absent.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Flow<Preferences>.loginUserTypeFlow: Flow<String>
  get() = map { it[DatingAppStore.LOGIN_USER_TYPE_KEY] ?: "" }
