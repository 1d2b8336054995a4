// Stand-in for MoEngage core internal app.config.model.AttributeType (MoEngage SDK, not served; nothing in the
// tree declares it): the data type of a user attribute's value, as chat.utils.AttributeTypeResolver.getType
// tells it; app.user.UserIdentityHandler takes only STRING values as identifiers.
package app.config.model;

public enum AttributeType {
    STRING, NUMBER, BOOLEAN, DATE, LOCATION, ARRAY, OTHER
}
