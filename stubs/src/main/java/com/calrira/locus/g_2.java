// Stand-in for an R8-merged callback class of the chat library (com.calrira.locus.g_2; Mobilisten, not
// served): what runs once the visitor consents to the chat's privacy terms. Kind 2 selects the department
// the visitor picked on the chat screen (ClickDispatchListener's department click).
package com.calrira.locus;

import com.zoho.livechat.android.models.Department;

import app.chat.ui.ChatFragment;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ChatFragment) first).selectDepartment((Department) second);
                return;
            default:
                throw new IllegalStateException("No consent callback of kind " + kind);
        }
    }
}
