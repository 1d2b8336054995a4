package app.home.ui;

// Stand-in for an R8-renamed library message (obfuscated app.home.ui.u0_2, absent from the tree):
// the error a data store's write actor is told when its scope ends (CallbackDispatcher 1).
public class u0_2 {
    public final Throwable error;

    public u0_2(Throwable error) {
        this.error = error;
    }
}
