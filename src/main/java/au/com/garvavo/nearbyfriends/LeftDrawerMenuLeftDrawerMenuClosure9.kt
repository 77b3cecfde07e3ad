package au.com.garvavo.nearbyfriends

/**
 * No-op click handler that does nothing when invoked and holds no state.
 */
internal object LeftDrawerMenuLeftDrawerMenuClosure9 : () -> Unit {
    override fun invoke() = Unit
}
