/*
 * Records whether custom collapsed and expanded templates exist and whether the backup template
 * should be re-rendered. Equality, hashing and text are based on the three flags.
 */
package richpush;

public final class RichPushTemplateState {
    public final boolean hasCustomCollapsedTemplate;
    public final boolean hasCustomExpandedTemplate;
    public final boolean shouldReRenderBackupTemplate;

    // Mask bits 1 and 2 clear the given flags; bit 4 turns on shouldReRenderBackupTemplate.
    public RichPushTemplateState(boolean hasCustomCollapsedTemplate, boolean hasCustomExpandedTemplate, int mask) {
        // For example, (true, true, 5) sets bits 1 and 4, which gives collapsed false, expanded
        // true and shouldReRenderBackupTemplate true. Mask 0 keeps both given flags and leaves
        // re-rendering off.
        boolean collapsed = (mask & 1) != 0 ? false : hasCustomCollapsedTemplate;
        boolean expanded = (mask & 2) != 0 ? false : hasCustomExpandedTemplate;
        // No argument sets shouldReRenderBackupTemplate directly; only bit 4 of the mask can make
        // it true.
        boolean reRender = (mask & 4) != 0;
        this.hasCustomCollapsedTemplate = collapsed;
        this.hasCustomExpandedTemplate = expanded;
        this.shouldReRenderBackupTemplate = reRender;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichPushTemplateState)) {
            return false;
        }
        RichPushTemplateState richPushTemplateState = (RichPushTemplateState) other;
        return this.hasCustomCollapsedTemplate == richPushTemplateState.hasCustomCollapsedTemplate && this.hasCustomExpandedTemplate == richPushTemplateState.hasCustomExpandedTemplate && this.shouldReRenderBackupTemplate == richPushTemplateState.shouldReRenderBackupTemplate;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, folded with 31.
        // With all three flags false the result is (1237*31+1237)*31+1237 = 1228341.
        return ((this.hasCustomCollapsedTemplate ? 1231 : 1237) * 31 + (this.hasCustomExpandedTemplate ? 1231 : 1237)) * 31 + (this.shouldReRenderBackupTemplate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RichPushTemplateState(hasCustomCollapsedTemplate=" + this.hasCustomCollapsedTemplate + ", hasCustomExpandedTemplate=" + this.hasCustomExpandedTemplate + ", shouldReRenderBackupTemplate=" + this.shouldReRenderBackupTemplate + ')';
    }
}
