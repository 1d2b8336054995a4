/*
 * Lists the chat action kinds, each carrying the lowercase string stored in wireName.
 */
package app.chat4;

public enum ChatActionType {
    AcceptTransfer("acctranschat"),
    AddSupportRepresentative("addsupportrep"),
    AcceptForward("acceptforward"),
    ForwardSupport("forwardsupport"),
    JoinSupport("joinsupport"),
    TransferChat("transchat"),
    ReOpen("reopen"),
    Missed("missed"),
    UpdateChatParticipant("updatechatparticipant");

    /**
     * Set once per constant; nothing here looks a constant up from this string.
     */
    public final String wireName;

    ChatActionType(String wireName) {
        this.wireName = wireName;
    }
}
