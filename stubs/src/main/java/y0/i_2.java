package y0;

// Stand-in for androidx datastore's internal closeable scope (obfuscated y0.i_2; datastore is not
// in the build): closed by CallbackDispatcher (1) when its store shuts down.
public interface i_2 {
    void close();
}
