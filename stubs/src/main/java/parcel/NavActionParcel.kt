// Stand-in for MoEngage push internal parcel.NavActionParcel (MoEngage SDK, not served): a push button's
// navigation, its type ("screenName", "deepLink", "richLanding"), value and extras, as a Parcelable.
package parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NavActionParcel(@JvmField val type: String?, @JvmField val value: String?, @JvmField val extras: Bundle?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeBundle(extras)
    }

    override fun toString(): String = "NavActionParcel(type=$type, value=$value, extras=$extras)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavActionParcel> {
            override fun createFromParcel(source: Parcel) =
                NavActionParcel(source.readString(), source.readString(), source.readBundle(NavActionParcel::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<NavActionParcel>(size)
        }
    }
}
