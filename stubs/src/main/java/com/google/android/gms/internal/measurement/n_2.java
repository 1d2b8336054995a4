// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: a value of the engine. Called members only.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The undefined value: what a program with no statements gives. */
    n_2 d = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
