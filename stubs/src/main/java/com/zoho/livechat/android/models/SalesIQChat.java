// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.SalesIQChat (Mobilisten, not served):
// one visitor chat as the app's chat code reads it; it keeps what it is given, and reads its operator and latest
// message time from the chat store (ChatStore).
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.modules.messages.data.local.ChatStore;

import departments.DepartmentRepository;

public class SalesIQChat {
    private String chid;
    private String convID;
    private String visitorid;
    private String rchatid;
    private String question;
    private String deptid;
    private int status;
    private int unreadCount;

    public SalesIQChat(String chid, String convID, String visitorid, String rchatid, String question, String deptid, int status, int unreadCount) {
        this.chid = chid;
        this.convID = convID;
        this.visitorid = visitorid;
        this.rchatid = rchatid;
        this.question = question;
        this.deptid = deptid;
        this.status = status;
        this.unreadCount = unreadCount;
    }

    /** The operator's email; the stand-in chat service names no operator. */
    public String getAttenderEmail() {
        return null;
    }

    public String getChid() {
        return chid;
    }

    public String getConvID() {
        return convID;
    }

    public String getVisitorid() {
        return visitorid;
    }

    public String getRchatid() {
        return rchatid;
    }

    public String getQuestion() {
        return question;
    }

    public String getDeptid() {
        return deptid;
    }

    public int getStatus() {
        return status;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** The operator who answered last (the sender of the latest message not the visitor's), or null before any answer. */
    public String getAttenderName() {
        String name = null;
        for (ChatStore.Message message : ChatStore.messages(chid)) {
            if (!"visitor".equals(message.sender)) {
                name = message.sender;
            }
        }
        return name;
    }

    /** The operator's id and picture key; the stand-in chat service gives neither. */
    public String getAttenderid() {
        return null;
    }

    public String getAttenderImgkey() {
        return null;
    }

    /** The stand-in chat service's operators are people, not bots. */
    public boolean isBotAttender() {
        return false;
    }

    /** The name of the chat's department, or null when it has none. */
    public String getDepartmentName() {
        return deptid == null ? null : DepartmentRepository.getDepartment(deptid).getName();
    }

    /** When the chat's latest message was made, or 0 before any. */
    public long getLastmsgtime() {
        ChatStore.Message last = ChatStore.last(chid);
        return last == null ? 0L : last.time;
    }

    /** The stand-in chat service answers at once: no queue, no visit ids, no waiting timer. */
    public boolean canShowQueue() {
        return false;
    }

    public int getQueuePosition() {
        return 0;
    }

    public String getVisitid() {
        return null;
    }

    public long getWaitingTimerStartTime() {
        return 0L;
    }
}
