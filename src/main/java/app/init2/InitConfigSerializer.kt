/*
 * Converts InitConfig to and from any kotlinx.serialization format as a structure of 14 indexed
 * elements, and only appId is required. The descriptor fixes each element's name, index and
 * optionality. serialize, deserialize and childSerializers must use the same index and the same
 * element serializer for each property. serialize always writes appId and writes every other
 * element only when it differs from its default or the format asks for defaults. deserialize reads
 * elements in whatever order the decoder reports them, records in a bit mask which ones it saw,
 * and fills the rest from the same defaults that serialize compares against.
 */
package app.init2

import config.CardConfig
import config.CardConfigSerializer
import config.DataSyncConfig
import config.DataSyncConfigSerializer
import config.LogConfig
import config.LogConfigSerializer
import config.MoEngageEnvironmentConfig
import config.MoEngageEnvironmentConfigSerializer
import config.NetworkRequestConfig
import config.NetworkRequestConfigSerializer
import config.OptOutConfig
import config.PushConfig
import config.PushConfigSerializer
import config.RttConfig
import config.RttConfigSerializer
import config.StorageSecurityConfig
import config.StorageSecurityConfigSerializer
import config.TrackingConfig
import config.UserRegistrationConfig
import config.UserRegistrationConfigSerializer
import app.identity.DataCenter
import integration.IntegrationPartner
import environment.MoEngageEnvironment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [InitConfig]; only `appId` is required, every other element falls back to its default.
 */
internal object InitConfigSerializer : GeneratedSerializer<InitConfig> {

