/*
 * Declares an empty public interface that carries no methods or constants.
 */
package app.fnb;

public
interface PlaceholderMarker {}
