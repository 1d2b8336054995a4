// Stand-in for the MoEngage SDK debugger's session contract session.ChatSession (MoEngage SDK, not served;
// nothing in the tree declares it): a debugging session with its id, data and status, as the first-commit
// app.session.wrapper.ForwardingSession implements it.
package session;

import data.SessionData;

public interface ChatSession {
    void end();

    void update(SessionData sessionData);

    String getId();

    void setId(String id);

    SessionData getData();

    String getStatus();

    void pause();

    void resume();
}
