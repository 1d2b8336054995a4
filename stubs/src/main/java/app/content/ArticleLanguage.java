package app.content;

// Stand-in for Zoho SalesIQ internal ArticleLanguage (absent from the tree): only the type of Article's
// language field, which nothing reads.
public final class ArticleLanguage {
}
