// Stand-in for an R8-named pair (util.Pair2; the cards sync of app.inapp.messages.CardController and
// OperationQueue names it, exists nowhere here): a queued immediate cards sync, its listener (first) and the
// user state it syncs for (second).
package util;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
