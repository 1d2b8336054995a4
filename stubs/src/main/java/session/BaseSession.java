// Stand-in for the MoEngage SDK debugger's stored session session.BaseSession (MoEngage SDK, not served;
// nothing in the tree declares it): the session a ForwardingSession hands each call on to
// (storage.SessionDataSource keeps it).
package session;

public interface BaseSession extends ChatSession {
}
