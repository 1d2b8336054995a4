// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.ui.InputStateHolder; Mobilisten,
// not served): the selected row of a chat option list and the adapter that draws it, and the value an
// input card holds ("value" to the text typed).
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

public class InputStateHolder {
    public RecyclerView.Adapter<?> adapter;
    public int selectedPosition = -1;
    public java.util.Hashtable<String, String> values;

    public InputStateHolder(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
