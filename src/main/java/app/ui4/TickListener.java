/*
 * Single-method callback interface that receives a remaining time as a long.
 */
package app.ui4;

public interface TickListener {
    void onTick(long timeRemaining);
}
