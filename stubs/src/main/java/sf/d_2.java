// Stand-in for MoEngage's executor Job (MoEngage SDK, not served; obfuscated sf.d_2).
package sf;

public final class d_2 {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable runnable;

    public d_2(String tag, boolean isSynchronous, Runnable runnable) {
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.runnable = runnable;
    }
}
