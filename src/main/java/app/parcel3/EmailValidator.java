package app.parcel3;

import android.util.Patterns;

/**
 * E-mail address check of the sign-in, sign-up, forgot-password, rewards and guest forms: a
 * non-empty text that is an e-mail address.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValid(CharSequence email) {
        return isValidEmail(email);
    }
}
