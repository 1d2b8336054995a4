// Stand-in for Zoho SalesIQ's dorveno.form.ProactiveQuestionTask (not served): the session store that
// ChatSessionManager.sessionStore holds; NavigationSelector kind 8 reads its static request code.
package dorveno.form;

public final class ProactiveQuestionTask {
    public static int requestCode;
}
