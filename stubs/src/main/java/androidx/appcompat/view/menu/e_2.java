// Stand-in for an R8-renamed internal of the work/room runtime (the shared compiled-statement
// holder: the database it compiles on and the SQL it compiles). Called members only.
package androidx.appcompat.view.menu;

import app.binding2.Transaction;
import sqlite.Statement;

public abstract class e_2 {
    /** The database the statement is compiled on. */
    public final Transaction a;

    protected e_2(Transaction a) {
        this.a = a;
    }

    /** The SQL of the statement. */
    public abstract String d();

    private Statement statement;
    private boolean inUse;

    /** The compiled statement: the shared one when it is free, else a new one. */
    public synchronized Statement c() {
        if (inUse) {
            return a.compileStatement(d());
        }
        inUse = true;
        if (statement == null) {
            statement = a.compileStatement(d());
        }
        return statement;
    }

    /** Hands a statement back; the shared one is free again. */
    public synchronized void f(Statement released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
