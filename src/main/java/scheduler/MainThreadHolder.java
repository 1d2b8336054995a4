/*
 * Creates, at class initialization, one HandlerScheduler bound to the main thread's Looper.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
	public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
