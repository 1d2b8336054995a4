// Stand-in for MoEngage internal app.userstate.UserStateObserver: the first-commit copy
// (src/main/java/app/userstate/UserStateObserver.java) needs a chain of library internals that exist
// nowhere; this carries the members the app calls (the log tag ViewBinderFactory reads). Delete it
// when the copy comes in.
package app.userstate

/** Only type 1 gets the in-app tag; every other value gets the card tag. */
class UserStateObserver(val type: Int) {
    @JvmField
    val tag = if (type == 1) "InApp_9.1.0_InAppUserStateObserver" else "CardsCore_3.0.0_CardUserStateObserver"
}
