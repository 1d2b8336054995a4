// Stand-in for Zoho SalesIQ internal dorveno.form.FormFetchTask: the first-commit copy
// (src/main/java/dorveno/form/FormFetchTask.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package dorveno.form;

/**
 * Fetches a chat form and then runs host (an Action) on the main thread. The chat service's forms
 * are not part of this app: the stand-in fetches nothing.
 */
public final class FormFetchTask extends Thread {
    public Object host;
    public final Object primary;
    public final Object secondary;

    public FormFetchTask(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
