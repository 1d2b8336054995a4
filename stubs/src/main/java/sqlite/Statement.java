// Stand-in for the compiled SQL statement type of the sqlite runtime (R8-renamed internal).
// Called members only.
package sqlite;

public interface Statement {
    /** Runs an UPDATE or DELETE; the number of rows it changed. */
    int executeUpdate();

    void bindNull(int index);

    void bindString(int index, String value);
}
