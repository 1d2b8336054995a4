/*
 * Stateless singleton that returns a new ArrayList on every call or apply, ignoring apply's
 * argument, so callers never share a list.
 */
package app.rx;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.function.ListMapper;

public enum ListSupplier implements Callable, ListMapper {
    INSTANCE;

    @Override
    public Object apply(Object e) {
        return new ArrayList();
    }

    @Override
    public Object call() {
        return new ArrayList();
    }
}
