// Stand-in for Zoho SalesIQ's app.chat.model.FormMessage (not served): the form meta of a chat message, which Gson
// fills from a message's "meta"; nothing in the build reads its fields.
package app.chat.model;

public final class FormMessage {
}
