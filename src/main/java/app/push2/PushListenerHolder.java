/*
 * Mutable holder for one push message listener, which stays null until it is assigned.
 */
package app.push2;

import com.moengage.pushbase.push.PushMessageListener;

public final class PushListenerHolder {
    public PushMessageListener listener;
}
