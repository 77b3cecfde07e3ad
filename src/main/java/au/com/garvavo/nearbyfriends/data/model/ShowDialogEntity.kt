package au.com.garvavo.nearbyfriends.data.model

/**
 * Whether a dialog is showing
 */
data class ShowDialogEntity(
    var isShowing: Boolean
)
