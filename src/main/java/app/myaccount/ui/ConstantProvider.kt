/*
 * Supplies the shared BrightnessManager.instance as a no-argument function, and INSTANCE is a
 * ready-made zero-arity copy for callers.
 */
package app.myaccount.ui

import kotlin.jvm.internal.Lambda
import app.ui4.BrightnessManager

class ConstantProvider(arity: Int) : Lambda<BrightnessManager>(arity), () -> BrightnessManager {
    override fun invoke(): BrightnessManager {
        return BrightnessManager.instance
    }

    companion object {
        @JvmField
        val INSTANCE = ConstantProvider(0)
    }
}
