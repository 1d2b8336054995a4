/*
 * A single-argument function whose kind, fixed at construction, picks one of two behaviours over
 * the stored first and second values. The casts are unchecked, so values of the wrong type throw
 * ClassCastException when invoked.
 */
package app.state2;

import data.DataMapBuilder;

import app.messages2.Database;

import messages.MessageEntitySync;

import tp.l_2;

import java.util.List;
import java.util.Map;

public final class StateLambda implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // For kind 0, first and second are maps written into the builder argument under
            // "identities" and "previousIdentities".
            case 0:
                Map map = (Map) obj3;
                Map map2 = (Map) obj2;
                DataMapBuilder dataMapBuilder = (DataMapBuilder) obj;
                dataMapBuilder.putMap(map, "identities");
                dataMapBuilder.putMap(map2, "previousIdentities");
                return gp.z_2.a;
            // Any other kind passes the database, the list and the argument to
            // MessageEntitySync.syncMessageEntities and returns its result.
            default:
                Database database = (Database) obj3;
                return MessageEntitySync.syncMessageEntities(database, (List) obj2, (lp.f_2) obj);
        }
    }
}
