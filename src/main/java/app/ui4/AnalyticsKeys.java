package app.ui4;

// Names of the custom user attributes the app mirrors to MoEngage (the callers store the enum name).
public enum AnalyticsKeys {
    Corp_Id,
    Preferred_State,
    Preferred_Location_Id,
    Preferred_Language,
    Preferred_Genre
}
