package app.ui

/** The owner of the content-type JSON lambda (DoAsyncLambda 15); the lambda only casts it. */
class ContentTypeMapper
