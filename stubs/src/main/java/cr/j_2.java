package cr;

// Stand-in for an okhttp internal (obfuscated cr.j_2, absent from the tree): the flag (E) that
// CallbackDispatcher's default case sets when a write fails with an IOException.
public class j_2 {
    public boolean E;
}
