package app.state2;

import datamap.DataMapBuilder;

import user.identity.BaseUserEvent;

/**
 * Data passed to the observers when the user state changes.
 */
public final class UserStateData extends BaseUserEvent {

    public final UserState state;

    public UserStateData(UserState userState, boolean enabled, DataMapBuilder builder) {
        super(enabled, builder);
        this.state = userState;
    }

    @Override
    public final String toString() {
        // Prints the inherited isEnabled and payload fields next to the state.
        return "UserStateData(state=" + this.state + ", shouldHandleAsync=" + isEnabled + ", data=" + payload + ')';
    }
}
