// Stand-in for a Zoho SalesIQ internal (query.QueryParams; Mobilisten, not served): a bot form's field, by
// its name (visitor_name, visitor_email, visitor_phone ...). The MoEngage database calls of
// app.sdk.core.ComponentHub name the same class for a query's columns, selection, order and row limit
// (limit 0: all rows; mask: which of them the caller left at their defaults).
package query;

import clauses.WhereClause;

public final class QueryParams {
    public Object name;
    public String[] projection;
    public WhereClause where;
    public String orderBy;
    public int limit;

    public QueryParams() {
    }

    public QueryParams(String[] projection, WhereClause where, String orderBy, int limit, int mask) {
        this.projection = projection;
        this.where = where;
        this.orderBy = orderBy;
        this.limit = limit;
    }
}
