/*
 * Implements both event-handler and cancellation-callback types and has a static instance slot.
 * Neither constructor keeps its arguments.
 */
package app.util2;

import app.callbacks2.GeofenceController;

import app.core.EventHandler;

import tasks.CancellationCallback;

public final class StorageHelper implements EventHandler, CancellationCallback {

    public static StorageHelper instance;

    public StorageHelper(GeofenceController controller, int mode) {}

    public StorageHelper() {}
}
