// Stand-in for a Zoho SalesIQ internal (updates.UpdateResultHelper; Mobilisten, not served): whether an
// update changed any row.
package updates;

public final class UpdateResultHelper {
    public static boolean checkUpdated(int rows) {
        return rows > 0;
    }
}
