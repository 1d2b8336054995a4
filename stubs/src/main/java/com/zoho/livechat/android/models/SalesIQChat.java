// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.SalesIQChat (Mobilisten, not served):
// one visitor chat as the app's chat code reads it; it keeps what it is given.
package com.zoho.livechat.android.models;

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
}
