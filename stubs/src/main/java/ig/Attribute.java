// Stand-in for MoEngage's log data item ig.Attribute (not served): one key and value of a log line's
// data, which LogUtils.formatMessage appends after the message.
package ig;

public final class Attribute {
    public String key;
    public Object value;
}
