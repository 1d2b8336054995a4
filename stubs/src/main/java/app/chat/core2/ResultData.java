// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core2.ResultData; Mobilisten, not
// served): the result a chat task completes with; the app only passes it on.
package app.chat.core2;

public final class ResultData {
    public final Object value;

    public ResultData(Object value) {
        this.value = value;
    }
}
