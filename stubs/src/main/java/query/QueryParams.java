// Stand-in for a Zoho SalesIQ internal (query.QueryParams; Mobilisten, not served): a bot form's field, by
// its name (visitor_name, visitor_email, visitor_phone ...).
package query;

public final class QueryParams {
    public Object name;
}
