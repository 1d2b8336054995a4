/*
 * A Runnable holding two unrelated jobs, chosen by the type field that each constructor sets: type
 * 0 removes an in-app view as an auto-dismiss, and type 1 stores one asset of an HTML campaign.
 * The generic first to fifth fields and name hold each job's arguments, and run casts them back
 * according to type. Type 0 checks that the view is still attached, removes it, reports the
 * dismissal and clears the campaign for the activity. Type 1 saves the asset under the campaign
 * folder unless it is already stored, counts successes in a shared counter and always counts down
 * the latch so a waiting caller can continue.
 */
package app.inapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.config.model.SdkInstance;
import app.inapp.messages.TokenLogMessage;
import app.log.RemoteLogger;
import app.log.messages.DownloadLogLambda;
import app.log.messages.ImageLogLambda;
import app.payload.CampaignData;
import app.serial.ChatPushUtils;
import app.util.SdkUtils;
import meta.InAppMeta;
import push.rich.RichPushBuilder;
import sp.a_2;
import storage.LogTagHolder;
import validation.StringUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

public final class InAppTask implements Runnable {
    /**
     * 0 selects view removal; any other value falls into the download branch, which the second
     * constructor sets with 1.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the activity name for type 0 and the campaign id for type 1.
     */
    public final String name;

    /**
     * Builds a removal task; activityName names the activity whose campaign record is cleared once
     * the view is gone.
     */
    public InAppTask(FrameLayout root, View view, InAppViewManager inAppViewManager, CampaignData payload, Context context, String activityName) {
        this.type = 0;
        this.first = root;
        this.second = view;
        this.third = inAppViewManager;
        this.fourth = payload;
        this.fifth = context;
        this.name = activityName;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once; each branch casts them back to the types its
        // constructor stored.
        int type = this.type;
        String str = this.name;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ViewGroup viewGroup = (FrameLayout) first;
                View view = (View) second;
                InAppViewManager inAppViewManager = (InAppViewManager) third;
                CampaignData campaignData = (CampaignData) fourth;
                Context context = (Context) fifth;
                a_2.l(viewGroup, "$root");
                a_2.l(view, "$view");
                a_2.l(inAppViewManager, "this$0");
                SdkInstance sdkInstance = inAppViewManager.sdkInstance;
                a_2.l(campaignData, "$payload");
                a_2.l(context, "$context");
                a_2.l(str, "$activityName");
                try {
                    // indexOfChild returns -1 when the view is no longer a child of root, so the
                    // task logs and stops without reporting a second dismissal.
                    if (viewGroup.indexOfChild(view) == -1) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ViewManagerLogMessage(inAppViewManager, 10), 7);
                        return;
                    }
                    // The meta is built once and reused for removal, the removal callback,
                    // auto_dismiss tracking and clearing the campaign, in that order.
                    InAppMeta inAppConfigMeta = ChatPushUtils.toInAppConfigMeta(sdkInstance, campaignData);
                    inAppViewManager.removeView(context, view, inAppConfigMeta);
                    // The callbacks get the application context rather than the context passed in.
                    Context applicationContext = context.getApplicationContext();
                    a_2.k(applicationContext, "getApplicationContext(...)");
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new ViewManagerMetaLogMessage(inAppViewManager, inAppConfigMeta, 3), 7);
                    inAppViewManager.onViewRemoved(applicationContext, inAppConfigMeta, str);
                    SdkUtils.trackAutoDismiss(applicationContext, sdkInstance, inAppConfigMeta, "auto_dismiss");
                    inAppViewManager.clearCampaign(str, inAppConfigMeta.campaignId);
                    return;
                } catch (Throwable th) {
                    RemoteLogger.log(sdkInstance.logger, 1, th, null, new ViewManagerLogMessage(inAppViewManager, 11), 4);
                    return;
                }
            default:
                RichPushBuilder richPushBuilder = (RichPushBuilder) first;
                String key = (String) second;
                String value = (String) third;
                int[] successCount = (int[]) fourth;
                CountDownLatch countDownLatch = (CountDownLatch) fifth;
                a_2.l(richPushBuilder, "this$0");
                a_2.l(str, "$campaignId");
                a_2.l(key, "$key");
                a_2.l(value, "$value");
                a_2.l(successCount, "$successCount");
                a_2.l(countDownLatch, "$countDownLatch");
                try {
                    // Rejects a key or campaign id holding a '..' segment, splitting on either
                    // slash, so the file stays inside the campaign folder; the throw lands in the
                    // catch and the asset is not counted.
                    if (!hasNoParentSegment(key) || !hasNoParentSegment(str)) {
                        throw new IllegalArgumentException("Asset path leaves the campaign folder: " + key);
                    }
                    // Splits key after its last slash. Example: key img/a/logo.png with campaign
                    // id c1 gives file name logo.png and directory img/a/, which becomes
                    // c1/html/img/a/; an empty directory part is passed on unchanged.
                    String fileName = key.substring(StringUtils.lastIndexOf(key, "/", 6) + 1);
                    a_2.k(fileName, "substring(...)");
                    String path = StringUtils.replace(key, fileName, "");
                    if (path.length() > 0) {
                        path = str + "/html/" + path;
                    }
                    // A file that is already stored counts as a success without being downloaded
                    // again.
                    if (((LogTagHolder) richPushBuilder.logTagHolder).hasFile(path, fileName)) {
                        RemoteLogger.log(((SdkInstance) richPushBuilder.sdkInstance).logger, 0, null, null, new DownloadLogLambda(richPushBuilder, key, 1), 7);
                        successCount[0]++;
                    } else {
                        // Opened through the Firebase Performance wrapper so the request is
                        // measured; the stream is closed in finally even if saving throws.
                        InputStream openStream = FirebasePerfUrlConnection.openStream(new URL(value));
                        LogTagHolder logTagHolder = (LogTagHolder) richPushBuilder.logTagHolder;
                        a_2.i(openStream);
                        boolean saved;
                        try {
                            // A non-null result from saveFile counts as a successful save.
                            saved = logTagHolder.saveFile(path, fileName, openStream) != null;
                        } finally {
                            openStream.close();
                        }
                        RemoteLogger.log(((SdkInstance) richPushBuilder.sdkInstance).logger, 0, null, null, new TokenLogMessage(richPushBuilder, saved, key, value), 7);
                        if (saved) {
                            // The one-element array lets the code that created the task read the
                            // count once the task has finished.
                            successCount[0]++;
                        }
                    }
                } catch (Throwable th2) {
                    RemoteLogger.log(((SdkInstance) richPushBuilder.sdkInstance).logger, 1, th2, null, new ImageLogLambda(richPushBuilder, 1), 4);
                }
                // Reached after success, skip or failure alike, since the catch swallows every
                // throwable, so each task counts the latch down exactly once.
                countDownLatch.countDown();
                return;
        }
    }

    /**
     * Returns false when any piece between '/' or '\' is exactly '..'. Example: a/../b fails,
     * while a/..b passes.
     */
    private static boolean hasNoParentSegment(String value) {
        for (String segment : value.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a download task for one asset: key is its relative path, value its URL, and
     * campaignId the folder it is saved under.
     */
    public InAppTask(RichPushBuilder richPushBuilder, String campaignId, String key, String value, int[] successCount, CountDownLatch countDownLatch) {
        this.type = 1;
        this.first = richPushBuilder;
        this.name = campaignId;
        this.second = key;
        this.third = value;
        this.fourth = successCount;
        this.fifth = countDownLatch;
    }
}
