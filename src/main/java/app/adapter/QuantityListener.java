/*
 * Callback contract for quantity changes and item updates by position and id, plus clearing.
 */
package app.adapter;

public interface QuantityListener {

    void onQuantityChanged(int position, int quantity, Integer id);

    void onItemUpdated(int position, int quantity, Integer id);

    void onCleared();
}
