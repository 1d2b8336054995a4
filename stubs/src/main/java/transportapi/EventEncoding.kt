// Stand-in for a Google datatransport internal transportapi.EventEncoding (its public form is package-private
// here; nothing in the tree declares it): the name of an event payload's encoding, such as "json".
package transportapi

class EventEncoding(@JvmField val name: String)
