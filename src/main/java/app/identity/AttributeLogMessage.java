package app.identity;

import androidx.emoji2.text.v_2;

import text.StringBuilderUtils;

import tp.a_2;

/**
 * The tag comes from value.c, which must hold a String or the cast in invoke() throws
 * ClassCastException.
 */
public final class AttributeLogMessage implements a_2 {
    public final int caseIndex;
    public final v_2 value;

    public AttributeLogMessage(v_2 value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        v_2 value = this.value;
        switch (caseIndex) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) value.c, " addAttribute() : ");
            // Every index other than 0 gives the processObjectAttribute() text.
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) value.c, " processObjectAttribute() : ");
        }
    }
}
