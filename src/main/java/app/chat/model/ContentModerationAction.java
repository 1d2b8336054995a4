package app.chat.model;

/**
 * The constant ContentModerationWaring keeps this spelling, and renaming it changes name() and
 * valueOf().
 */
public enum ContentModerationAction {
    @fb.b_2("content_moderation_warning")
    ContentModerationWaring,
    @fb.b_2("content_moderation_close")
    ContentModerationClose,
    @fb.b_2("content_moderation_block")
    ContentModerationBlock;

    ContentModerationAction() {
    }
}
