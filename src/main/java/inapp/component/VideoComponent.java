/*
 * In-app video component that keeps accessibility data for each player control in a map keyed by
 * ControlType. It passes null as the base accessibility data. Its toString prints the map first,
 * then the base fields.
 */
package inapp.component;

import java.util.Map;

import accessibility.AccessibilityData;
import session.ControlType;

import styles.InAppStyle;

public final class VideoComponent extends InAppComponent {
    public final Map<ControlType, AccessibilityData> staticAccessibilityData;

    public VideoComponent(String content, InAppStyle inAppStyle, Map<ControlType, AccessibilityData> map) {
        super(content, inAppStyle, null);
        this.staticAccessibilityData = map;
    }

    @Override
    public final String toString() {
        return "VideoComponent(staticAccessibilityData=" + this.staticAccessibilityData + "), " + super.toString();
    }
}
