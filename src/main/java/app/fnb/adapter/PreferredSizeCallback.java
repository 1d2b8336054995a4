package app.fnb.adapter;

/**
 * What the size list (PreferredSizeAdapter) is given to reach its screen; FnbActivityCallback
 * carries the menu screen.
 */
public interface PreferredSizeCallback {
}
