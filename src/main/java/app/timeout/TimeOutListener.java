/*
 * Thread that serializes changes to a shared map of connection entries: callers queue touch or
 * remove requests, and run() applies them one at a time under the map lock, the same lock
 * TimeOutCleanupThread takes. map and queue are not set here and must be assigned before the
 * thread starts or anything is queued.
 */
package app.timeout;

import com.zoho.livechat.android.utils.LiveChatUtil;
import connections.ConnectionEntry;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

public abstract class TimeOutListener extends Thread {
    public static final Integer REMOVE_OPERATION = new Integer(2);
    public static final Integer TOUCH_OPERATION = new Integer(1);
    public static final Logger logger = Logger.getLogger(TimeOutListener.class.getName());
    public LinkedHashMap map;
    public LinkedBlockingQueue queue;

    /**
     * Each request is a map with obj for the entry and opr for the operation.
     */
    public final void queueRemoval(ConnectionEntry connectionEntry) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("obj", connectionEntry);
            hashMap.put("opr", REMOVE_OPERATION);
            this.queue.put(hashMap);
        } catch (Exception e) {
            LiveChatUtil.log(e);
            logger.warning("Error queueing in TimeOutListener - remove");
        }
    }

    public final void queueTouch(ConnectionEntry connectionEntry) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("obj", connectionEntry);
            hashMap.put("opr", TOUCH_OPERATION);
            this.queue.put(hashMap);
        } catch (Exception e) {
            logger.warning("Error queueing in TimeOutListener - touch");
        }
    }

    @Override
    public final void run() {
        while (true) {
            try {
                HashMap hashMap = (HashMap) this.queue.take();
                synchronized (this.map) {
                    // Identity comparison works because requests carry the very TOUCH_OPERATION
                    // object; any other value counts as a removal.
                    if (((Integer) hashMap.get("opr")) == TOUCH_OPERATION) {
                        // The entry is both key and value, so a repeated touch replaces the
                        // existing mapping instead of adding one.
                        this.map.put(hashMap.get("obj"), hashMap.get("obj"));
                    } else {
                        this.map.remove(hashMap.get("obj"));
                    }
                }
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }
    }

    public TimeOutListener(String threadName) {
        super(threadName);
    }
}
