/*
 * Declares a single no-argument callback, perform, for a deferred action.
 */
package dorveno.form;

public interface Action {
    void perform();
}
