// Stand-in for an R8-merged Play services helper (app.parcel3.ParcelReader; exists nowhere here): waiting on a
// task (Tasks.await, served) and the argument and null checks that app.geofence.GeofenceController makes, the
// empty check that y6.CurrentLocationListener makes (served Preconditions).
package app.parcel3;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String message, String value) {
        return Preconditions.checkNotEmpty(value, message);
    }
}
