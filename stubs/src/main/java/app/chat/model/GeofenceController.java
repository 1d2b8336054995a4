// Stand-in for Zoho SalesIQ's app.chat.model.GeofenceController (not served; the R8 name of a message's info-message
// model): Gson fills it from a message's "info_message"; nothing in the build reads its fields.
package app.chat.model;

public final class GeofenceController {
}
