// Stand-in for a Crashlytics-style trimming step trimming.SizeLimitStrategy (not served; nothing in the tree declares
// it): a stack trace longer than the limit keeps its first and last frames and drops the middle, so it fits
// (app.color.ValueHolder kind 6 falls back on it).
package trimming;

import trace.TrimmingStrategy;

public final class SizeLimitStrategy implements TrimmingStrategy {
    public final int limit;
    public final int mode;
    public final int kind;

    public SizeLimitStrategy(int limit, int mode, int kind) {
        this.limit = limit;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        if (elements.length <= limit) {
            return elements;
        }
        int head = limit / 2;
        int tail = limit - head;
        StackTraceElement[] result = new StackTraceElement[limit];
        System.arraycopy(elements, 0, result, 0, head);
        System.arraycopy(elements, elements.length - tail, result, head, tail);
        return result;
    }
}
