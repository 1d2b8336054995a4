/*
 * Only forwards successRefresh to the screen's Encryptionkey method, doing nothing else.
 */
package com.zentenia.marcus.theatres.payment

import app.ui4.RefreshCallback

class EncryptionKeyCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {
        screen.Encryptionkey()
    }

}
