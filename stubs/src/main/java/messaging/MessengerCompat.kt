// Stand-in for Play services' instance-id messenger messaging.MessengerCompat (play-services-iid is not in the
// build; nothing in the tree declares it): a messenger over the other side's binder, as app.core2.WidgetHolder
// kind 6 keeps it.
package messaging

import android.os.IBinder

class MessengerCompat(@JvmField val binder: IBinder)
