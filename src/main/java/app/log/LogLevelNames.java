package app.log;

import gp.Pair2;

import hp.MapUtils;

import java.util.HashMap;

/**
 * Two-way map between level names and numbers. Higher numbers are more verbose, matching the level
 * >= entry checks.
 */
public abstract class LogLevelNames {
    public static final HashMap levelByName;
    public static final HashMap nameByLevel;

    static {
        Pair2[] pairArr = new Pair2[6];
        pairArr[0] = new Pair2("no_log", 0);
        pairArr[1] = new Pair2("error", 1);
        pairArr[2] = new Pair2("warn", 2);
        pairArr[3] = new Pair2("info", 3);
        pairArr[4] = new Pair2("debug", 4);
        pairArr[5] = new Pair2("verbose", 5);
        levelByName = MapUtils.toMap(pairArr);

        // Keep this in step with levelByName.
        Pair2[] pairArr2 = new Pair2[6];
        pairArr2[0] = new Pair2(0, "no_log");
        pairArr2[1] = new Pair2(1, "error");
        pairArr2[2] = new Pair2(2, "warn");
        pairArr2[3] = new Pair2(3, "info");
        pairArr2[4] = new Pair2(4, "debug");
        pairArr2[5] = new Pair2(5, "verbose");
        nameByLevel = MapUtils.toMap(pairArr2);
    }
}
