/*
 * Enumerates the source kinds that a ResourceFilter can select between.
 */
package app.content;

public enum ContentSource {
    Resource,
    Category,
    Department,
    Related,
    RecentlyViewed,
    RecentlyViewedFromSearch
}
