package app.ui

/**
 * The alert set-ups HomeObserver gives its error dialogs: each adds an "OK" button that only
 * dismisses (DialogActions).
 */
object ConfigChangeHandler {
    @JvmField val ACCOUNT_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_1
    @JvmField val MEMBER_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_3
    @JvmField val SUBSCRIPTION_ID_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_6
    @JvmField val SERVER_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_8
    @JvmField val GPS_THEATRES_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_10
    @JvmField val THEATRES_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_12
    @JvmField val SPECIALS_ERROR_ACTION: DialogActions = DialogActions.INSTANCE_14
}
