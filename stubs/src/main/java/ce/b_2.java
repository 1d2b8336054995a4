package ce;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an R8-renamed library holder (obfuscated ce.b_2, absent from the tree): a list of
// strings (k) that CallbackDispatcher (7) adds to a JSON array.
public class b_2 {
    public List<String> k = new ArrayList<>();
}
