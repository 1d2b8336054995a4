package app.login

/**
 * Implemented by the sign-in screen (LoginScreenNew); the fingerprint callback checks its context
 * against it before handing the stored login back to the screen.
 */
interface LoginScreenListener
