// Stand-in for MoEngage core internal rf.NetworkException (MoEngage SDK, not served; nothing in the tree
// declares it): an API call failed.
package rf

class NetworkException(message: String) : Exception(message)
