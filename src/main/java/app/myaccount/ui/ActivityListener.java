package app.myaccount.ui;

/**
 * What a passport card list reports to its screen; the passport rows hand it to their remove
 * buttons, which read the screen back from it.
 */
public interface ActivityListener {
}
