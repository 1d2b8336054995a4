/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.cards;

public abstract /* synthetic */ class ViewTypeMap {
}
