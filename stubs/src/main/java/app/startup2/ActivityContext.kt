// Stand-in for the named preferences data store that app.startup2.TaskRunnable kind 0 finds the file of (androidx
// datastore's, not served; nothing in the tree declares it): its name.
package app.startup2

class ActivityContext(@JvmField val name: String)
