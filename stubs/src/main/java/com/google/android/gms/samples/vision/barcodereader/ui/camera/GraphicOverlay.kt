// Stand-in for the Play services vision sample's camera overlay view (not served; nothing in the tree declares it):
// the view laid over the camera preview, which app.core2.WidgetHolder kind 13 holds with one of its graphics.
package com.google.android.gms.samples.vision.barcodereader.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
