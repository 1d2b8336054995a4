// Stand-in for an R8-renamed internal of the sqlite runtime: the holder of the open database that
// an open helper hands out (empty until the helper opens it).
package android.support.v4.media;

public final class e_2 {
    public Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
