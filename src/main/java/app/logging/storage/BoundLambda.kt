/*
 * Formats log messages and builds kotlinx.serialization descriptors through one callable, where
 * kind picks the body to run and first and second are its two inputs. Kinds 0 to 12 return
 * strings, mostly the owner's tag joined to a method label and a value. Kind 13 opens an article
 * screen and reports success. Kinds 14 to 16 and the else branch produce descriptors or name
 * arrays, and 17 builds a JSON name-to-index map. Each kind casts first and second to fixed types,
 * so a mismatched pair fails with ClassCastException at invocation, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.logging.storage

import android.content.Intent
import attribute.AttributeData
import core.authority.AuthorityHandler
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import core.ComponentVerifier
import core.DeviceAttribute
import database.LogDatabaseHelper
import descriptors.DescriptorBuilderLambda
import files.LogTagHolder
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import kotlinx.serialization.json.internal.putOrThrow
import core.network.Authority
import org.json.JSONObject
import security.EncryptionType
import serializers.SerializerBuilderLambda
import storage.SharedPreferenceProvider

/** Several small lambdas sharing one class; [kind] selects which body runs. */
class BoundLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val manager = first as AttributeManager
                val attribute = second as DeviceAttribute
                manager.tag + " addOrUpdateDeviceAttribute() : " + attribute
            }
            1 -> {
                val manager = first as AttributeManager
                val attribute = second as AttributeData
                manager.tag + " addOrUpdateAttribute() : Attribute: " + attribute
            }
            2 -> {
                val handler = first as AuthorityHandler
                val authority = second as String
                handler.tag + " markAuthorityBlocked(): " + authority
            }
            3 -> {
                val handler = first as AuthorityHandler
                // The ref is read when the lambda runs, so the message shows the url of the first
                // Authority in whatever list the ref holds at that moment.
                val authorities = second as Ref.ObjectRef<*>
                handler.tag + " getNonBlockedAuthority(): " + ((authorities.element as List<*>)[0] as Authority).url
            }
            4 -> {
                val handler = first as AuthorityHandler
                val authorities = second as List<*>
                handler.tag + " updateAuthorityFromServer(): new authorities " + authorities
            }
            5 -> {
                val provider = first as SharedPreferenceProvider
                val encryptionType = second as EncryptionType
                provider.tag +
                    " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: " +
                    encryptionType
            }
            6 -> {
                val holder = first as LogTagHolder
                val folder = second as String
                (holder.tag as String) + " createBaseFolderIfRequired() : Creating base folder " + folder
            }
            7 -> {
                val provider = first as SharedPreferenceProvider
                val encryptionType = second as EncryptionType
                provider.tag + " getCurrentSharedPreference(): currentState = " + encryptionType
            }
            8 -> {
                val helper = first as LogDatabaseHelper
                // As with kind 3, the IntRef is read at invocation, so the logged version is its
                // value then.
                val version = second as Ref.IntRef
                helper.tag + " onUpgrade() : upgrading to " + version.element
            }
            9 -> {
                val helper = first as LogDatabaseHelper
                val message = second as String
                helper.tag + " copyUniqueIdToPreference() : " + message
            }
            // Kind 10 has no owner object: first is the table name and second the field name.
            10 -> "Core_DatabaseUtils isFieldExists() : TableName: " + (first as String) + ", Field Name: " +
                (second as String)
            11 -> {
                val verifier = first as ComponentVerifier
                val classNames = second as Array<String>
                val tag = verifier.tag
                val names = classNames.contentToString()
                "$tag verifyClassOnPath() : One of the $names not found."
            }
            12 -> {
                val prefix = first as String
                val json = second as JSONObject
                // toString(4) pretty-prints the JSON with four spaces per nesting level, below the
                // prefix line.
                prefix + " \n " + json.toString(4)
            }
            13 -> {
                val articleId = first as String
                val listener = second as OpenResourceListener
                val intent = Intent(ZohoLiveChat.getApplicationManager().application, ArticlesActivity::class.java)
                // The context is the Application, not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("article_id", articleId)
                intent.putExtra("mode", "SINGLETASK")
                ZohoLiveChat.getApplicationManager().application.startActivity(intent)
                // onSuccess runs only after startActivity returns, so an exception thrown while
                // starting skips it; the kind itself returns Unit.
                listener.onSuccess()
                Unit
            }
            14 -> {
                val serialName = first as String
                val serializer = second as SealedClassSerializer<*>
                buildSerialDescriptor(serialName, PolymorphicKind.SEALED,
                    builder = SerializerBuilderLambda(serializer, 0))
            }
            15 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // A descriptor set on the serializer is returned unchanged; only when it is null
                // is one built from the constants.
                var descriptor: SerialDescriptor? = serializer.overriddenDescriptor
                if (descriptor == null) {
                    val values = serializer.values as Array<out Enum<*>>
                    val enumDescriptor = EnumDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (entry in values) {
                        // Each constant becomes a required element named by its Kotlin name, so an
                        // enum with A and B gives a two-element descriptor with names A and B.
                        enumDescriptor.addElement(entry.name, false)
                    }
                }
                descriptor
            }
            16 -> {
                val serialName = first as String
                val serializer = second as EnumSerializer<*>
                buildSerialDescriptor(serialName, StructureKind.OBJECT,
                    builder = DescriptorBuilderLambda(serializer, 8))
            }
            17 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when case-insensitive enum decoding is on and the
                // descriptor is itself an enum; other kinds keep their case.
                val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = descriptor.namingStrategy(json)
                val count = descriptor.elementsCount
                // Example: element 0 named userId with @JsonNames("uid") in lowercase mode yields
                // the map uid to 0 and userid to 0.
                for (index in 0 until count) {
                    val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                    if (jsonNames != null) {
                        for (alias in jsonNames.names) {
                            // putOrThrow fails when a name is already in the map, so an alias that
                            // repeats another alias or element name stops the build.
                            putOrThrow(map, descriptor, if (lowercase) alias.lowercase() else alias, index)
                        }
                    }
                    // The element's own name is added in lowercase mode, or as named by the strategy.
                    val elementName = when {
                        lowercase -> descriptor.getElementName(index).lowercase()
                        strategy != null -> strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                        else -> null
                    }
                    if (elementName != null) {
                        putOrThrow(map, descriptor, elementName, index)
                    }
                }
                // With no aliases and no element names added, the shared empty map is returned instead
                // of the LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                // Any kind outside 0 to 17 lands here. It returns the element names in index
                // order, for example a descriptor with elements a and b gives an array of a and b.
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    names[index] = descriptor.getElementName(index)
                }
                names
            }
        }
    }
}
