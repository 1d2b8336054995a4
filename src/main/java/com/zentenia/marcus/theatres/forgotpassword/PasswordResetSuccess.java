/*
 * Shows the password-reset confirmation screen, puts a ClickHandler on its image, and returns the
 * user to LoginScreenNew when back is pressed.
 */
package com.zentenia.marcus.theatres.forgotpassword;

import android.content.Intent;
import android.os.Bundle;

import com.zentenia.marcus.theatres.login.LoginScreenNew;

import app.broadcast.ClickHandler;

import kotlin.Lazy;

import app.binding.ImageBinding;

import app.ui4.BaseActivity;

import app.binding2.ViewBindingFactory;

import kotlin.LazyKt;

public final class PasswordResetSuccess extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling runs, this opens the login screen and finishes this one
        // so it is not left behind.
        Intent intent = new Intent( this, LoginScreenNew.class);
        startActivity(intent);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy binding = LazyKt.lazy(new ViewBindingFactory( this, ViewBindingFactory.BINDING_PASSWORD_RESET_SUCCESS));
        setContentView((( ImageBinding ) binding.getValue()).root);


        (( ImageBinding ) binding.getValue()).image.setOnClickListener(new ClickHandler(this, 7));
    }
}
