// Stand-in for MoEngage internal integration.SourceType (MoEngage SDK, not served; nothing in the
// tree declares it): how the SDK was integrated. Lifecycle tracking is skipped for the two partner
// sources.
package integration

enum class SourceType {
    DEFAULT,
    SEGMENT,
    M_PARTICLE
}
