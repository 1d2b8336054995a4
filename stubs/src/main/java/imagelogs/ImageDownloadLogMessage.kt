// Stand-in for MoEngage internal imagelogs.ImageDownloadLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package imagelogs

class ImageDownloadLogMessage(@JvmField val task: images.ImageDownloadTask, @JvmField val url: String, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "RichPush_ImageDownload downloadImage() : " + (if (step == 0) "downloading " else "saved ") + url
}
