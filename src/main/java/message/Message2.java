/*
 * Models one chat message whose fields each carry a b_2 annotation with a key string such as dname
 * or user_list. Only text and comment can be set through the constructor; every other final field
 * is null there, and the three MessageUser fields start null. The class gives value equality, a
 * matching hash and a debug string, with getters for five of the string fields.
 */
package message;

import com.google.gson.n_2;

import fb.b_2;

import app.clicks2.CommonUtils;

import sp.a_2;

public final class Message2 {

    @b_2("text")
    private final String text;


    @b_2("message")
    private final String message;

    @b_2("dname")
    private final String displayName;


    @b_2("file")
    private final n_2 file;

    @b_2("comment")
    private final String comment;


    @b_2("mode")
    private final String mode;

    @b_2("time")
    private final Long time;

    @b_2("operation_user")
    private MessageUser operationUser;


    @b_2("user_list")
    private MessageUser userList;

    @b_2("transfer_to")
    private MessageUser transferTo;

    @b_2("form_type")
    private final String formType;

    public final String getComment() {
        return this.comment;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Sets text and comment and leaves every other final field null, so instances built here
     * differ only in those two values; operationUser, userList and transferTo keep Java's default
     * null.
     */
    public Message2(String text, String comment) {
        this.text = text;
        this.message = null;
        this.displayName = null;
        this.file = null;
        this.comment = comment;
        this.mode = null;
        this.time = null;
        this.formType = null;
    }

    /**
     * Checks the seven leading fields in declaration order and then formType, each through a_2.c;
     * the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof Message2)) {
            return false;
        }

        Message2 message = (Message2) obj;

        if(!a_2.c(this.text, message.text)) {
            return false;
        }

        if(!a_2.c(this.message, message.message)) {
            return false;
        }

        if(!a_2.c(this.displayName, message.displayName)) {
            return false;
        }

        if(!a_2.c(this.file, message.file)) {
            return false;
        }

        if(!a_2.c(this.comment, message.comment)) {
            return false;
        }

        if(!a_2.c(this.mode, message.mode)) {
            return false;
        }

        if(!a_2.c(this.time, message.time)) {
            return false;
        }

        if(!a_2.c(null, null)) {
            return false;
        }

        if(!a_2.c(null, null)) {
            return false;
        }

        if(!a_2.c(null, null)) {
            return false;
        }

        if(!a_2.c(this.formType, message.formType)) {
            return false;
        }

        return true;
    }

    /**
     * Folds eleven slots with multiplier 31, counting a null as 0 and putting a fixed 0 in the
     * three MessageUser slots; for example, a message with every field null hashes to 0, one with
     * only formType set hashes to formType.hashCode(), and text ends up scaled by 31^10 with int
     * wrapping.
     */
    public final int hashCode() {
        String str = this.text;
        int hashCode = 0;
        int hashPlusPrime = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int hashCode2 = (hashPlusPrime + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.displayName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        n_2 obj = this.file;
        int hashCode4 = (hashCode3 + (obj == null ? 0 : obj.hashCode())) * 31;
        String str4 = this.comment;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mode;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Long l = this.time;
        int hashCode7 = (((((((hashCode6 + (l == null ? 0 : l.hashCode())) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        String str6 = this.formType;
        if(str6 != null) {
            hashCode = str6.hashCode();
        }
        return hashCode7 + hashCode;
    }

    public final String toString() {
        // The output is labelled Message( rather than with the class name.
        StringBuilder sb = new StringBuilder("Message(text=");
        sb.append(this.text);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", operationUser=");
        sb.append((Object) null);
        sb.append(", userList=");
        sb.append((Object) null);
        sb.append(", transferTo=");
        sb.append((Object) null);
        sb.append(", formType=");
        return CommonUtils.appendStringAndChar(sb, this.formType, ')');
    }
}
