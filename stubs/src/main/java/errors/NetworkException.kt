// Stand-in for Firebase internal errors.NetworkException (Firebase Remote Config, not in the build;
// nothing in the tree declares it): a fetch that failed for want of a network.
package errors

class NetworkException(message: String?) : Exception(message)
