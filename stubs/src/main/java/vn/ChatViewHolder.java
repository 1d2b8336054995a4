// Stand-in for a Zoho SalesIQ chat internal (vn.ChatViewHolder; Mobilisten, not served; the chat files
// also name it holders.ChatViewHolder and viewholders.ChatViewHolder): the chat screen's views, as far as
// the built files read them: its message input.
package vn;

import android.widget.EditText;

public final class ChatViewHolder {
    public final EditText inputView;

    public ChatViewHolder(EditText inputView) {
        this.inputView = inputView;
    }
}
