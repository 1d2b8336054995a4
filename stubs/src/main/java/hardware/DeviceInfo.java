// Stand-in for MoEngage core's device info (hardware.DeviceInfo; MoEngage SDK, not served): the OS name and
// type that an install event carries.
package hardware;

public final class DeviceInfo {
    public final String osName;
    public final String osType;

    public DeviceInfo(String osName, String osType) {
        this.osName = osName;
        this.osType = osType;
    }
}