    /**
     * The order of addElement calls defines the indexes used everywhere below. Inserting or
     * reordering an element shifts every later index, so the encode calls, the when branches, the
     * flag bits and childSerializers must all change together, and the size argument of 14 must
     * match the element count.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.internal.initialisation.InitConfig", InitConfigSerializer, 14).apply {
            // false marks appId as required, so input that never yields index 0 makes deserialize
            // fail with a missing-field error.
            addElement("appId", false)
            // true here and on every later element means the element may be absent from input;
            // deserialize then substitutes a default.
            addElement("dataCenter", true)
            addElement("cardConfig", true)
            addElement("push", true)
            addElement("log", true)
            addElement("trackingOptOut", true)
            addElement("rtt", true)
            addElement("inApp", true)
            addElement("dataSync", true)
            addElement("integrationPartner", true)
            addElement("storageSecurityConfig", true)
            addElement("networkRequestConfig", true)
            addElement("userRegistrationConfig", true)
            addElement("environmentConfig", true)
        }

    /**
     * Writes elements in index order. An optional element is skipped when it equals its default,
     * unless the format's shouldEncodeElementDefault returns true for that index. Whether a value
     * counts as default depends on the equals of each config type.
     */
    override fun serialize(encoder: Encoder, value: InitConfig) {
        val output = encoder.beginStructure(descriptor)
        with(output) {
            // appId has no default, so it is encoded unconditionally.
            encodeStringElement(descriptor = descriptor, index = 0, value = value.appId)
            // The default compared here must match the one deserialize uses at the same index. If
            // they differ, an omitted element reads back as a different value than the one that
            // was serialized.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.dataCenter != DataCenterDefaults.defaultDataCenter) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = InitConfig.serializers[1],
                    value = value.dataCenter
                )
            }
            // CardConfig, RttConfig, OptOutConfig, DataSyncConfig and UserRegistrationConfig
            // defaults come from no-argument constructors, both here and in deserialize.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.cardConfig != CardConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = CardConfigSerializer,
                    value = value.cardConfig
                )
            }
            // PushConfig, StorageSecurityConfig and NetworkRequestConfig defaults come from
            // createDefault(), both here and in deserialize.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.push != PushConfig.createDefault()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = PushConfigSerializer,
                    value = value.push
                )
            }
            // This literal LogConfig is the log default. The same literal is repeated in
            // deserialize, and the two must stay equal.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 4) || value.log != LogConfig(
                    logLevel = 3,
                    isEnabled = false
                )
            ) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = LogConfigSerializer,
                    value = value.log
                )
            }
            // For indexes 1, 5, 7 and 9 the serializer is taken by index from
            // InitConfig.serializers rather than named directly. The same entry is used in
            // deserialize and childSerializers.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 5) || value.trackingOptOut != TrackingConfig.defaultConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = InitConfig.serializers[5],
                    value = value.trackingOptOut
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 6) || value.rtt != RttConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    serializer = RttConfigSerializer,
                    value = value.rtt
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 7) || value.inApp != OptOutConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    serializer = InitConfig.serializers[7],
                    value = value.inApp
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 8) || value.dataSync != DataSyncConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 8,
                    serializer = DataSyncConfigSerializer,
                    value = value.dataSync
                )
            }
            // integrationPartner defaults to null, so it is written only when set. The nullable
            // encode call is needed because the property type is nullable.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 9) || value.integrationPartner != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    serializer = InitConfig.serializers[9],
                    value = value.integrationPartner
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 10) || value.storageSecurityConfig != StorageSecurityConfig.createDefault()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 10,
                    serializer = StorageSecurityConfigSerializer,
                    value = value.storageSecurityConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 11) || value.networkRequestConfig != NetworkRequestConfig.createDefault()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 11,
                    serializer = NetworkRequestConfigSerializer,
                    value = value.networkRequestConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 12) || value.userRegistrationConfig != UserRegistrationConfig()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 12,
                    serializer = UserRegistrationConfigSerializer,
                    value = value.userRegistrationConfig
                )
            }
            // Example: a config with appId set and every other property equal to these defaults,
            // with the format not requesting defaults, is written as appId alone.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 13) || value.environmentConfig != MoEngageEnvironmentConfig(
                    MoEngageEnvironment.LIVE
                )
            ) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 13,
                    serializer = MoEngageEnvironmentConfigSerializer,
                    value = value.environmentConfig
                )
            }
        }
        // Pairs with beginStructure above and must come after the last element write.
        output.endStructure(descriptor = descriptor)
    }

    fun c() {
        // no operation
    }

    /**
     * Each element starts as a null local so that absence can be told apart from a decoded value.
     * Defaults replace nulls only after the loop.
     */
    override fun deserialize(decoder: Decoder): InitConfig {
        val input = decoder.beginStructure(descriptor = descriptor)
        var appId: String? = null
        var dataCenter: DataCenter? = null
        var cardConfig: CardConfig? = null
        var push: PushConfig? = null
        var log: LogConfig? = null
        // Holds index 5, whose property is named trackingOptOut.
        var trackingOptOutConfig: TrackingConfig? = null
        var rtt: RttConfig? = null
        var inApp: OptOutConfig? = null
        var dataSync: DataSyncConfig? = null
        var integrationPartner: IntegrationPartner? = null
        var storageSecurityConfig: StorageSecurityConfig? = null
        var networkRequestConfig: NetworkRequestConfig? = null
        var userRegistrationConfig: UserRegistrationConfig? = null
        var environmentConfig: MoEngageEnvironmentConfig? = null

        // Bit i is set when element i is decoded. Only bit 0 is checked afterward, but the whole
        // mask is passed on so the missing-field error can tell what is absent.
        var flags = 0

        input.decodeSequentially()
        // Runs until decodeElementIndex returns -1, the library's DECODE_DONE. Indexes may arrive
        // in any order, and an index may repeat.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor = descriptor)) {
                -1 -> {
                    break@loop
                }

                0 -> {
                    // appId is read as a plain string element.
                    appId = input.decodeStringElement(descriptor = descriptor, index = 0)
                    flags = flags or (1 shl 0)
                }

                1 -> {
                    // A repeated index overwrites the earlier value. previousValue hands the
                    // earlier value to the deserializer, and the cast restores the local's type.
                    dataCenter = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = InitConfig.serializers[1],
                        previousValue = dataCenter
                    ) as DataCenter?
                    flags = flags or (1 shl 1)
                }

                2 -> {
                    cardConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = CardConfigSerializer,
                        previousValue = cardConfig
                    ) as CardConfig?
                    flags = flags or (1 shl 2)
                }

                3 -> {
                    push = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = PushConfigSerializer,
                        previousValue = push
                    ) as PushConfig?
                    flags = flags or (1 shl 3)
                }

                4 -> {
                    log = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = LogConfigSerializer,
                        previousValue = log
                    ) as LogConfig?
                    flags = flags or (1 shl 4)
                }

                5 -> {
                    trackingOptOutConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = InitConfig.serializers[5],
                        previousValue = trackingOptOutConfig
                    ) as TrackingConfig?
                    flags = flags or (1 shl 5)
                }

                6 -> {
                    rtt = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = RttConfigSerializer,
                        previousValue = rtt
                    ) as RttConfig?
                    flags = flags or (1 shl 6)
                }

                7 -> {
                    inApp = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = InitConfig.serializers[7],
                        previousValue = inApp
                    ) as OptOutConfig?
                    flags = flags or (1 shl 7)
                }

                8 -> {
                    dataSync = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = DataSyncConfigSerializer,
                        previousValue = dataSync
                    ) as DataSyncConfig?
                    flags = flags or (1 shl 8)
                }

                9 -> {
                    // Nullable decoding accepts an explicit null for integrationPartner. That null
                    // ends up the same as an absent element.
                    integrationPartner = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = InitConfig.serializers[9],
                        previousValue = integrationPartner
                    ) as IntegrationPartner?
                    flags = flags or (1 shl 9)
                }

                10 -> {
                    storageSecurityConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = StorageSecurityConfigSerializer,
                        previousValue = storageSecurityConfig
                    ) as StorageSecurityConfig?
                    flags = flags or (1 shl 10)
                }

                11 -> {
                    networkRequestConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = NetworkRequestConfigSerializer,
                        previousValue = networkRequestConfig
                    ) as NetworkRequestConfig?
                    flags = flags or (1 shl 11)
                }

                12 -> {
                    userRegistrationConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = UserRegistrationConfigSerializer,
                        previousValue = userRegistrationConfig
                    ) as UserRegistrationConfig?
                    flags = flags or (1 shl 12)
                }

                13 -> {
                    // Last index. A new element needs a branch here, a descriptor entry with the
                    // size raised, a flag bit, an encode block, a default and a childSerializers
                    // entry.
                    environmentConfig = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = MoEngageEnvironmentConfigSerializer,
                        previousValue = environmentConfig
                    ) as MoEngageEnvironmentConfig?
                    flags = flags or (1 shl 13)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so a missing appId is reported only after all
        // input has been consumed.
        input.endStructure(descriptor = descriptor)

        // appId is the only required element
        if (1 != (flags and 1)) {
            // The mask 1 marks index 0 as the only required element. Example: input with only
            // dataCenter gives flags 0b10, and flags and 1 is 0, so this throws with appId
            // reported as missing.
            throwMissingFieldException(flags, 1, descriptor)
        }
        // appId is non-null here because bit 0 passed the check. Every other null falls back to
        // the default that serialize treats as omittable, so a config written and read back with
        // default fields compares equal. integrationPartner stays null when absent.
        return InitConfig(
            appId = appId!!,
            dataCenter = dataCenter ?: DataCenterDefaults.defaultDataCenter,
            cardConfig = cardConfig ?: CardConfig(),
            push = push ?: PushConfig.createDefault(),
            log = log ?: LogConfig(
                logLevel = 3,
                isEnabled = false
            ),
            trackingOptOut = trackingOptOutConfig ?: TrackingConfig.defaultConfig(),
            rtt = rtt ?: RttConfig(),
            inApp = inApp ?: OptOutConfig(),
            dataSync = dataSync ?: DataSyncConfig(),
            integrationPartner = integrationPartner,
            storageSecurityConfig = storageSecurityConfig ?: StorageSecurityConfig.createDefault(),
            networkRequestConfig = networkRequestConfig ?: NetworkRequestConfig.createDefault(),
            userRegistrationConfig = userRegistrationConfig ?: UserRegistrationConfig(),
            environmentConfig = environmentConfig ?: MoEngageEnvironmentConfig(MoEngageEnvironment.LIVE)
        )
    }

    /**
     * Entries must follow descriptor indexes exactly. Index 9 is wrapped with nullable to match
     * the nullable integrationPartner element, and formats read this array to learn each element's
     * serializer.
     */
    @Suppress("UNUSED_VALUE")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        InitConfig.serializers[1],
        CardConfigSerializer,
        PushConfigSerializer,
        LogConfigSerializer,
        InitConfig.serializers[5],
        RttConfigSerializer,
        InitConfig.serializers[7],
        DataSyncConfigSerializer,
        InitConfig.serializers[9].nullable,
        StorageSecurityConfigSerializer,
        NetworkRequestConfigSerializer,
        UserRegistrationConfigSerializer,
        MoEngageEnvironmentConfigSerializer
    )
}
