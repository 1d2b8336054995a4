/*
 * Activities extending this get a tinyDB field built from themselves during onCreate.
 */
package com.zentenia.marcus.theatres.utils

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Lateinit, so reading it before onCreate throws.
     */
    lateinit var tinyDB: DefaultPrefsInitializer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDB = DefaultPrefsInitializer(this)
    }
}
