/*
 * Static lookup from short action keys to action names. Both "m_track" and "m_set" map to "track",
 * so the mapping cannot be reversed one-to-one.
 */
package app.push2;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PushActionMap {
    public static final HashMap actionMap = MapsKt.hashMapOf(new Pair("m_nav", "navigate"), new Pair("m_track", "track"),
            new Pair("m_share", "share"), new Pair("m_call", "call"), new Pair("m_copy", "copy"),
            new Pair("m_set", "track"), new Pair("m_remind_exact", "snooze"), new Pair("m_remind_inexact", "remindLater"),
            new Pair("m_custom", "custom"));
}
