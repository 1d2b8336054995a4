package com.zentenia.marcus.theatres.login

import androidx.appcompat.app.AppCompatActivity

/** The QR sign-in screen; only its close button (ActionClickListener 16) names it. */
class QRLoginnew : AppCompatActivity()
