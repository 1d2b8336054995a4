// Stand-in for a facebook-core internal settings holder (app.clicks.ConfigState in the first
// commit; no public counterpart): whether the feature is switched on.
package app.clicks;

public class ConfigState {
    public boolean enabled;
}
