/*
 * Holds one static, process-wide ArrayList that is shared by all code using this field.
 */
package app.push2;

import java.util.ArrayList;

public abstract class PendingPushQueue {
    public static final ArrayList items = new ArrayList<>();
}
