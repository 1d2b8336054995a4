/*
 * Packs a target object, a boolean and a selector index so that a log message can be built later
 * through invoke(). The index picks which message to build and fixes what type target must be, and
 * the boolean is placed into that message.
 */
package com.moe.pushlibrary.activities;

import app.clicks2.CommonUtils;

import core.authority.AuthorityHandler;

import push.rich.RichPushBuilder;

import function.ValueProvider;

public final class MoEActivityFlaggedSupplier implements ValueProvider {
    public final int index;
    public final boolean flag;
    public final Object target;

    public MoEActivityFlaggedSupplier(Object target, boolean flag, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        boolean flag = this.flag;
        Object target = this.target;
        // Index 0 expects a MoEActivity, 1 a RichPushBuilder and every other value an
        // AuthorityHandler; a target of another type fails with ClassCastException only when
        // invoke() runs.
        switch (index) {
            case 0:
                return MoEActivity.createFlagMessage((MoEActivity) target, flag);
            case 1:
                return CommonUtils.appendStringsAndFlag(new StringBuilder(), (String) ((RichPushBuilder) target).secondary, " createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = ", flag);
            default:
                return CommonUtils.appendStringsAndFlag(new StringBuilder(), ((AuthorityHandler) target).tag, " isAuthorityBlocked(): ", flag);
        }
    }
}
