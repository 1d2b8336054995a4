// Stand-in for MoEngage in-app internal errors.MissingActivityException (MoEngage SDK, not served): thrown when
// the in-app module needs the activity in front (app.inapp.ActivityTracker.requireActivity) and there is none.
package errors;

public final class MissingActivityException extends Exception {
    public MissingActivityException(String message) {
        super(message);
    }
}
