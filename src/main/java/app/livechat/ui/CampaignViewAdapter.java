/*
 * One class serves both as a Retrofit CallAdapter and as a holder for a campaign row's text and
 * checkbox. adapt wraps each call in an ExecutorHandler.ExecutorCall when an executor is stored,
 * and otherwise returns the call unchanged. responseType hands back the stored Type.
 */
package app.livechat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.chat.state.UiUtils;
import app.chat2.ClickActionHandler;
import com.zentenia.marcus.theatres.R;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import net.renladex.suspend.ExecutorHandler;

/**
 * Each constructor fills the three untyped fields with different kinds of objects, so the field
 * names only fit the view constructor. adapt() and responseType() read the fields as an executor and a Type.
 */
public final class CampaignViewAdapter implements retrofit2.CallAdapter {
    public final Object checkBox;
    public final Object owner;
    public final Object textView;

    public CampaignViewAdapter(Object owner, Object responseType, Object executor) {
        this.owner = owner;
        this.textView = responseType;
        this.checkBox = executor;
    }

    public CampaignViewAdapter(Method method, Method method2, Method method3) {
        this.textView = method;
        this.checkBox = method2;
        this.owner = method3;
    }

    @Override
    public final Object adapt(retrofit2.Call call) {
        Executor executor = (Executor) this.checkBox;
        return executor != null ? new ExecutorHandler.ExecutorCall(executor, call) : call;
    }

    @Override
    public final Type responseType() {
        return (Type) this.textView;
    }

    /**
     * Looks up the text and checkbox views in the given row and applies the shared typeface to the
     * text. Taps on the text then run a ClickActionHandler built with 6, this holder and the
     * action.
     */
    public CampaignViewAdapter(ResponseDialogAction responseDialogAction, View view) {
        this.owner = responseDialogAction;
        this.textView = (TextView) view.findViewById(R.id.siq_campaign_text);
        ((TextView) this.textView).setTypeface(UiUtils.typeface);
        this.checkBox = (AppCompatCheckBox) view.findViewById(R.id.siq_campaign_checkbox);
        ((TextView) this.textView).setOnClickListener(new ClickActionHandler(6, this, responseDialogAction));
    }
}
