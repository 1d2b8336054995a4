// Stand-in for an R8 helper (logtype.LogTypeMapper; exists nowhere here): R8 unboxed Firebase's heartbeat
// enum (the served HeartBeatInfo.HeartBeat) to its ordinal + 1; this gives the heartbeat's code back.
package logtype;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

public final class LogTypeMapper {
    private LogTypeMapper() {
    }

    public static int toLogType(int unboxedHeartBeat) {
        return HeartBeatInfo.HeartBeat.values()[unboxedHeartBeat - 1].getCode();
    }
}
