/*
 * Compares an old and a new list position by position, for either chat messages or ChatListItem
 * entries. For each pair it reports identity, content equality and a change payload. mode picks
 * the item kind: 0 reads both lists as Message2, and any other value reads them as ChatListItem
 * subtypes. b decides whether two positions hold the same entity by id, a whether their shown
 * fields match, and d returns a small list naming what changed, or null. For messages, a and d
 * both rely on isSameMessage for the field-by-field check. Both lists are only read by position
 * and never modified.
 */
package app.chat.ui;

import androidx.recyclerview.widget.r_2;
import app.chat.model.AttachmentExtras;
import app.chat.model.Message2;
import app.chat.model.MessageType;
import app.content.Article;
import app.content.ChatListItem;
import app.content.LabelPair;
import app.content.ResourceFilter;
import app.content.ResourceKey;
import support.ui.ArticleSort;

import java.util.List;

public final class ChatDiffCallback extends r_2 {
    public final List oldData;
    public final List newData;
    /**
     * 0 selects Message2 comparisons; every other value selects ChatListItem comparisons.
     */
    public final int mode;

    public ChatDiffCallback(List old, List _new, int mode) {
        this.mode = mode;
        sp.a_2.l(old, "oldData");
        sp.a_2.l(_new, "newData");
        this.oldData = old;
        this.newData = _new;
    }

