// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.api.responses.PlacementResponse (Rokt,
// not served; nothing in the tree declares it): the placements the offers service returned.
package com.raltetia.roktsdk.internal.api.responses

class PlacementResponse(@JvmField val placements: List<Any?>)
