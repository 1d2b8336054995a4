// Stand-in for MoEngage core internal clauses.WhereClause (MoEngage SDK, not served; nothing in the tree
// declares it): a query's selection and its arguments, as app.sdk.core.ComponentHub hands them to the database.
package clauses

class WhereClause(@JvmField val kind: Int, @JvmField val selection: String, @JvmField val selectionArgs: Array<String>?)
