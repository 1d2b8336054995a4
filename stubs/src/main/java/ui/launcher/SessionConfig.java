// Stand-in for Zoho SalesIQ's ui.launcher.SessionConfig (not served): the session settings that
// ChatSessionManager.sessionConfig holds; nothing in the build reads its members.
package ui.launcher;

public final class SessionConfig {
}
