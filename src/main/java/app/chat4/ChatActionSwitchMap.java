/*
 * Builds a lookup array, indexed by ChatActionType ordinal, that gives each of the nine actions a
 * fixed case number from 1 to 9 that does not follow the enum's declaration order.
 */
package app.chat4;

public abstract class ChatActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ChatActionType.values().length];
        iArr[ChatActionType.AcceptTransfer.ordinal()] = 1;
        iArr[ChatActionType.AddSupportRepresentative.ordinal()] = 2;
        iArr[ChatActionType.AcceptForward.ordinal()] = 3;
        iArr[ChatActionType.ForwardSupport.ordinal()] = 4;
        iArr[ChatActionType.JoinSupport.ordinal()] = 5;
        iArr[ChatActionType.UpdateChatParticipant.ordinal()] = 6;
        // TransferChat has ordinal 5 but gets 7, and ReOpen has ordinal 6 but gets 9, so each
        // number belongs to the constant rather than to its position.
        iArr[ChatActionType.TransferChat.ordinal()] = 7;
        iArr[ChatActionType.Missed.ordinal()] = 8;
        iArr[ChatActionType.ReOpen.ordinal()] = 9;
        $EnumSwitchMapping$0 = iArr;
    }
}
