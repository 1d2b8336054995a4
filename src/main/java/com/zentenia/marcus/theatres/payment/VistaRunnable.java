package com.zentenia.marcus.theatres.payment;

/**
 * Runnable that forwards to one of the encryption callbacks, handing it the screen.
 */
public final class VistaRunnable implements java.lang.Runnable {
    // Selects which encryption callback is run for the screen.
    public final int type;
    public final PaymentScreen_Vista screen;

    public VistaRunnable(PaymentScreen_Vista paymentScreen_Vista, int type) {
        this.type = type;
        this.screen = paymentScreen_Vista;
    }

    @Override
    public final void run() {
        // Types 0 and 1 go to CipherObserver's two key requests, while 2 and every other value go to two
        // different key-request classes.
        switch (type) {
            case 0:
                CipherObserver.Companion.requestEncryption(this.screen);
                return;
            case 1:
                CipherObserver.Companion.requestEncryptionRetry(this.screen);
                return;
            case 2:
                EncryptionKeyIncreaseCallback.requestEncryptionKey(this.screen);
                return;
            // Handles 3 and any other unlisted type.
            default:
                EncryptionKeyDelayedCallback.requestEncryptionKey(screen);
                return;
        }
    }
}
