/*
 * Forwarding implementation that passes every call to the repository given at construction and
 * returns its result unchanged. Some methods first check string or payload arguments for null with
 * Kotlin's parameter checks; the rest pass their arguments through unchecked.
 */
package app.push2;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PushListenerDelegate implements sj.b_2 {
    public final sj.b_2 delegate;

    public PushListenerDelegate(sj.f_2 repository, app.config.model.SdkInstance sdkInstance) {
        // Throws at once if sdkInstance is null, before the delegate is stored.
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The repository becomes the target of every forwarded call below.
        this.delegate = repository;
    }

    @Override
    public final long a(uj.c_2 notificationPayload, long time) {
        // Because this check runs before delegation, a null payload throws here and never reaches
        // the repository.
        Intrinsics.checkNotNullParameter(notificationPayload, "notificationPayload");
        return delegate.a(notificationPayload, time);
    }

    @Override
    public final void b() {
        delegate.b();
    }

    @Override
    public final boolean c() {
        return delegate.c();
    }

    @Override
    public final List d() {
        return delegate.d();
    }

    @Override
    public final long e(uj.c_2 payload) {
        // No null check is made here, so a null payload reaches the delegate as it is.
        return delegate.e(payload);
    }

    @Override
    public final String f() {
        return delegate.f();
    }

    @Override
    public final Bundle g(String campaignId) {
        // The same rule holds for every campaign id, notification id and tag parameter: it is
        // rejected when null, before the delegate sees it.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return delegate.g(campaignId);
    }

    @Override
    public final uj.c_2 h(String id) {
        // Unlike m, this lookup does not check its id, so null passes through to the delegate.
        return delegate.h(id);
    }

    @Override
    public final void i() {
        delegate.i();
    }

    @Override
    public final void j(String notificationTag) {
        Intrinsics.checkNotNullParameter(notificationTag, "notificationTag");
        delegate.j(notificationTag);
    }

    @Override
    public final long k(String campaignId, long time, String value) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return delegate.k(campaignId, time, value);
    }

    @Override
    public final long l(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        return delegate.l(notificationId);
    }

    @Override
    public final uj.c_2 m(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        return delegate.m(notificationId);
    }

    @Override
    public final int n(Bundle bundle) {
        // The bundle is not checked, so a null bundle reaches the delegate unchanged.
        return delegate.n(bundle);
    }

    @Override
    public final void o(boolean enabled) {
        delegate.o(enabled);
    }

    @Override
    public final void p(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        delegate.p(campaignId);
    }

    @Override
    public final String q() {
        return delegate.q();
    }

    @Override
    public final boolean r(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return delegate.r(campaignId);
    }
}
