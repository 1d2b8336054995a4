/*
 * Packs many zero-argument functions into one class: each instance pairs a target object with an
 * integer kind, and invoke() casts the target to the type that kind expects and returns the result
 * for that kind. Most kinds build a short log message from a tag or field of the target. Others
 * return a Boolean, a ChatSessionManager or CacheRepository, a view model store, an iterator or a
 * certificate list. The last branch treats the target as a ClassLoader and collects class path
 * roots, parsing each jar's central directory to build a zip file system over it.
 */
package app.log.messages

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelStoreOwner

import richpush2.RichUserStateObserver

import app.ui.ChatSessionManager

import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel

import okio.buffer

import okhttp3.internal.connection.RealConnection

import app.broadcast.ZipEndRecord

import debugger.workers.DebuggerViewModelFactory

import trigger.campaign.ModuleInfo

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate

import app.livechat.session.ConversationManager

import okio.Path.Companion.toOkioPath

import kr.ZipFilter

import lh.isOtoCampaign

import repository.MessageRepository

import okio.FileSystem
import nr.ZipFileSystem

import zipextra.ZipConstants
import zipextra.ZipEntry

import inappmodel.SessionTerminationType

import torratec.CacheRepository

import qq.ParserState
import qq.ParserToken

import push.rich.RichPushBuilder

import app.chat.ui.AppContextProvider

import sp.ZipIo

import ui.Event

import kotlinx.serialization.json.JsonObject

import app.init2.InitConfigState

import yj.BuilderState

/**
 * DispatchLambda holds several small lambdas in one class; [kind] selects which one runs.
 */
