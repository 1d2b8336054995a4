/*
 * ChatSession that passes every call straight to a wrapped BaseSession and returns its results
 * unchanged. The only behaviour it adds is a null check on the new id in setId.
 */
package app.session.wrapper;

import session.BaseSession;
import session.ChatSession;

import data.SessionData;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSession implements ChatSession {
    public final ChatSession delegate;

    public ForwardingSession(BaseSession baseSession) {
        // The wrapped session is held as its ChatSession interface, so only interface methods are
        // reachable through this field.
        this.delegate = baseSession;
    }

    @Override // session.ChatSession
    public final void end() {
        this.delegate.end();
    }

    @Override // session.ChatSession
    public final void update(SessionData sessionData) {
        this.delegate.update(sessionData);
    }

    @Override // session.ChatSession
    public final String getId() {
        return this.delegate.getId();
    }

    @Override // session.ChatSession
    public final void setId(String sessionId) {
        // A null id is rejected here before the delegate sees it; every other method forwards its
        // arguments without checks.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.delegate.setId(sessionId);
    }

    @Override // session.ChatSession
    public final SessionData getData() {
        return this.delegate.getData();
    }

    @Override // session.ChatSession
    public final String getStatus() {
        return this.delegate.getStatus();
    }

    @Override // session.ChatSession
    public final void pause() {
        this.delegate.pause();
    }

    @Override // session.ChatSession
    public final void resume() {
        this.delegate.resume();
    }
}
