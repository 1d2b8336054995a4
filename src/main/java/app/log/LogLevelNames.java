/*
 * Maps level names to the numbers 0 to 5 and back, where 0 means no logging and higher numbers are
 * more verbose. The filters compare the configured level with >=, so a higher configured level
 * admits more entries.
 */
package app.log;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public abstract class LogLevelNames {
    public static final HashMap levelByName;
    public static final HashMap nameByLevel;

    static {
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair("no_log", 0);
        pairArr[1] = new Pair("error", 1);
        pairArr[2] = new Pair("warn", 2);
        pairArr[3] = new Pair("info", 3);
        pairArr[4] = new Pair("debug", 4);
        pairArr[5] = new Pair("verbose", 5);
        levelByName = MapsKt.hashMapOf(pairArr);

        // LogEntryTask uses this reverse map to label stored entries, so it must mirror
        // levelByName.
        Pair[] pairArr2 = new Pair[6];
        pairArr2[0] = new Pair(0, "no_log");
        pairArr2[1] = new Pair(1, "error");
        pairArr2[2] = new Pair(2, "warn");
        pairArr2[3] = new Pair(3, "info");
        pairArr2[4] = new Pair(4, "debug");
        pairArr2[5] = new Pair(5, "verbose");
        nameByLevel = MapsKt.hashMapOf(pairArr2);
    }
}