class DispatchLambda(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    /**
     * Kind 17 needs this, because its cast to Lazy<ViewModelStoreOwner> cannot be checked at run
     * time under type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> "${(target as AppConstants).tag} updateCache(): "
        1 -> "InApp_9.1.0_TestInAppEventHelper trackSessionTerminationEvent(): " +
            "Session Termination Reason ${target as SessionTerminationType}"
        2 -> "InApp_9.1.0_TestInAppEventHelper trackTestInAppEvent(): ${target as Event}"
        3 -> "hasCampaignPathChanged() : CurrentCampaignPath: ${target as JsonObject}"
        4 -> "${(target as MoECustomRatingBar).tag} setRatingIcons(): "
        // Returns a Boolean rather than a message: true whenever the push config icon resource id
        // is any value other than -1.
        5 -> (target as InitConfigState).initConfig.pushConfig.iconResId != -1
        6 -> "${(target as RichPushBuilder).secondary} getBitmapFromUrl(): Image Url is Blank"
        7 -> (target as Context).isOtoCampaign()
        8 -> "PushBase_9.1.0_Utils cancelAlarm(): ${(target as Intent).extras}"
        9 -> {
            // Kinds 9 and 10 share this message shape; 9 reports the collapsed template type and
            // 10 the expanded one.
            val builderState = target as BuilderState
            "${builderState.tag} build() : " +
                "Given collapsed type not supported. Type: ${builderState.template.collapsedTemplate.type}"
        }
        10 -> {
            val builderState = target as BuilderState
            "${builderState.tag} build() : " +
                "Given expanded state not supported. Mode: ${builderState.template.expandedTemplate.type}"
        }
        11 -> "${(target as RichUserStateObserver).tag} onStateChange() : "
        12 -> "${(target as DebuggerViewModelFactory).factoryTag} create(): "
        13 -> "${(target as ModuleInfo).tag} getPendingEvents() :"
        // Kinds 14, 15 and 18 each return ChatSessionManager.getInstance, each for a context taken
        // from a different source.
        14 -> ChatSessionManager.getInstance((target as ConversationManager).context)
        // The !! throws NullPointerException when getApplication returns null.
        15 -> ChatSessionManager.getInstance(AppContextProvider.getApplication()!!)
        16 -> CacheRepository((target as ConversationsViewModel).a.value)
        // Reading value initializes the Lazy if needed, then returns that owner's view model
        // store.
        17 -> (target as Lazy<ViewModelStoreOwner>).value.viewModelStore
        18 -> ChatSessionManager.getInstance((target as MessageRepository).application)
        19 -> (target as Array<*>).iterator()
        // Kinds 20 and 21 build end-of-input messages; 21 quotes the token's whole input, while 20
        // shows only what the parser state has left.
        20 -> "Unexpected end of input: yet to parse ${(target as ParserState).remainingInput()}"
        21 -> "Unexpected end of input: yet to parse '${(target as ParserToken).input}'"
        22 -> {
            val certificateSource = target as RealConnection
            // Throws if the handshake is null or if any certificate is not an X509Certificate.
            certificateSource.handshake()!!.peerCertificates.map { it as X509Certificate }
        }

        else -> {
            // Class path roots: plain directories first, then the jars found through their manifests.
            val classLoader = target as ClassLoader
            // Only file-protocol roots become (system file system, directory path) pairs; roots
            // with other protocols map to null and are dropped.
            val fileRoots = classLoader.getResources("").toList()
                .mapNotNull {
                    if (it.protocol == "file") {
                        val fs = FileSystem.SYSTEM
                        val path = File(it.toURI()).toOkioPath()
                        Pair(fs, path)
                    } else {
                        null
                    }
                }
            // Each manifest reached through a jar:file: URL yields a zip file system for its jar.
            // The returned list holds these jar roots first, with the directory roots from
            // fileRoots appended after them.
            classLoader.getResources("META-INF/MANIFEST.MF")
                .toList()
                .mapNotNull {
                    val url = it.toString()
                    if (url.startsWith("jar:file:")) {
                        // The jar path lies between the jar: prefix and the last '!'; for
                        // jar:file:/libs/x.jar!/META-INF/MANIFEST.MF it is file:/libs/x.jar.
                        val bangIndex = url.lastIndexOf("!")
                        if (bangIndex != -1) {
                            val jarPath = url.substring(
                                startIndex = "jar:".length,
                                endIndex = bangIndex
                            )
                            val path = File(URI.create(jarPath)).toOkioPath()
                            val fs = FileSystem.SYSTEM
                            // The handle is closed when this block ends, after the entry index is
                            // built; the ZipFileSystem receives the path and file system, not this
                            // handle.
                            fs.openReadOnly(path).use { handle ->
                                // Scan backwards for the end of central directory record.
                                var scanOffset = handle.size() - 22
                                // A 10-byte file gives a start offset of -12 and is rejected
                                // before any read.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=${handle.size()}")
                                }
                                // The scan covers at most 65536 offsets below the start; for a
                                // 100,000-byte file it starts at 99,978 and gives up below 34,442.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: ZipEndRecord
                                while (true) {
                                    // Each probe opens a fresh buffered source at the current
                                    // offset, and the finally block closes it whether the
                                    // signature matched, missed or a read threw.
                                    val source = handle.source(scanOffset).buffer()
                                    try {
                                        // Fields are little-endian, and each 16-bit value is
                                        // masked with 0xffff so counts above 32767 are not read as
                                        // negative.
                                        if (source.readIntLe() == 101010256) {
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Archives split across disks are refused: both disk
                                            // numbers must be 0, and the entry count here must
                                            // equal the total.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // Masking keeps the 32-bit offset unsigned, so an int
                                            // read as -1 becomes 4294967295 instead of a negative
                                            // position.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            val commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = ZipEndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // The comment bytes are read and discarded; only their
                                            // count is kept in the record.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // On no match, the scan steps back one byte and probes again,
                                    // failing once the offset drops below stopOffset.
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, if present, replaces the entry count and directory offset.
                                val locatorOffset = scanOffset - 20
                                // The locator is read from 20 bytes before the record, and only
                                // when that offset is positive.
                                if (locatorOffset > 0L) {
                                    handle.source(locatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The last locator int must be 1 and its disk number
                                            // 0, or the archive counts as spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The locator's offset points at the zip64 record,
                                            // whose signature must match; otherwise the error
                                            // gives both values in hex.
                                            handle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipIo.toHex(101075792) +
                                                            " but was " + ZipIo.toHex(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                // The second long read must equal entryCount and
                                                // both disk numbers must be 0, or the archive is
                                                // treated as spanned.
                                                if (entryCount != zip64Source.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // Only the entry count and directory offset are
                                                // replaced; the comment count from the first record
                                                // is kept.
                                                record = ZipEndRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                val entries = ArrayList<ZipEntry>()
                                handle.source(record.centralDirectoryOffset).buffer().use { directory ->
                                    for (index in 0L until record.entryCount) {
                                        val entry = ZipIo.readEntry(directory)
                                        // Every entry's local header must lie before the central
                                        // directory; one that does not aborts the whole jar with
                                        // IOException.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries rejected by ZipFilter.accept are still read, so
                                        // the stream stays aligned, but they are left out of the
                                        // index.
                                        if (ZipFilter.accept(entry.path)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // Each jar becomes a ZipFileSystem over the filtered index, paired
                                // with ZipConstants.root as its root path.
                                Pair(ZipFileSystem(path, fs, ZipIo.buildIndex(entries)), ZipConstants.root)
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.plus(fileRoots)
        }
    }
}
