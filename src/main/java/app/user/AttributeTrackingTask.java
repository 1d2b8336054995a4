/*
 * Builds a value for one user attribute, chosen by a case index fixed at construction and computed
 * only when invoke runs. Cases 0 to 2 serialize the attribute with its companion serializer, wrap
 * the result in an Attribute under the key "Attribute", and turn it into a payload through
 * SdkUtils. Any other index returns a log line naming the tracked attribute.
 */
package app.user;

import app.config.model.UserAttribute;
import app.data.Attribute;
import app.functions.Function0;
import app.log.MessageSender;
import app.util.SdkUtils;
import user.identity.IdentityManager;

import java.util.LinkedHashMap;

public final /* synthetic */ class AttributeTrackingTask implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ UserAttribute attribute;

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final UserAttribute attribute = this.attribute;
        // Any index other than 0, 1 or 2, negative ones included, falls to the default and returns
        // text rather than a payload.
        switch (caseIndex) {
            case 0:
                return SdkUtils.toPayload(new Attribute("Attribute", MessageSender.serialize(UserAttribute.Companion.serializer(), attribute)));
            case 1:
                return SdkUtils.toPayload(new Attribute("Attribute", MessageSender.serialize(UserAttribute.Companion.serializer(), attribute)));
            case 2:
                return SdkUtils.toPayload(new Attribute("Attribute", MessageSender.serialize(UserAttribute.Companion.serializer(), attribute)));
            default: {
                final LinkedHashMap userManagers = IdentityManager.userManagers;
                return "Core_Notifier onUserAttributeTracked() : " + attribute;
            }
        }
    }

    public /* synthetic */ AttributeTrackingTask(final UserAttribute attribute, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.attribute = attribute;
    }
}
