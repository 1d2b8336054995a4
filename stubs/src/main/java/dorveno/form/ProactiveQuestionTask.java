// Stand-in for Zoho SalesIQ's dorveno.form.ProactiveQuestionTask (not served): the session store that
// ChatSessionManager.sessionStore holds; nothing in the build reads its members.
package dorveno.form;

public final class ProactiveQuestionTask {
}
