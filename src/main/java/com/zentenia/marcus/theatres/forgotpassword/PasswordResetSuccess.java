package com.zentenia.marcus.theatres.forgotpassword;

import android.content.Intent;
import android.os.Bundle;

import com.zentenia.marcus.theatres.login.LoginScreenNew;

import app.broadcast.ClickHandler;

import gp.n_2;

import app.binding.ImageBinding;

import app.ui4.BaseActivity;

import app.binding2.ViewBindingFactory;

import u3.j_2;

public final class PasswordResetSuccess extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent( this, LoginScreenNew.class);
        startActivity(intent);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2 binding$delegate = j_2.u(new ViewBindingFactory( this, 21));
        setContentView((( ImageBinding ) binding$delegate.getValue()).root);


        (( ImageBinding ) binding$delegate.getValue()).image.setOnClickListener(new ClickHandler(this, 7));
    }
}
