// Stand-in for a Zoho SalesIQ chat internal (renamed here app.flow.StateValue; Mobilisten, not
// served): a value a chat view model publishes.
package app.flow;

public final class StateValue<T> {
    private final T value;

    public StateValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