    /**
     * Content check for a pair. For messages, isSameMessage must hold, status must be the same
     * reference, and read status and isLastMessage must pass sp.a_2.c. A null item contributes
     * null for each of these fields.
     */
    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        int mode = this.mode;
        List oldMessages = this.oldData;
        List newMessages = this.newData;
        switch (mode) {
            case 0:
                Message2 oldItem = (Message2) oldMessages.get(oldItemPosition);
                Message2 newItem = (Message2) newMessages.get(newItemPosition);
                return isSameMessage(oldItemPosition, newItemPosition) && (oldItem == null ? null : oldItem.getStatus()) == (newItem == null ? null : newItem.getStatus()) && sp.a_2.c(oldItem == null ? null : oldItem.getReadStatus(), newItem == null ? null : newItem.getReadStatus()) && sp.a_2.c(oldItem == null ? null : Boolean.valueOf(oldItem.isLastMessage), newItem == null ? null : Boolean.valueOf(newItem.isLastMessage));
            default:
                // Pairs of different subtypes always give false, since every branch needs both
                // items to be of one subtype.
                ChatListItem oldItem3 = (ChatListItem) oldMessages.get(oldItemPosition);
                ChatListItem newItem3 = (ChatListItem) newMessages.get(newItemPosition);
                if (oldItem3 instanceof Article && newItem3 instanceof Article) {
                    Article oa = (Article) oldItem3;
                    Article na = (Article) newItem3;
                    // Articles with different titles are never treated as having equal contents.
                    if (!sp.a_2.c(oa.getTitle(), na.getTitle())) {
                        return false;
                    }
                    return r3.h_2.Q(null) == r3.h_2.Q(null);
                }
                boolean oldIsKey = oldItem3 instanceof ResourceKey;
                if (oldIsKey && (newItem3 instanceof ResourceKey)) {
                    // ResourceKey contents match only if label, position and count all match.
                    if (!sp.a_2.c(((ResourceKey) oldItem3).label, ((ResourceKey) newItem3).label) || ((ResourceKey) oldItem3).position != ((ResourceKey) newItem3).position || ((ResourceKey) oldItem3).count != ((ResourceKey) newItem3).count) {
                        return false;
                    }
                    return true;
                }
                if ((oldItem3 instanceof LabelPair) && (newItem3 instanceof LabelPair)) {
                    // LabelPair contents depend on the second value only; the first value is the
                    // identity used in b.
                    return sp.a_2.c(((LabelPair) oldItem3).second, ((LabelPair) newItem3).second);
                }
                if (!(oldItem3 instanceof ResourceFilter) || !(newItem3 instanceof ResourceFilter)) {
                    return false;
                }
                // Compared with ==, so two distinct resource objects never match here.
                if (((ResourceFilter) oldItem3).resource != ((ResourceFilter) newItem3).resource) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Identity check for a pair. Messages compare by message id, Article by getId, ResourceKey by
     * id, LabelPair by first, and ResourceFilter by resource reference.
     */
    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        int mode = this.mode;
        List oldMessages = this.oldData;
        List newMessages = this.newData;
        switch (mode) {
            case 0:
                Message2 oldItem = (Message2) oldMessages.get(oldItemPosition);
                String oldId = oldItem == null ? null : oldItem.getMessageId();
                Message2 newItem = (Message2) newMessages.get(newItemPosition);
                // the last two entries of the old list are never reported as the same item
                if (sp.a_2.c(oldId, newItem == null ? null : newItem.getMessageId()) && !(oldMessages.size() - 1 == oldItemPosition || oldMessages.size() - 2 == oldItemPosition)) {
                    return true;
                }
                return false;
            default:
                ChatListItem oldItem2 = (ChatListItem) oldMessages.get(oldItemPosition);
                ChatListItem newItem2 = (ChatListItem) newMessages.get(newItemPosition);
                if (oldItem2 instanceof Article && newItem2 instanceof Article) {
                    return sp.a_2.c(((Article) oldItem2).getId(), ((Article) newItem2).getId());
                }
                if ((oldItem2 instanceof ResourceKey) && (newItem2 instanceof ResourceKey)) {
                    return sp.a_2.c(((ResourceKey) oldItem2).id, ((ResourceKey) newItem2).id);
                }
                if ((oldItem2 instanceof LabelPair) && (newItem2 instanceof LabelPair)) {
                    return sp.a_2.c(((LabelPair) oldItem2).first, ((LabelPair) newItem2).first);
                }
                if (!(oldItem2 instanceof ResourceFilter) || !(newItem2 instanceof ResourceFilter)) {
                    return false;
                }
                if (((ResourceFilter) oldItem2).resource != ((ResourceFilter) newItem2).resource) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Payload for a pair. For messages, one is produced only when both items are non-null and
     * isSameMessage holds. A differing status or read status gives StatusChange with the new
     * values; otherwise a differing isLastMessage alone gives LastMessageChange. Every other case
     * yields null.
     */
    @Override
    public final List d(int oldItemPosition, int newItemPosition) {
        int mode = this.mode;
        List oldMessages = this.oldData;
        List newMessages = this.newData;
        switch (mode) {
            case 0:
                Message2 oldItem = (Message2) oldMessages.get(oldItemPosition);
                Message2 newItem = (Message2) newMessages.get(newItemPosition);
                if (oldItem != null && newItem != null && isSameMessage(oldItemPosition, newItemPosition)) {
                    // Starts true and is cleared only when isLastMessage is equal on both sides.
                    boolean lastMessageChanged = true;
                    if (sp.a_2.c(oldItem.getReadStatus(), newItem.getReadStatus()) && oldItem.getStatus() == newItem.getStatus()) {
                        boolean oldIsLast = oldItem.isLastMessage;
                        boolean newIsLast = newItem.isLastMessage;
                        if (oldIsLast == newIsLast) {
                            lastMessageChanged = false;
                        }
                        if (lastMessageChanged) {
                            return a4.f_2.Z(MessageChangeType.LastMessageChange);
                        }
                    } else {
                        return a4.f_2.a0(MessageChangeType.StatusChange, newItem.getStatus(), newItem.getReadStatus());
                    }
                }
                break;
            default:
                ChatListItem oldItem2 = (ChatListItem) oldMessages.get(oldItemPosition);
                ChatListItem newItem2 = (ChatListItem) newMessages.get(newItemPosition);
                // Only Article pairs with equal titles can yield a payload here; other
                // ChatListItem kinds always fall through to null.
                if (oldItem2 instanceof Article && (newItem2 instanceof Article) && sp.a_2.c(((Article) oldItem2).getTitle(), ((Article) newItem2).getTitle()) && r3.h_2.Q(null) != r3.h_2.Q(null)) {
                    return a4.f_2.Z(ArticleSort.ViewsCount);
                }
                break;
        }
        return null;
    }

    /**
     * Field-by-field content check of the two messages, in this order: message text, attachment,
     * message type (by reference), typing flag, extras, the extras' local file size, and previous
     * message time. The first mismatch returns false. A null Message2 or null extras contributes
     * null for its fields.
     */
    public final boolean isSameMessage(int oldItemPosition, int newItemPosition) {
        List oldMessages = this.oldData;
        List newMessages = this.newData;
        Message2 oldMessage = (Message2) oldMessages.get(oldItemPosition);
        String oldMessageStr = oldMessage == null ? null : oldMessage.getMessage();
        Message2 newMessage = (Message2) newMessages.get(newItemPosition);
        if (sp.a_2.c(oldMessageStr, newMessage == null ? null : newMessage.getMessage()) && sp.a_2.c(((Message2) oldMessages.get(oldItemPosition)) == null ? null : ((Message2) oldMessages.get(oldItemPosition)).getAttachment(), ((Message2) newMessages.get(newItemPosition)) == null ? null : ((Message2) newMessages.get(newItemPosition)).getAttachment())) {
            Message2 oldTypeMessage = (Message2) oldMessages.get(oldItemPosition);
            MessageType oldType = oldTypeMessage == null ? null : oldTypeMessage.getMessageType();
            Message2 newTypeMessage = (Message2) newMessages.get(newItemPosition);
            if (oldType == (newTypeMessage == null ? null : newTypeMessage.getMessageType())) {
                Boolean oldIsTyping = ((Message2) oldMessages.get(oldItemPosition)) == null ? null : ((Message2) oldMessages.get(oldItemPosition)).getIsTyping();
                Message2 newTypingMessage = (Message2) newMessages.get(newItemPosition);
                if (sp.a_2.c(oldIsTyping, newTypingMessage == null ? null : newTypingMessage.getIsTyping())) {
                    Message2 oldCheckMessage = (Message2) oldMessages.get(oldItemPosition);
                    Message2 newCheckMessage = (Message2) newMessages.get(newItemPosition);
                    if (sp.a_2.c(null, null)) {
                        AttachmentExtras extras = ((Message2) oldMessages.get(oldItemPosition)) == null ? null : ((Message2) oldMessages.get(oldItemPosition)).getExtras();
                        Message2 newExtrasMessage = (Message2) newMessages.get(newItemPosition);
                        if (sp.a_2.c(extras, newExtrasMessage == null ? null : newExtrasMessage.getExtras())) {
                            Message2 oldSizeMessage = (Message2) oldMessages.get(oldItemPosition);
                            Long localFileSize = null;
                            // extras is reused to hold each side's extras in turn; a null message
                            // or null extras gives a null size.
                            Long oldSize = (oldSizeMessage == null || (extras = oldSizeMessage.getExtras()) == null) ? null : extras.getLocalFileSize();
                            Message2 newSizeMessage = (Message2) newMessages.get(newItemPosition);
                            if (newSizeMessage != null && (extras = newSizeMessage.getExtras()) != null) {
                                localFileSize = extras.getLocalFileSize();
                            }
                            if (sp.a_2.c(oldSize, localFileSize)) {
                                Message2 oldTimeMessage = (Message2) oldMessages.get(oldItemPosition);
                                // Boxed so that a null message can compare as null instead of
                                // failing on a primitive.
                                Long oldPreviousTime = oldTimeMessage == null ? null : Long.valueOf(oldTimeMessage.getPreviousMessageTime());
                                Message2 newTimeMessage = (Message2) newMessages.get(newItemPosition);
                                if (sp.a_2.c(oldPreviousTime, newTimeMessage == null ? null : Long.valueOf(newTimeMessage.getPreviousMessageTime()))) {
                                    Message2 oldFinalMessage = (Message2) oldMessages.get(oldItemPosition);
                                    Message2 newFinalMessage = (Message2) newMessages.get(newItemPosition);
                                    if (sp.a_2.c(null, null)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
