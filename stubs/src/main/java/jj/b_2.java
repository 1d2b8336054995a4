// Stand-in for MoEngage's MoEPushHelper (MoEngage push, not served; obfuscated jj.b_2): the shared
// helper.
package jj;

public final class b_2 {
    public static b_2 p;
}
