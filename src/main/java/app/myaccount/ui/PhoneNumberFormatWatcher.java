/*
 * One TextWatcher class serves two roles, picked by the constructor. The no-argument form (kind 0)
 * rewrites typed text as digit groups joined by dashes. The other form (kind 1) stores its two
 * arguments and, on each text change, calls ChatSessionManager.start while
 * PexManager.connectionState is not 4.
 */
package app.myaccount.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import app.chat.state.ChatSessionManager;
import app.core2.PushHandler;
import app.livechat.pex.PexManager;
import app.livechat.ui.ChatCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import validation.RegexFilter;
import validation.TextGroups;

public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final int kind;
    /**
     * Kind 0 keeps the last formatted string here to stop re-entry; kind 1 keeps the ChatCallback.
     */
    public Object lastText;
    public final Object pattern;


    public PhoneNumberFormatWatcher(PushHandler pushHandler, ChatCallback callback) {
        this.kind = 1;
        this.pattern = pushHandler;
        this.lastText = callback;
    }

    public PhoneNumberFormatWatcher() {
        this.kind = 0;
        this.lastText = "";
        this.pattern = new RegexFilter("[^\\d]");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // Replacing the text below fires afterTextChanged again; that call sees text equal
                // to lastText and returns, which ends the loop.
                if (!Intrinsics.areEqual(editable.toString(), this.lastText)) {
                    // Keep digits only and regroup them with dashes
                    String text = editable.toString();
                    // The pattern [^\d] removes every non-digit, so typed dashes and letters are
                    // gone before regrouping.
                    String replace = ((RegexFilter) this.pattern).strip(text);
                    // Groups come from TextGroups.split and are joined with dashes; a limit of -1
                    // means no truncation, so the ellipsis argument never appears in the result.
                    String result = CollectionsKt.joinToString(TextGroups.split(replace), "-", "", "", -1, "...", null);
                    this.lastText = result;
                    InputFilter[] filters = editable.getFilters();
                    // Filters are removed while the formatted text is written so a length or
                    // character filter cannot reject or cut the dashes, then restored.
                    editable.setFilters(new InputFilter[0]);
                    int length = editable.length();
                    editable.replace(0, length, (String) this.lastText, 0, ((String) this.lastText).length());
                    editable.setFilters(filters);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                if (PexManager.connectionState != 4) {
                    ChatSessionManager.start();
                    return;
                }
                return;
        }
    }
}
