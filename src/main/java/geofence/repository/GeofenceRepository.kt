package geofence.repository

import app.config.model.Failure as ApiFailure
import app.config.model.Success as ApiSuccess
import app.config.model.SdkInstance

import geo.LatLng

import rf.InvalidStateException
import rf.NetworkException

import dialogs.DialogBuilder

import geofence.campaigns.CampaignData
import geofence.campaigns.GeoCampaign
import geofence.campaigns.GeoIdentifier
import geofence.campaigns.LocationRequest2
import geofence.campaigns.PushRequest

import yh.LocalRepository
import yh.LocalRepositoryImpl

import app.geofence2.GeoFenceApi
import app.geofence2.NetworkGeoFenceApi

/**
 * [GeofenceRepository] responsible for handling all the additional validations
 * before calling remote/local repository for geoFence operations
 *
 */
internal class GeofenceRepository(
    private val remoteRepository: NetworkGeoFenceApi,
    @JvmField val localRepository: LocalRepositoryImpl,
    private val sdkInstance: SdkInstance,
) : LocalRepository by localRepository, GeoFenceApi by remoteRepository {
    val tag = "Geofence_5.0.0_GeofenceRepository"

    /**
     * This method checks the API status and sdk enabled status for network operations
     *
     * @return Boolean representing the SDK/API is enabled or not enabled
     */
    private fun isSdkEnabled(): Boolean {
        val localRepo = localRepository
        val sdkState = sdkInstance.sdkConfig
        // All five checks must pass; if any one is false, both network calls below are refused.
        return localRepo.isSdkActive() && sdkState.isAppEnabled &&
            sdkState.moduleStatus.isGeofenceEnabled &&
            localRepo.isModuleActive() &&
            localRepo.isAccountActive()
    }

    /**
     * This method maps the given geo fences to their identifiers and stores them locally.
     *
     * @param geoFences [List] of geo-fences authorised for monitoring.
     */
    fun updateGeofences(geoFences: List<GeoCampaign>) {
        // Only the geo id and campaign id of each campaign are kept. An empty input stores an
        // empty list.
        val updatedIdentifier = geoFences.map {
            GeoIdentifier(it.geoId, it.campaignId)
        }
        updateRegisteredGeoFence(ArrayList(updatedIdentifier))
    }

    /**
     * This method fetches the CampaignData for the given [currentLocation] from the remote server
     *
     * @param currentLocation [LatLng] current location data to get GeoFence campaigns
     *
     * @return [CampaignData]
     */
    fun fetchCampaignData(currentLocation: LatLng): CampaignData {
        // A disabled SDK, app, module or account is an exception here rather than empty data, so
        // callers must catch it.
        if (!isSdkEnabled()) {
            throw InvalidStateException("Account/SDK disabled")
        }

        val localRepo = localRepository
        val request = LocationRequest2(
            localRepo.getBaseRequest(),
            currentLocation,
            DialogBuilder.isDebug
        )
        val apiResponse = remoteRepository.fetchGeoFences(request)

        return when (apiResponse) {
            is ApiSuccess -> {
                // The sync time is recorded only when the call succeeds.
                lastSyncTime(System.currentTimeMillis())
                // Throws ClassCastException if the success payload is not CampaignData.
                apiResponse.data as CampaignData
            }
            is ApiFailure -> throw NetworkException("API Sync failed")
        }
    }

    /**
     * This method sends the geofence event
     *
     * @param requestId Request id of the geofence event
     *
     * @param transition Transition value of trigger event
     *
     * @param isEnter Boolean represents enter/exit
     */
    @Suppress("TooGenericExceptionCaught")
    fun sendLocationEvent(requestId: String, transition: String, isEnter: Boolean) {
        val localRepo = localRepository
        // Unlike fetchCampaignData, every failure here, including the disabled state, is logged
        // and swallowed, so the caller never sees an exception.
        try {
            if (!isSdkEnabled()) {
                throw InvalidStateException("Account/SDK disabled")
            }

            val request = PushRequest(
                localRepo.getBaseRequest(),
                isEnter,
                transition,
                requestId,
                localRepo.getPushId(),
                !DialogBuilder.isDebug
            )
            remoteRepository.sendGeoFenceHit(request)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag sendLocationEvent() : "
            }
        }
    }
}
