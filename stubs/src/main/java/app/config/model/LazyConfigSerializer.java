// Stand-in for the MoEngage core enum under the R8 name app.config.model.LazyConfigSerializer (MoEngage SDK, not
// served; nothing in the tree declares it): the user's visit type, whose serializer app.log.LogMessageSupplier
// kind 6 builds with the serial names "New" and "Returning".
package app.config.model;

public enum LazyConfigSerializer {
    NEW,
    RETURNING
}
