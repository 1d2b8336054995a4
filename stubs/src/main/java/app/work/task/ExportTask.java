// Stand-in for a Zoho SalesIQ chat internal (renamed here app.work.task.ExportTask; Mobilisten, not
// served): the chat screen's start-up step run on its UI thread (kind 3: with the form setting and
// the launch bundle). The chat service's pages are not part of this app; the step keeps what it was
// given.
package app.work.task;

import android.app.Activity;
import android.os.Bundle;

public final class ExportTask implements Runnable {
    public final Activity activity;
    public final boolean formEnabled;
    public final Bundle bundle;
    public final int kind;
    public boolean ran;

    public ExportTask(Activity activity, boolean formEnabled, Bundle bundle, int kind) {
        this.activity = activity;
        this.formEnabled = formEnabled;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
