/*
 * Holds one static Logger named "Session", created with a null second argument.
 */
package app.theatres;

import castapi.Logger;

public abstract class SessionLog {
    public static final Logger LOGGER =
            new Logger("Session", null);
}
