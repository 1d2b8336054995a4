// Stand-in for MoEngage's log data item ig.Attribute (not served): one key and value of a log line's
// data, which LogUtils.formatMessage appends after the message (app.crash2.CrashSyncHandler's crash meta,
// which it names request.Attribute).
package ig;

public final class Attribute {
    public String key;
    public Object value;

    public Attribute(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
