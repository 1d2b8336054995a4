package inapp.component;

import java.util.Map;

import styles.InAppStyle;

public final class VideoComponent extends InAppComponent {
    public final Map staticAccessibilityData;

    public VideoComponent(String content, InAppStyle inAppStyle, Map map) {
        // Accessibility data is kept in its own map, so the base accessibilityData is always null
        // for videos.
        super(content, inAppStyle, null);
        this.staticAccessibilityData = map;
    }

    @Override
    public final String toString() {
        return "VideoComponent(staticAccessibilityData=" + this.staticAccessibilityData + "), " + super.toString();
    }
}
