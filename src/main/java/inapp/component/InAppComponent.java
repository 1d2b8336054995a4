/*
 * Base value type for in-app components, holding content text, a style and accessibility data, all
 * fixed at construction. The shown subclasses pass null for some of these, so toString can print
 * them as "null".
 */
package inapp.component;

import accessibility.AccessibilityData;

import styles.InAppStyle;

public class InAppComponent {
    public final String content;
    public final InAppStyle style;
    public final AccessibilityData accessibilityData;

    public InAppComponent(String content, InAppStyle inAppStyle, AccessibilityData accessibilityData) {
        this.content = content;
        this.style = inAppStyle;
        this.accessibilityData = accessibilityData;
    }

    @Override
    public String toString() {
        return "InAppComponent(content=" + this.content + ", style=" + this.style + ", accessibilityData=" + this.accessibilityData + ')';
    }
}
