/*
 * Immutable record of a named service with an enabled flag and a package name. The two-argument
 * constructor sets the package to the Google Play services package.
 */
package app.config.model;

public final class GoogleServicesInfo {
    public final String name;
    public final boolean isEnabled;
    public final String packageName;

    public GoogleServicesInfo(String name, boolean isEnabled) {
        this.packageName = "com.google.android.gms";
        this.name = name;
        this.isEnabled = isEnabled;
    }

    public GoogleServicesInfo(String name, String packageName, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.name = name;
        this.packageName = packageName;
    }
}
