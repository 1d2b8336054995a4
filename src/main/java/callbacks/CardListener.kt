package callbacks

/**
 * A one-argument callback (alert set-ups and their button actions, results handed back):
 * implementers take the argument their index expects.
 */
interface CardListener : (Any?) -> Any?
