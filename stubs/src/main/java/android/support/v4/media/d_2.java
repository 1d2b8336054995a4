// Stand-in for an R8-renamed Zoho SalesIQ holder (android.support.v4.media.d_2; Mobilisten, not served): the pre-chat
// form's department dropdown, its chosen department's text view (e) and its list, which b(false) closes
// (app.chat2.ClickActionHandler kind 4).
package android.support.v4.media;

import android.view.View;

public final class d_2 {
    public Object e;
    public View list;

    /** Opens (true) or closes (false) the dropdown's list. */
    public void b(boolean open) {
        if (list != null) {
            list.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }
}
