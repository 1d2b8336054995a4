// Stand-in for Rokt SDK internal consumers.ActionListener (Rokt, not served; nothing in the tree
// declares it): an action run once, with no result.
package consumers

interface ActionListener {
    fun run()
}
