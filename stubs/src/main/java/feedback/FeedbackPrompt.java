// Stand-in for a Zoho SalesIQ chat internal (renamed here feedback.FeedbackPrompt; Mobilisten, not
// served): the chat's feedback box. The text sent is kept; nothing goes to the chat service.
package feedback;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackPrompt {
    public static final List<String> sentTexts = new ArrayList<>();
    public EditText input;
    public View anchorView;
    public Object feedbackItem;

    public FeedbackPrompt(EditText input, View anchorView, Object feedbackItem) {
        this.input = input;
        this.anchorView = anchorView;
        this.feedbackItem = feedbackItem;
    }

    public static void showMessage(Context context, String message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendText(FeedbackPrompt prompt, String text) {
        sentTexts.add(text);
    }
}
