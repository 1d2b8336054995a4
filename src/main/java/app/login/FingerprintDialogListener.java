package app.login;

/**
 * The sign-in fingerprint dialog (FingerprintDialog) as the fingerprint callback sees it; the
 * callback's tasks cast it back to the dialog.
 */
public interface FingerprintDialogListener {
}
