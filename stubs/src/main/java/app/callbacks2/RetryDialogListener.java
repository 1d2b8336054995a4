// Stand-in for a Zoho SalesIQ internal (app.callbacks2.RetryDialogListener; Mobilisten, not served): the
// listener a bot trigger's action is made with; nothing calls it.
package app.callbacks2;

public interface RetryDialogListener {
}
