/*
 * Holds a MoEActivity and an index, and on invoke() returns the result of one of five message
 * builders chosen by that index, so the text is only produced when the supplier is called.
 */
package com.moe.pushlibrary.activities;

import function.ValueProvider;

public final class MoEActivityIndexedSupplier implements ValueProvider {
    public final int index;
    public final MoEActivity activity;

    public MoEActivityIndexedSupplier(MoEActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MoEActivity activity = this.activity;
        // Indexes 0 to 3 map to fixed MoEActivity builders; any other value, negative ones
        // included, falls to the default.
        switch (index) {
            case 0:
                return MoEActivity.createStartedMessage(activity);
            case 1:
                return MoEActivity.createExtrasMessage(activity);
            case 2:
                return MoEActivity.createPayloadMessage(activity);
            case 3:
                return MoEActivity.createErrorMessage(activity);
            default:
                return MoEActivity$onCreate$4.logMessage(activity);
        }
    }
}
