package app.content

/** An item whose content type DoAsyncLambda (15) adds to a JSON array by name. */
class ContentItem(val contentType: ContentType) {
    enum class ContentType { MOVIE, TV }
}
