// Stand-in for Zoho SalesIQ's app.chat.model.DialogCallbacks2 (not served; the R8 name of an attachment's operation
// user): Gson fills it from an attachment's "operation_user"; nothing in the build reads its fields.
package app.chat.model;

public final class DialogCallbacks2 {
}
