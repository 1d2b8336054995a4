/*
 * Holds the fields of an authority request with value equality, hashing and a readable form. The
 * public constructor is for callers; the constructor taking seen is the one
 * AuthorityRequestSerializer calls after decoding, and it refuses to build an object unless all
 * five fields were read. The serializers table is shared with that serializer, which takes the
 * slot at index 2 for blockedAuthorities.
 */
package core.network;

import app.clicks2.CommonUtils;

import text.StringBuilderUtils;

import vq.c1_2;

import java.util.ArrayList;
import java.util.List;

public final class AuthorityRequest {
    public static final AuthorityRequestCompanion Companion = new AuthorityRequestCompanion();
    public final String workspaceId;
    public final String dataCenter;
    public final List blockedAuthorities;
    public final long deviceTs;
    public final int deviceTzOffset;
    /**
     * Indexed by field position 0 to 4, matching the descriptor keys; only index 2, the list
     * field, is non-null, and AuthorityRequestSerializer reads that slot whenever it reads or
     * writes blockedAuthorities.
     */
    public static final sq.b_2[] serializers = {
            null, // workspaceId
            null, // dataCenter
            new vq.d_2(c1_2.a, 0), // blockedAuthorities
            null, // deviceTs
            null // deviceTzOffset
    };

    public AuthorityRequest(String workspaceId, String dataCenter, ArrayList blockedAuthorities, long deviceTs, int deviceTzOffset) {
        sp.a_2.l(workspaceId, "workspaceId");
        sp.a_2.l(dataCenter, "dataCenter");
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = deviceTzOffset;

    }

    public AuthorityRequest(int seen, String workspaceId, String dataCenter, List blockedAuthorities, long deviceTs, int i) {
        // Each decoded field sets one bit: 1 workspaceId, 2 dataCenter, 4 blockedAuthorities, 8
        // deviceTs, 16 deviceTzOffset, so 31 means all five; a payload without device_ts gives 23,
        // which fails here.
        if ((seen & 31) != 31) {
            sp.a_2.i0(seen, 31, AuthorityRequestSerializer.instance.e());
            throw null;
        }
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthorityRequest)) {
            return false;
        } else {
            AuthorityRequest req = (AuthorityRequest) obj;
            String otherValue = req.workspaceId;
            if (!sp.a_2.c(this.workspaceId, otherValue)) {
                return false;
            } else {
                otherValue = req.dataCenter;
                if (!sp.a_2.c(this.dataCenter, otherValue)) {
                    return false;
                } else if (!sp.a_2.c(this.blockedAuthorities, req.blockedAuthorities)) {
                    return false;
                } else if (this.deviceTs != req.deviceTs) {
                    return false;
                } else {
                    return this.deviceTzOffset == req.deviceTzOffset;
                }
            }
        }
    }

    public final int hashCode() {
        int result = this.workspaceId.hashCode() * 31;
        result = CommonUtils.addStringHash(this.dataCenter, result, 31);
        result = CommonUtils.addHash(this.blockedAuthorities, result, 31);
        long deviceTs = this.deviceTs;
        // The long timestamp is folded the same way Long.hashCode does it, XOR of its high and low
        // halves: for deviceTs 2^32 + 5 that is (2^32 + 5) ^ 1, whose low 32 bits give 4.
        return (result + (int) (deviceTs ^ deviceTs >>> 32)) * 31 + this.deviceTzOffset;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorityRequest(workspaceId=");
        sb.append(this.workspaceId);
        sb.append(", dataCenter=");
        sb.append(this.dataCenter);
        sb.append(", blockedAuthorities=");
        sb.append(this.blockedAuthorities);
        sb.append(", deviceTs=");
        sb.append(this.deviceTs);
        sb.append(", deviceTzOffset=");
        return StringBuilderUtils.closeWithInt(sb, this.deviceTzOffset, ')');
    }
}
