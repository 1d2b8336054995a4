/*
 * Builds a trackDeviceAttribute() log line on demand when invoke() is called, prefixed with the
 * handler's tag and worded by the message type.
 */
package app.device;

import functions.Producer;
import text.StringBuilderUtils;

public final class DeviceAttributeMessage implements Producer {
    // Selects which trackDeviceAttribute() log message is built.
    public final int messageType;
    public final ConfigHandler handler;

    public DeviceAttributeMessage(ConfigHandler handler, int messageType) {
        this.messageType = messageType;
        this.handler = handler;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int messageType = this.messageType;
        ConfigHandler configHandler = this.handler;
        // Type 0 says the attribute was already sent once and type 1 that it will be sent; any
        // other value yields only the tag and method prefix.
        switch (messageType) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder(), configHandler.tag, " trackDeviceAttribute() : Device attribute already sent once will not be sent again.");
            case 1:
                return StringBuilderUtils.concat(new StringBuilder(), configHandler.tag, " trackDeviceAttribute() : Device attribute will be sent to server");
            default:
                return StringBuilderUtils.concat(new StringBuilder(), configHandler.tag, " trackDeviceAttribute() : ");
        }
    }
}
