// Stand-in for a library internal media.VolumeHelper (not served; nothing in the tree declares it):
// the music volume changed; the receiver's target (the Runnable it was built with) runs.
package media

object VolumeHelper {
    @JvmStatic
    fun onVolumeChanged(target: Any?) {
        (target as? Runnable)?.run()
    }
}
