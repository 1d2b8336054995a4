// Stand-in for MoEngage's InstanceMeta (MoEngage SDK, not served; obfuscated cg.s_2).
package cg;

public final class s_2 {
    public final String appId;
    public final boolean isDebug;

    public s_2(String appId, boolean isDebug) {
        this.appId = appId;
        this.isDebug = isDebug;
    }
}
