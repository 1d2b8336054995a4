// Stand-in for Zoho SalesIQ's pre-chat form helper livechat.PrechatFormHelper (not served): only the static
// form code that NavigationSelector kind 6 reads.
package livechat;

public final class PrechatFormHelper {
    public static int formCode;
}
