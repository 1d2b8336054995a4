package g2;

// Stand-in for an R8-renamed library function interface (obfuscated g2.j_2, absent from the tree):
// maps one value to another, as ResultDispatcher implements it for the Rokt placement response.
public interface j_2 {
    Object apply(Object value);
}
