package callbacks;

// Stand-in for a Zoho SalesIQ chat internal (Mobilisten, not served; absent from the tree): a
// callback holding the helper that VisibilityRunnable (27) runs.
public class ConversationItemCallback {
    public Object helper;
}
