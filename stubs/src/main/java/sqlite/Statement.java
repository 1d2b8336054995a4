// Stand-in for the compiled SQL statement type of the sqlite runtime (R8-renamed internal).
// No member is called yet by the files in the build.
package sqlite;

public interface Statement {
}
