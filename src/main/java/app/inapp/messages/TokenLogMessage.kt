package app.inapp.messages

import events.SyncRequest

import listeners.CardEventListener

import mapping.CampaignMapper

import push.rich.RichPushBuilder

import pushtoken.PushTokenProcessor

import cardtypes.SyncType

/**
 * Type 0 calls the listener and returns Unit. Every other type returns a log String.
 */
class TokenLogMessage(
    val target: Any?,
    val obj2: Any?,
    val obj3: Any?,
    val isExitAnimator: Boolean,
    val type: Int
) : () -> Any {
    /**
     * Always type 2. file goes to obj2 and fileUrl to obj3, the order in which the message prints
     * them.
     */
    constructor(
        builder: RichPushBuilder,
        isDownloadSuccess: Boolean,
        file: String,
        fileUrl: String
    ) : this(builder, file, fileUrl, isDownloadSuccess, 2)

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                (target as CardEventListener).onSyncComplete(
                    SyncRequest(
                        CampaignMapper.fromSdkInstance((obj2 as OperationQueue).store),
                        obj3 as SyncType,
                        isExitAnimator
                    )
                )
                // Explicit Unit so this branch also yields a value for the Any result.
                Unit
            }
            1 -> {
                "${(target as PushTokenProcessor).tag} processToken() oldId: = " +
                    "${(obj2 as String)} token = ${obj3 as String}--updating[true/false]: $isExitAnimator"
            }
            else -> {
                "${(target as RichPushBuilder).secondary} downloadAndSaveFiles() : isDownloadSuccess: ," +
                    "$isExitAnimator  file: ${obj2 as String}, fileUrl: ${obj3 as String}"
            }
        }
    }
}
