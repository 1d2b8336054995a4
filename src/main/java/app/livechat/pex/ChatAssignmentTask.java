/*
 * Runnable that asks a chat's menu listener to place the chat into a department's queue. run reads
 * the holder's listener and chat when it executes, not when the task is built, and does nothing if
 * no listener is set at that moment.
 */
package app.livechat.pex;

import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;

import menu.ChatMenuListener;

import holder.ChatHolder;

import chat.ChatFragment;

public final class ChatAssignmentTask implements Runnable {
    public final int caseIndex;
    public final ChatHolder chatHolder;
    public final Department department;

    public ChatAssignmentTask(ChatHolder chatHolder, Department department, int caseIndex) {
        this.caseIndex = caseIndex;
        this.chatHolder = chatHolder;
        this.department = department;
    }

    @Override
    public final void run() {
        String chid;
        ChatMenuListener chatMenuListener;
        int index = this.caseIndex;
        ChatHolder holder = this.chatHolder;
        Department department = this.department;
        // The case 0 branch and the default branch make the same call, so every caseIndex value
        // leads to the same action.
        switch (index) {
            case 0:
                chatMenuListener = (ChatMenuListener) holder.menuListener;
                if (chatMenuListener != null) {
                    // The chat must be a SalesIQChat and the listener a ChatFragment, or the casts
                    // throw ClassCastException; the chat's chid names the chat that joins the
                    // queue.
                    chid = ((SalesIQChat) holder.chat).getChid();
                    ((ChatFragment) chatMenuListener).joinDepartmentQueue(department, chid);
                }
                return;
            default:
                chatMenuListener = (ChatMenuListener) holder.menuListener;
                if (chatMenuListener != null) {
                    chid = ((SalesIQChat) holder.chat).getChid();
                    ((ChatFragment) chatMenuListener).joinDepartmentQueue(department, chid);
                }
                return;
        }
    }
}
