/*
 * Builds one of two log-message prefixes only when invoke() runs. It joins the tag string held in
 * the Properties field c with a method label, and the caseIndex set at construction picks the
 * label.
 */
package app.identity;

import com.moengage.core.Properties;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class AttributeLogMessage implements Function0 {
    public final int caseIndex;
    public final Properties value;

    public AttributeLogMessage(Properties value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Properties value = this.value;
        // Index 0 gives the addAttribute() label. Every other index, negative ones included, falls
        // to processObjectAttribute().
        switch (caseIndex) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) value.c, " addAttribute() : ");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) value.c, " processObjectAttribute() : ");
        }
    }
}
