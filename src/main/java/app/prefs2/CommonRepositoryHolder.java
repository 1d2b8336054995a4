/*
 * Keeps the repository passed to its constructor in a final field after checking it with
 * checkNotNullParameter.
 */
package app.prefs2;

import geofence.GeofenceController;

import repositories.CommonRepository;

import support.ParameterChecks;

public final class CommonRepositoryHolder {

    public final CommonRepository repository;

    public CommonRepositoryHolder(GeofenceController commonRepository) {
        ParameterChecks.checkNotNullParameter(commonRepository, "commonRepository");
        this.repository = commonRepository;
    }
}
