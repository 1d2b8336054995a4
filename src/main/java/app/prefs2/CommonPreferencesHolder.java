/*
 * Holds one preferences repository received through the constructor. The variant argument only
 * decides which branch stores it.
 */
package app.prefs2;

import initializers.Logger2;

import preferences.CommonPreferencesRepository;

import support.ParameterChecks;

public final class CommonPreferencesHolder {

    public final CommonPreferencesRepository preferences;

    // Every variant holds the same repository.
    public CommonPreferencesHolder(Logger2 commonPreferencesRepository, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                // In every branch the argument passes through checkNotNullParameter before it is
                // stored in the final field.
                ParameterChecks.checkNotNullParameter(commonPreferencesRepository, "commonPreferencesRepository");
                this.preferences = commonPreferencesRepository;
                return;
            }
            ParameterChecks.checkNotNullParameter(commonPreferencesRepository, "commonPreferencesRepository");
            this.preferences = commonPreferencesRepository;
            return;
        }
        ParameterChecks.checkNotNullParameter(commonPreferencesRepository, "commonPreferencesRepository");
        this.preferences = commonPreferencesRepository;
    }
}
