package w0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

// Stand-in for androidx datastore's internal SingleProcessDataStore (obfuscated w0.t0_2; datastore
// is not in the build): the write actor (h) that takes messages, and the lazily opened connection
// (j), as CallbackDispatcher (1) uses them when the store's scope ends.
public class t0_2 {
    public Actor h = new Actor();
    public Lazy<Object> j;

    public static class Actor {
        public final List<Object> messages = new ArrayList<>();

        public void B(Object message) {
            messages.add(message);
        }
    }
}
