/*
 * Turns a reason number into an error code and a message string resource through two parallel
 * switch tables, and passes both to ApiError, whose constructor stores them in its public fields.
 * The two tables are keyed by the same reasons, so each reason picks one code and one message.
 * Several reasons share a code or a message, and any reason outside 1 to 19 falls to the shared
 * defaults.
 */
package app.errors;

import com.zentenia.marcus.theatres.R;

/**
 * Conversation and article errors, selected by a reason number.
 */
public final class ConversationError extends ApiError {

    /**
     * Both lookups run as static calls inside super because nothing else may run before it; e.g.
     * reason 10 gives code 1017 with the resource-limit message, and reason 17 gives that very
     * same pair.
     */
    public ConversationError(final int reason) {
        super(codeOf(reason), messageIdOf(reason));
    }

    private static int codeOf(final int reason) {
        switch (reason) {
            case 1:
                return 6119;
            case 2:
                return 6045;
            case 3:
                return 6074;
            case 4:
            case 12:
            case 13:
            case 19:
                // These four reasons all return -1 as their code, with no special handling here,
                // while their messages still differ; e.g. reason 13 gives the articles general
                // error.
                return -1;
            case 5:
                return 1420;
            case 6:
                return 6077;
            case 7:
                return 6073;
            case 8:
                return 6016;
            case 9:
                return 6075;
            case 10:
            case 17:
                return 1017;
            case 11:
                return 6150;
            case 14:
                return 18008;
            case 15:
                return 6102;
            case 16:
                return 18013;
            case 18:
                return 18009;
            default:
                // Reached for 0, for negatives and for anything above 19; e.g. reason 20 gives
                // 6130, paired with the access-denied message from the other table.
                return 6130;
        }
    }

    private static int messageIdOf(final int reason) {
        switch (reason) {
            case 1:
                return R.string.obrenex_conversation_error_operation_not_available_for_mentioned_operator;
            case 2:
                return R.string.obrenex_conversation_deleted;
            case 3:
                return R.string.obrenex_conversation_error_email_field_is_mandatory;
            case 4:
                return R.string.obrenex_conversation_general_error;
            case 5:
                // Reason 5 is the only one whose message id is -1, while its code is 1420.
                return -1;
            case 6:
                return R.string.obrenex_conversation_error_mentioned_department_is_not_mapped_to_the_brand;
            case 7:
                return R.string.obrenex_conversation_error_name_field_is_mandatory;
            case 8:
                return R.string.obrenex_conversation_error_operation_not_available_for_mentioned_operator;
            case 9:
                return R.string.obrenex_conversation_error_phone_number_field_is_mandatory;
            case 10:
                return R.string.obrenex_conversation_error_resource_limit_reached;
            case 11:
                return R.string.obrenex_conversation_error_invalid_chat_user_id;
            case 12:
                return R.string.obrenex_general_failure_error;
            case 13:
                return R.string.obrenex_articles_general_error;
            case 14:
                return R.string.obrenex_articles_invalid_language_code;
            case 15:
                return R.string.obrenex_articles_invalid_language_code;
            case 16:
                return R.string.obrenex_article_categories_language_not_enabled;
            case 17:
                return R.string.obrenex_conversation_error_resource_limit_reached;
            case 18:
                return R.string.obrenex_articles_invalid_language_code;
            case 19:
                return R.string.obrenex_unable_to_load_message_transcript;
            default:
                return R.string.obrenex_conversation_error_access_denied_to_initiate_chat;
        }
    }
}
