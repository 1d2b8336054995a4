/*
 * Click handler for the signup screen, whose constructor int picks the action: open the terms
 * page, open the privacy page, go back, or validate the form and start registration. Validation
 * checks the fields one at a time in a fixed order and stops at the first failure. It shows that
 * field's error text or, for an unchecked terms box, an alert. When every check passes it stores
 * the email, password and last name and sets the login state. It then either calls registerUser
 * directly or starts biometric authentication with the activity's cipher and uuid. Any exception
 * during validation or registration is caught and only printed.
 */
package app.signup;

import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.signup.SignupNew;

import javax.crypto.Cipher;

import app.parcel3.EmailValidator;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignupClickListener2 implements View.OnClickListener {
    /**
     * Action selector: 0 opens the terms page, 1 the privacy policy, 2 goes back, and any other
     * value runs the submit flow.
     */
    public final int position;
    public final SignupNew signupActivity;

    public SignupClickListener2(SignupNew signupActivity, int i) {
        this.position = i;
        this.signupActivity = signupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SignupNew signupActivity2 = this.signupActivity;
        switch (i) {
            case 0: {
                int mode = SignupNew.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signupActivity2, "this$0");
                // The intent is launched with the activity's context field as its context.
                signupActivity2.startActivity(new Intent(signupActivity2.context, TermsandConditions.class));
                return;
            }
            case 1: {
                int mode = SignupNew.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signupActivity2, "this$0");
                signupActivity2.startActivity(new Intent(signupActivity2.context, PrivacyPolicy.class));
                return;
            }
            case 2: {
                int mode = SignupNew.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signupActivity2, "this$0");
                signupActivity2.onBackPressed();
                return;
            }
            default: {
                int mode = SignupNew.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signupActivity2, "this$0");
                SignupNew context = signupActivity2.context;
                try {
                    // Errors on these four fields are cleared first, so a field fixed since the
                    // last tap stops showing its old message. Only the check that fails on this
                    // tap turns an error back on.
                    signupActivity2.getBinding().tilFirstName.setErrorEnabled(false);
                    signupActivity2.getBinding().tilLastName.setErrorEnabled(false);
                    signupActivity2.getBinding().tilEmail.setErrorEnabled(false);
                    signupActivity2.getBinding().tilPassword.setErrorEnabled(false);
                    CharSequence text = signupActivity2.getBinding().etFirstName.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // This only rejects an empty first name, so a name made of spaces passes. The
                    // email check below uses isBlank and rejects whitespace-only input.
                    if (text.length() == 0) {
                        StringsKt.replace(signupActivity2.getBinding().etFirstName.getText().toString(), " ", "", false);
                        signupActivity2.getBinding().tilFirstName.setErrorEnabled(true);
                        signupActivity2.getBinding().tilFirstName.setError(signupActivity2.getString(R.string.str_first_name));
                    } else {
                        CharSequence text2 = signupActivity2.getBinding().etLastName.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                        if (text2.length() == 0) {
                            signupActivity2.getBinding().tilLastName.setErrorEnabled(true);
                            signupActivity2.getBinding().tilLastName.setError(signupActivity2.getString(R.string.str_last_name));
                        } else if (StringsKt.isBlank(signupActivity2.getBinding().etEmail.getText().toString())) {
                            signupActivity2.getBinding().tilEmail.setErrorEnabled(true);
                            signupActivity2.getBinding().tilEmail.setError(signupActivity2.getString(R.string.str_email));
                        } else {
                            Editable text3 = signupActivity2.getBinding().etEmail.getText();
                            Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                            // EmailValidator runs only after the blank check, so blank input and
                            // malformed input get different messages.
                            if (!EmailValidator.isValidEmail(text3)) {
                                signupActivity2.getBinding().tilEmail.setErrorEnabled(true);
                                signupActivity2.getBinding().tilEmail.setError(signupActivity2.getString(R.string.str_email_valid));
                            } else if (!signupActivity2.isPasswordValid) {
                                signupActivity2.getBinding().tilPassword.setErrorEnabled(true);
                                signupActivity2.getBinding().tilPassword.setError(signupActivity2.getString(R.string.str_password_valid));
                            } else {
                                CharSequence text4 = signupActivity2.getBinding().etMobile.getText();
                                Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                                if (text4.length() == 0) {
                                    signupActivity2.getBinding().tilMobile.setErrorEnabled(true);
                                    signupActivity2.getBinding().tilMobile.setError(signupActivity2.getString(R.string.str_mobile));
                                } else if (StringsKt.trim((CharSequence) StringsKt.replace(signupActivity2.getBinding().etMobile.getText().toString(), "-", "", false)).toString().length() < 10) {
                                    signupActivity2.getBinding().tilMobile.setErrorEnabled(true);
                                    signupActivity2.getBinding().tilMobile.setError(signupActivity2.getString(R.string.str_mobile_valid));
                                } else if (StringsKt.startsWith(signupActivity2.getBinding().etMobile.getText().toString(), "1", false)) {
                                    signupActivity2.getBinding().tilMobile.setErrorEnabled(true);
                                    signupActivity2.getBinding().tilMobile.setError(signupActivity2.getString(R.string.str_mobile_valid));
                                } else if (!signupActivity2.getBinding().cbTerms.isChecked()) {
                                    String string = signupActivity2.getString(R.string.accept_terms_condition);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    // An unchecked terms box shows an alert instead of a field
                                    // error.
                                    DialogBuilder.build(signupActivity2, string, null, AlertOptionLambda.OPTION_0).show();
                                } else {
                                    // These values are saved before the server call, so they stay
                                    // in preferences even if registration fails later.
                                    signupActivity2.getPreferencesHelper().setEmail(signupActivity2.getBinding().etEmail.getText().toString());
                                    signupActivity2.getPreferencesHelper().setPassword(signupActivity2.getBinding().etPassword.getText().toString());
                                    signupActivity2.getPreferencesHelper().setLastName(signupActivity2.getBinding().etLastName.getText().toString());
                                    String prefsName = AppConstants.PREFS_NAME;
                                    PrefsHelper.putString(context, "lastname", signupActivity2.getBinding().etLastName.getText().toString());
                                    // The login state is set to the string 0 here. The response
                                    // observer writes the same value again after a successful
                                    // signup.
                                    PrefsHelper.putString(context, AppConstants.KEY_LOGIN_STATE, "0");
                                    // Biometrics are used only when they are enabled and
                                    // AppConstants.SKIP_BIOMETRIC is false. In either other case
                                    // the user is registered straight away.
                                    if (!signupActivity2.isBiometricEnabled) {
                                        signupActivity2.registerUser();
                                    } else if (AppConstants.SKIP_BIOMETRIC) {
                                        signupActivity2.registerUser();
                                    } else {
                                        // A null cipher raises Kotlin's uninitialized-property
                                        // exception. The surrounding catch turns it into a printed
                                        // stack trace, so the tap has no visible effect.
                                        Cipher cipher = signupActivity2.cipherNotInvalidated;
                                        if (cipher != null) {
                                            signupActivity2.authenticate(cipher, signupActivity2.uuid);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cipherNotInvalidated");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
