package app.content;

// Stand-in for Zoho SalesIQ internal ArticleStats (absent from the tree): only the type of Article's
// stats field, which nothing reads.
public final class ArticleStats {
}
