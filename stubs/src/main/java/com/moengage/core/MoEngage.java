// Stand-in for MoEngage's com.moengage.core.MoEngage (MoEngage SDK, not served): the shared
// instance MarcusApp takes and the lock it initialises under.
package com.moengage.core;

public final class MoEngage {
    public static final MoEngage a = new MoEngage();

    public final Object y = new Object();
}
