/*
 * Shared Json settings: unknown keys are ignored and null properties omitted.
 */
package app.booking.filter

import kotlinx.serialization.json.Json

internal val defaultConfig = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
