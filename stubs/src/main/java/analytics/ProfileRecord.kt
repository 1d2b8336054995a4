// Stand-in for a stored app profile of Play services measurement (not served; nothing in the tree declares it): its app id, consent settings and app instance id.
package analytics

class ProfileRecord(@JvmField val appId: String?, @JvmField val consentSettings: String?, @JvmField val appInstanceId: String?)
