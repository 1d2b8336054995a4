// Stand-in for an R8-merged MoEngage in-app log line (app.inapp.ApiHelper, MoEngage SDK, not served): the key
// that reaches the HTML in-app's back key listener.
package app.inapp;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class ApiHelper implements Function0<String> {
    public final Object engine;
    public final int keyCode;
    public final KeyEvent event;
    public final int kind;

    public ApiHelper(Object engine, int keyCode, KeyEvent event, int kind) {
        this.engine = engine;
        this.keyCode = keyCode;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "InApp_9.1.0_HtmlInAppViewEngine handleBackPress() : key: " + keyCode + " action: " + event.getAction();
    }
}
