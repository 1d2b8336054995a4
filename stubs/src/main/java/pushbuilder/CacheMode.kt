// Stand-in for MoEngage push internal pushbuilder.CacheMode (MoEngage SDK, not served; nothing in the tree
// declares it): whether support.ImageFetcher keeps a fetched image in memory.
package pushbuilder

enum class CacheMode {
    MEMORY,
    NONE
}
