// Stand-in for the Locus location library's location provider (not served by Maven Central; b is
// its failure path): hands the error to the waiting listener.
package com.calrira.locus;

import functions.CardListener;

public class LocationProvider {
    public static void b(LocationProvider provider, CardListener listener, Exception error) {
        listener.invoke(error);
    }
}
