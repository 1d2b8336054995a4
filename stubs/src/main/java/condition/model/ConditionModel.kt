// Stand-ins for MoEngage's trigger-condition enums (not served; condition.model.*), as
// app.booking.filter.FilterConditionEvaluator uses them: it picks branches by ordinal, so each
// entry sits at the ordinal whose branch does what its name says.
package condition.model

enum class Operator {
    EQUAL_TO,          // 0
    LESS_THAN,         // 1
    GREATER_THAN,      // 2
    BETWEEN,           // 3
    IN,                // 4
    EXISTS,            // 5
    CONTAINS,          // 6
    CONTAINS_ANY_OF,   // 7
    STARTS_WITH,       // 8
    STARTS_WITH_ANY_OF, // 9
    ENDS_WITH,         // 10
    ENDS_WITH_ANY_OF,  // 11
    IN_THE_LAST,       // 12
    IN_THE_NEXT,       // 13
    AFTER,             // 14
    BEFORE,            // 15
    ON,                // 16
    TODAY,             // 17
    IS_BLANK           // 18
}

/** Whether every element of an array field, or any one, must match. */
enum class Quantifier { ANY_OF, ALL_OF }

/** How a date condition's text is written; ABSOLUTE is an ISO-8601 date or date-time. */
enum class DateFormat { ABSOLUTE }
