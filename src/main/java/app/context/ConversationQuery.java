/*
 * Declares accessors that subclasses implement to name a table and a column.
 */
package app.context;

public abstract class ConversationQuery {
    public abstract String getTableName();

    public abstract String getColumnName();
}
