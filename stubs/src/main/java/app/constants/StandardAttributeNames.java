// Stand-in for MoEngage core internal app.constants.StandardAttributeNames (MoEngage SDK, not served; nothing
// in the tree declares it): the identifier key under which a standard user attribute is kept among the user's
// identifiers (app.user.UserIdentityHandler; engagement.UserAttributes names the attributes, and the unique id is
// kept under "uid" as setAlias and setUserIdentity do). Other attributes keep their own name.
package app.constants;

import java.util.Map;

public final class StandardAttributeNames {
    public static final Map<String, String> mapping = Map.of(
            "USER_ATTRIBUTE_UNIQUE_ID", "uid",
            "USER_ATTRIBUTE_USER_EMAIL", "email",
            "USER_ATTRIBUTE_USER_MOBILE", "mobile");

    private StandardAttributeNames() {
    }
}
