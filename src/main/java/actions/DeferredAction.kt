package actions

/**
 * Work a text field hands to SwitchTextWatcher for the watcher modes it has no branch of its own
 * for: it runs after every change of the text.
 */
interface DeferredAction {
    fun trigger()
}
