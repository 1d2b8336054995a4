package app.broadcast;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

// Stand-in for appcompat's internal AlertController (absent under this name): the dialog, its three
// buttons with the messages they send, and the handler that closes it, as ClickHandler (type 0) and
// DialogItemClickListener read them.
public class DialogController {
    public DialogInterface dialog;
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
}
