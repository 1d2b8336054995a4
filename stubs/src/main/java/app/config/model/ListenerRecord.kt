// Stand-in for MoEngage core internal app.config.model.ListenerRecord (MoEngage SDK, not served; nothing
// in the tree declares it; geofence.repository.GeofenceRepository names its cases ApiSuccess and
// ApiFailure): the result of an API call, Success or Failure, each with its data.
package app.config.model

sealed class ListenerRecord
