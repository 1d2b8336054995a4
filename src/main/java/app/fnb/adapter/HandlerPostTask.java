/*
 * Bridges a java.util.Timer to a Handler. run executes on the timer's thread and only posts the
 * runnable, so the runnable itself runs on the Handler's thread. Both action values post the same
 * way.
 */
package app.fnb.adapter;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
  public final Runnable task;
  public final Handler handler;
  public final int action;

  public HandlerPostTask(Handler handler, Runnable runnable, int i) {

    action = i;
    this.handler = handler;
    this.task = runnable;
  }

  @Override
  public final void run() {
    int action = this.action;
    Runnable runnable = this.task;
    Handler handler = this.handler;
    switch (action) {
      case 0:
        handler.post(runnable);
        return;
      default:
        handler.post(runnable);
        return;
    }
  }
}
