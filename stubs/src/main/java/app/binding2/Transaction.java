// Stand-in for an R8-renamed internal of the work/room runtime (the database that compiles and runs
// statements in transactions). Called members only.
package app.binding2;

import sqlite.Statement;

public interface Transaction {
    Statement compileStatement(String sql);

    /** Throws when called inside a suspending transaction of another thread. */
    void assertNotSuspended();

    void beginTransaction();

    void setSuccessful();

    void endTransaction();
}
