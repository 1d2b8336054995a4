/*
 * A worker thread with two jobs, picked by which constructor built it. The string constructor
 * fetches the visitor form configuration over HTTP with 30-second timeouts and reads the nested
 * "form" object. It fills in blank field labels from string resources and stores the result in
 * ChatGlobalState, then posts a TaskRunnable to the application manager's handler. The view
 * constructor instead schedules an update of the two views on the current activity's UI thread and
 * then sleeps 300 ms. primary and secondary hold strings in the first mode and views in the
 * second, so the casts in run rely on the matching constructor.
 */
package dorveno.form;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.FieldMeta;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.inapp.MultiTaskRunnable;

import app.chat.core.ChatGlobalState;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.clicks2.CommonUtils;

import app.work.task.ApiConfig;

import app.chat.ui.AppContextProvider;

import app.signup.TaskRunnable;

import app.util.SdkUtils;

import chat.utils.AttributeTypeResolver;

import text.StringBuilderUtils;

import ui.launcher.ApplicationManager;

import chatform.ChatVisitorInfo;
import chatform.ChatBotInfo;

import params.QueryParams;

public final class FormFetchTask extends Thread {
    public static final int MODE_FETCH = 0;
    // 0 fetches the visitor form configuration, anything else updates the views on the UI thread
    public final int mode;
    /**
     * Set only by the view constructor; fetch mode leaves it null and never reads it.
     */
    public Object host;
    public final Object primary;
    public final Object secondary;

    /**
     * Fetch mode: primary is the avuid and secondary the lsid, both appended to the request URL.
     */
    public FormFetchTask(String avuid, String lsid) {
        super();
        this.mode = MODE_FETCH;
        this.primary = avuid;
        this.secondary = lsid;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case MODE_FETCH /* 0 */:
                // Produces "<base>/<screen>/fetchvisitorconfigurations.ls?avuid=A&lsid=L", with A
                // and L appended as given, not URL-encoded.
                String url = CommonUtils.newBuilder(ApiConfig.getBaseUrl() + "/" + LiveChatUtil.getScreenName() + "/fetchvisitorconfigurations.ls", "?avuid=").append((String) this.primary).append("&lsid=").append((String) this.secondary).toString();
                if (!LiveChatUtil.isFormContextStarted()) {
                    // With avuid A and lsid L, the URL then ends
                    // "?avuid=A&lsid=L&clear_context=true".
                    url = StringBuilderUtils.concat(url, "&clear_context=true");
                }
                LiveChatUtil.log("Form: API url: " + url);
                try {
                    HttpURLConnection httpURLConnection = LiveChatUtil.getCommonHeaders((HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection()));
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(30000);
                    httpURLConnection.setInstanceFollowRedirects(true);
                    // Reading the response code sends the request; any code other than 200 returns
                    // without touching global state or posting anything.
                    int responseCode = httpURLConnection.getResponseCode();
                    LiveChatUtil.log("Form: API resp code: " + responseCode);
                    if (responseCode == 200) {
                        String readStream = AttributeTypeResolver.readStream(httpURLConnection.getInputStream());
                        LiveChatUtil.log("Form: API resp: ".concat(readStream));
                        // Expects a JSON array whose first element holds objString.form. A missing
                        // level, an empty array or a wrong type throws, and the catch below
                        // handles it.
                        Hashtable hashtable = (Hashtable) ((Hashtable) ((Hashtable) ((ArrayList) SdkUtils.parseJson(readStream)).get(0)).get("objString")).get("form");
                        // Only a present but empty form sets noForm; a null form goes to the else
                        // branch and is handed to ChatVisitorInfo as is.
                        if (hashtable != null && hashtable.isEmpty()) {
                            ChatGlobalState.noForm = true;
                        } else {
                            ChatGlobalState.noForm = false;
                            final ChatVisitorInfo chatVisitorInfo = new ChatVisitorInfo(hashtable);
                            final ArrayList fields = chatVisitorInfo.fields;
                            // Fields without a label get a default one based on their meta
                            for (ChatBotInfo next : (ArrayList<ChatBotInfo>) fields) {
                                // Only fields that carry meta and whose text is blank after
                                // trimming get a default label.
                                if (next.meta != null && next.text.trim().length() == 0) {
                                    // Stays empty when params has a key other than the four named
                                    // ones, or when neither params nor selectOptions is set, so
                                    // the field text becomes "".
                                    String label = "";
                                    FieldMeta meta = next.meta;
                                    QueryParams params = meta.params;
                                    if (params != null) {
                                        String key = params.key;
                                        if (key.equalsIgnoreCase("visitor_name")) {
                                            Application application = MobilistenInitProvider.p;
                                            label = AppContextProvider.getContext().getString(R.string.livechat_messages_prechatform_conversation_name);
                                        } else if (key.equalsIgnoreCase("visitor_email")) {
                                            Application application = MobilistenInitProvider.p;
                                            label = AppContextProvider.getContext().getString(R.string.livechat_messages_prechatform_conversation_email);
                                        } else if (key.equalsIgnoreCase("visitor_phone")) {
                                            Application application = MobilistenInitProvider.p;
                                            label = AppContextProvider.getContext().getString(R.string.livechat_messages_prechatform_conversation_phone);
                                        } else if (key.equalsIgnoreCase("campaign")) {
                                            Application application = MobilistenInitProvider.p;
                                            label = AppContextProvider.getContext().getString(R.string.livechat_messages_prechatform_conversation_campaign);
                                        }
                                    } else if (meta.selectOptions != null) {
                                        Application application = MobilistenInitProvider.p;
                                        label = AppContextProvider.getContext().getString(R.string.livechat_messages_prechatform_conversation_dept);
                                    }
                                    next.text = label;
                                }
                            }
                            if (chatVisitorInfo.formType.equalsIgnoreCase("conversation")) {
                                // A conversation form stores just its last field; an empty field
                                // list throws here, is logged, and skips the post below.
                                ChatGlobalState.conversationBot = (ChatBotInfo) fields.get(fields.size() - 1);
                            } else {
                                ChatGlobalState.visitorInfo = chatVisitorInfo;
                            }
                        }
                        // Posted after global state is updated, for both the empty-form and
                        // filled-form cases, so the posted task sees the new values.
                        ZohoLiveChat.getApplicationManager().p.post(new TaskRunnable(this, 3));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // URL, I/O, parsing and cast failures all end here: they are logged and
                    // nothing is posted.
                    LiveChatUtil.log(e);
                    return;
                }
            default:
                try {
                    ((ApplicationManager) this.host).currentActivity.runOnUiThread(new MultiTaskRunnable(this, (ImageView) this.primary, (TextView) this.secondary, 14));
                    // The sleep starts after the update is queued on the UI thread; an interrupt
                    // cuts it short and is only logged.
                    Thread.sleep(300);
                    return;
                } catch (InterruptedException e) {
                    LiveChatUtil.log(e);
                    return;
                }
        }
    }

    public FormFetchTask(ApplicationManager applicationManager, ImageView imageView, TextView textView) {
        super();
        // Any mode other than 0 sends run to the view-update branch.
        this.mode = 1;
        this.host = applicationManager;
        this.primary = imageView;
        this.secondary = textView;
    }
}
