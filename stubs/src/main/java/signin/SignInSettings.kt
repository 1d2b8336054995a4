// Stand-in for a Play services sign-in internal signin.SignInSettings (its public form has no public constructor
// or fields; nothing in the tree declares it): the sign-in options an API client asks with; DEFAULT asks for none.
package signin

class SignInSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SignInSettings()
    }
}
