// Stand-in for a Zoho SalesIQ chat internal (renamed here places.LocationSuggestion; Mobilisten, not
// served): one place the chat's location card suggests, with its names, address and coordinates.
package places;

public final class LocationSuggestion {
    public String primaryName;
    public String secondaryName;
    public String tertiaryName;
    public String fallbackName;
    public String address;
    public String latitude;
    public String longitude;
}
