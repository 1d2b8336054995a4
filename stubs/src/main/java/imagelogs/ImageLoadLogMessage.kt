// Stand-in for MoEngage internal imagelogs.ImageLoadLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package imagelogs

class ImageLoadLogMessage(@JvmField val task: images.ImageDownloadTask, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "RichPush_ImageDownload downloadImage() : failed"
}
