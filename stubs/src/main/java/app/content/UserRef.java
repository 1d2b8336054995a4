package app.content;

// Stand-in for Zoho SalesIQ internal UserRef (absent from the tree): only the type of Article's
// creator and modifier field, which nothing reads.
public final class UserRef {
}
