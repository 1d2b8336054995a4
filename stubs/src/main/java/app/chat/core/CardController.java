// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.CardController; Mobilisten, not
// served): the delayed task of a long press on a link, which runs its action when the press lasts.
package app.chat.core;

public final class CardController implements Runnable {
    public Object action;

    @Override
    public void run() {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
