/*
 * A value pair of a string key and a WorkInfoState, compared field by field and printed with the
 * key labelled id.
 */
package app.core2;

import app.core.WorkInfoState;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String key;
    public WorkInfoState state;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IdAndState)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((IdAndState)other).key) ? this.state == ((IdAndState)other).state : false;
    }

    @Override
    public final int hashCode() {
        // The hash is the state's hash plus 31 times the key's hash; both fields must be non-null
        // here, whereas equals accepts a null key.
        return this.state.hashCode() + this.key.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.key + ", state=" + this.state + ")";
    }
}
