package z0;

import kotlin.jvm.functions.Function0;

// Stand-in for an R8 log-message supplier (obfuscated z0.b_2, absent from the tree): the text for
// a message kind and the two objects it concerns, as CallbackDispatcher and ResultDispatcher log it.
public final class b_2 implements Function0<String> {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String invoke() {
        return "message " + kind + ": " + first + " " + second;
    }
}
