package app.ui

import android.widget.ImageView
import app.binding.PrivacyPolicyBinding
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.homepage.WebviewActivity
import kotlin.jvm.internal.Lambda

// Lazy initializer: variant 0 inflates the view binding, any other finds the toolbar back button
class WebviewLazyInit(
    val activity: WebviewActivity, val variant: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns Any, so each caller must cast the result to the binding or ImageView matching its
     * variant.
     */
    override fun invoke(): Any = when (variant) {
        0 -> PrivacyPolicyBinding.inflate(this.activity.layoutInflater)
        else -> this.activity.findViewById<ImageView>(R.id.ivBackToolbar2)
    }
}
