/*
 * Single-method callback that receives one object through accept.
 */
package app.pool;

public interface ObjectCallback {
    void accept(Object obj);
}
