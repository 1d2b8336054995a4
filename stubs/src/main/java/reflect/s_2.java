package reflect;

import java.util.ArrayList;

// Stand-in for an R8-renamed listener registry (obfuscated reflect.s_2, absent from the tree): the
// entries (c) CallbackDispatcher (17) notifies in order.
public class s_2 {
    public final ArrayList<r_2> c = new ArrayList<>();
}
