// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.SalesIQChat (Mobilisten, not served):
// one visitor chat as the app's chat code reads it; it keeps what it is given (a chat push's update through
// app.chat4.ChatPushHandler sets its ids, status, visit, time, queue and waiting timer; the queue's start and wait
// per place come with its queue data), and reads its operator and
// latest message time from the chat store (ChatStore).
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
    private String visitid;
    private long lastmsgtime;
    private long waitingTimerStartTime;
    private java.util.Hashtable<String, Object> queueData;
    private long queueStartTime;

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

    /** A chat a push opened, by its conversation (acknowledgement key). */
    public SalesIQChat(String convID, String chid, String visitorid, long time, int status) {
        this(chid, convID, visitorid, null, null, null, status, 0);
        this.lastmsgtime = time;
    }

    public SalesIQChat(String chid, String visitorid, long time, int status) {
        this(null, chid, visitorid, time, status);
    }

    public void setChid(String chid) {
        this.chid = chid;
    }

    public void setVisitorid(String visitorid) {
        this.visitorid = visitorid;
    }

    public void setRchatid(String rchatid) {
        this.rchatid = rchatid;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVisitid() {
        return visitid;
    }

    public void setVisitid(String visitid) {
        this.visitid = visitid;
    }

    public void setLastmsgtime(long lastmsgtime) {
        this.lastmsgtime = lastmsgtime;
    }

    public long getWaitingTimerStartTime() {
        return waitingTimerStartTime;
    }

    public void setWaitingTimerStartTime(long waitingTimerStartTime) {
        this.waitingTimerStartTime = waitingTimerStartTime;
    }

    /** The chat's place in the operators' queue (the queue push: current_position ...), or null. */
    public java.util.Hashtable<String, Object> getQueueData() {
        return queueData;
    }

    public void setQueueData(java.util.Hashtable<String, Object> queueData) {
        this.queueData = queueData;
        this.queueStartTime = System.currentTimeMillis();
    }

    /** When the chat was last given its place in the queue (its queue data set), 0 before. */
    public long getQueueStartTime() {
        return queueStartTime;
    }

    /** The wait for each place ahead in the queue (the queue push's average_response_time), 0 when not given. */
    public long getQueueEndTime() {
        return queueData == null ? 0L : util.NumbersKt.toLongOrDefault(queueData.get("average_response_time"), 0L);
    }

    /** A chat in the queue (at a position above 0) shows its place. */
    public boolean canShowQueue() {
        Object position = queueData == null ? null : queueData.get("current_position");
        return position != null && util.NumbersKt.toIntOrZero(position) > 0;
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

    /** When the chat's latest message was made, else the time it was given (a push's), or 0. */
    public long getLastmsgtime() {
        ChatStore.Message last = ChatStore.last(chid);
        return last == null ? lastmsgtime : last.time;
    }

    /** The chat's place in the operators' queue (0 when it is in none). */
    public int getQueuePosition() {
        return queueData == null ? 0 : util.NumbersKt.toIntOrZero(queueData.get("current_position"));
    }
}
