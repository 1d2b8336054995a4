// Stand-in for an R8-renamed internal of the work/room runtime (the shared compiled-statement
// holder: the database it compiles on and the SQL it compiles). Called members only.
package androidx.appcompat.view.menu;

import app.binding2.Transaction;

public abstract class e_2 {
    /** The database the statement is compiled on. */
    public final Transaction a;

    protected e_2(Transaction a) {
        this.a = a;
    }

    /** The SQL of the statement. */
    public abstract String d();
}
