// Stand-in for MoEngage core internal app.parcel2.DeviceAttribute (MoEngage SDK, not served; nothing in the tree
// declares it): one attribute of the device, its name and value, which the push permission log line prints.
package app.parcel2

class DeviceAttribute(@JvmField val name: String, @JvmField val value: String) {
    override fun toString(): String = "DeviceAttribute(name=$name, value=$value)"
}
