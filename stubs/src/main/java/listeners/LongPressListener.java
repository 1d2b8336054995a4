// Stand-in for a Zoho SalesIQ chat internal (renamed here listeners.LongPressListener; Mobilisten, not
// served): told of a long press on a link of a chat message, when one is set on the link movement.
package listeners;

public interface LongPressListener {
}
