// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: the evaluator, which resolves references
// and runs calls, up to a nesting depth. Called members only.
package com.google.android.gms.internal.measurement;

import holder.LogTagHolder;

import java.util.ArrayList;
import java.util.List;

public final class e3_2 {
    public final int maxDepth;
    /** In the crash reporter's role (its user metadata): the user id, or null. */
    public Object x;
    private int depth;

    public e3_2(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    /** In the cards' role (app.inapp.messages.CardTrackingTask): the mapper of stored cards to card entities. */
    public e3_2(app.log.RemoteLogger logger) {
        this.maxDepth = 0;
    }

    public ArrayList l(List cards) {
        ArrayList entities = new ArrayList(cards.size());
        for (Object card : cards) {
            entities.add(new entities.CardEntity((cardmodel.Card) card));
        }
        return entities;
    }

    /** The value with references looked up in the scope and calls run; other values as they are. */
    public n_2 E(LogTagHolder scope, n_2 value) {
        if (!(value instanceof o_2) && !(value instanceof m_2)) {
            return value;
        }
        if (depth >= maxDepth) {
            throw new IllegalStateException("Maximum execution depth of " + maxDepth + " exceeded");
        }
        depth++;
        try {
            if (value instanceof o_2) {
                String name = ((o_2) value).name;
                n_2 found = scope.get(name);
                if (found == null) {
                    throw new IllegalArgumentException(name + " is not defined");
                }
                return E(scope, found);
            }
            m_2 call = (m_2) value;
            n_2 function = E(scope, new o_2(call.function));
            if (!(function instanceof ia_2)) {
                throw new IllegalArgumentException(call.function + " is not a function");
            }
            List<n_2> arguments = new ArrayList<>();
            for (n_2 argument : call.arguments) {
                arguments.add(E(scope, argument));
            }
            return ((ia_2) function).call(arguments);
        } finally {
            depth--;
        }
    }
}
