// Stand-in for MoEngage's LogConfig (MoEngage SDK, not served; obfuscated ze.p_2): the highest
// level logged (1 error ... 5 verbose) and whether release builds log too.
package ze;

public final class p_2 {
    public final int level;
    public final boolean isEnabledForReleaseBuild;

    public p_2(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }
}
