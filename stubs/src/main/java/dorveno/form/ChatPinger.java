// Stand-in for Zoho SalesIQ's chat pinger dorveno.form.ChatPinger (not served): only the static interval
// that NavigationSelector kind 7 reads.
package dorveno.form;

public final class ChatPinger {
    public static int interval;
}
