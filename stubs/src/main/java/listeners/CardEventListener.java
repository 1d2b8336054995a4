package listeners;

// Stand-in for a MoEngage cards internal listener (not served; absent from the tree): told the
// result of a card action, as VisibilityRunnable's default case calls it.
public interface CardEventListener {
    void onResult(Object result);
}
