// Stand-in for MoEngage push internal com.moengage.pushbase.internal.activity.PermissionActivity
// (MoEngage SDK, not served; nothing in the tree declares it): the screen that asks for the
// notification permission; the app reads only what every activity has.
package com.moengage.pushbase.internal.activity

import androidx.appcompat.app.AppCompatActivity

class PermissionActivity : AppCompatActivity()
