// Stand-in for MoEngage internal mh.SharedPreferenceStore (exists nowhere here): the device's OS
// name and type that app.util.SdkUtils.addDeviceMeta adds.
package mh

class SharedPreferenceStore {
    @JvmField
    val osName: String = "ANDROID"

    @JvmField
    val osType: String = "ANDROID"
}
