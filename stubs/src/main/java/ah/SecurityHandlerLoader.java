// Stand-in for MoEngage core internal ah.SecurityHandlerLoader (MoEngage SDK, not served; nothing in the tree
// declares it): the loader of the optional security module, of which app.log.LogMessageSupplier kind 19 prints the tag.
package ah;

public final class SecurityHandlerLoader {
    public static final String tag = "Core_SecurityManager";
}
