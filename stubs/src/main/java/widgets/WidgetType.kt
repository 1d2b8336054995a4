// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the kinds of in-app widget, in the order app.core2.WidgetHolder.createView builds them
// (0 button, 1 and 7 text, 2 and 5 layouts, 3 and 6 ratings, 4 the close image).
package widgets

enum class WidgetType {
    BUTTON, TEXT, CONTAINER, RATING, CLOSE_BUTTON, LAYOUT, CUSTOM_RATING, FEEDBACK_TEXT
}
