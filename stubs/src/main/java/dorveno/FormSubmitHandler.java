// Stand-in for a Zoho SalesIQ chat internal (renamed here dorveno.FormSubmitHandler; Mobilisten, not
// served): a submitted chat form, with the chat it belongs to and the screen (listener) to tell.
package dorveno;

public final class FormSubmitHandler {
    public final Object listener;
    public final Object chat;

    public FormSubmitHandler(Object listener, Object chat) {
        this.listener = listener;
        this.chat = chat;
    }
}
