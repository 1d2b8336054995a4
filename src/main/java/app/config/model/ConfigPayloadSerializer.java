/*
 * Reads and writes ConfigPayload objects field by field by position, using one static descriptor
 * that registers thirty-six element names in a fixed order. The static initializer creates the
 * singleton and fills the descriptor. deserialize walks the indices the decoder returns, keeps
 * each value in a local, and records every index seen in two int bitmasks before calling the
 * ConfigPayload constructor. serialize hands each field to the encoder with its index, in index
 * order, but skips one still equal to its literal default unless compositeEncoder.l returns true.
 * childSerializers lists one serializer per index, and that list must agree position by position
 * with the switch in deserialize and the index arguments in serialize.
 */
package app.config.model;

import java.util.Map;
import java.util.Set;

import hp.EmptySet;
import app.serial.m_2;
import sp.Intrinsics;
import sq.KSerializer;
import sq.UnknownFieldException;
import tq.SerialDescriptor;
import uq.CompositeDecoder;
import uq.CompositeEncoder;
import uq.Decoder;
import uq.Encoder;
import vq.GeneratedSerializer;
import vq.IntSerializer;
import vq.LongSerializer;
import vq.PluginGeneratedSerialDescriptor;
import vq.StringSerializer;

/**
 * Holds no instance state; everything lives in the two static fields, so every caller shares
 * INSTANCE.
 */
public final class ConfigPayloadSerializer implements GeneratedSerializer {

    /**
     * Singleton handed out by ConfigPayloadCompanion.serializer() and also passed into the
     * descriptor's constructor.
     */
    public static final ConfigPayloadSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor; the position of each registered name is
     * the index used by the decoder switch and by every write call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE has to be assigned before the descriptor is built, because the descriptor
        // constructor receives INSTANCE; building it first would pass the field's default null
        // instead.
        ConfigPayloadSerializer instance = new ConfigPayloadSerializer();
        INSTANCE = instance;
        // The count 36 matches the thirty-six names registered below, the switch cases 0 to 35 in
        // deserialize, and the 36-entry array from childSerializers().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.moengage.core.internal.model.ConfigPayload", INSTANCE, 36);
        // Registration order fixes each name's index: this first name is index 0 and the last one,
        // "ac_s", is index 35. Inserting or moving a name shifts every later index and puts it out
        // of step with the switch in deserialize, the argument order of the constructor call, and
        // the index literals in serialize. Every name is registered with the same flag, true.
        pluginGeneratedSerialDescriptor.k("a_s", true);
        pluginGeneratedSerialDescriptor.k("i_s", true);
        pluginGeneratedSerialDescriptor.k("g_s", true);
        pluginGeneratedSerialDescriptor.k("in_s", true);
        pluginGeneratedSerialDescriptor.k("d_t", true);
        pluginGeneratedSerialDescriptor.k("p_f_s", true);
        pluginGeneratedSerialDescriptor.k("s_log", true);
        pluginGeneratedSerialDescriptor.k("d_s_r_i", true);
        pluginGeneratedSerialDescriptor.k("p_f_t", true);
        pluginGeneratedSerialDescriptor.k("e_b_c", true);
        pluginGeneratedSerialDescriptor.k("m_s_t", true);
        pluginGeneratedSerialDescriptor.k("b_e", true);
        pluginGeneratedSerialDescriptor.k("f_e", true);
        pluginGeneratedSerialDescriptor.k("u_a_c_t", true);
        pluginGeneratedSerialDescriptor.k("b_uid_r", true);
        pluginGeneratedSerialDescriptor.k("dt_s_t", true);
        pluginGeneratedSerialDescriptor.k("s_i_d", true);
        pluginGeneratedSerialDescriptor.k("src_ext", true);
        pluginGeneratedSerialDescriptor.k("log_level", true);
        pluginGeneratedSerialDescriptor.k("b_ua", true);
        pluginGeneratedSerialDescriptor.k("c_s", true);
        pluginGeneratedSerialDescriptor.k("in_st_s", true);
        pluginGeneratedSerialDescriptor.k("pt_w_o", true);
        pluginGeneratedSerialDescriptor.k("w_e", true);
        pluginGeneratedSerialDescriptor.k("b_m_d_s_i", true);
        pluginGeneratedSerialDescriptor.k("gzip", true);
        pluginGeneratedSerialDescriptor.k("r_c_s_i", true);
        pluginGeneratedSerialDescriptor.k("r_a_b_m_r_c", true);
        pluginGeneratedSerialDescriptor.k("a_c_i_s", true);
        pluginGeneratedSerialDescriptor.k("a_c_d_s_i", true);
        pluginGeneratedSerialDescriptor.k("u_i_s", true);
        pluginGeneratedSerialDescriptor.k("ce_kmm", true);
        pluginGeneratedSerialDescriptor.k("cr_trk", true);
        pluginGeneratedSerialDescriptor.k("cr_c_t", true);
        pluginGeneratedSerialDescriptor.k("pg_b_o", true);
        pluginGeneratedSerialDescriptor.k("ac_s", true);
        // The static field is assigned only after all thirty-six names are registered.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.l(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Per-index serializers for the collection fields. Only entries 11, 12, 14, 17, 19, 22,
        // 23, 30 and 34 are used here, one for each Set or Map case in the switch.
        KSerializer[] childSerializers = ConfigPayload.childSerializers;
        compositeDecoder.l();
        // Each reference local starts as null and each numeric local as 0. A field the input never
        // names keeps that starting value, and its mask bit stays clear, when it reaches the
        // constructor.
        String appState = null;
        String inAppState = null;
        String crashTrackingState = null;
        String cardState = null;
        String gzipState = null;
        String accountState = null;
        String installState = null;
        String logLevel = null;
        String periodicFlushState = null;
        String sdkLogState = null;
        String dataTrackingState = null;
        String inboxState = null;
        String geofenceState = null;
        String authCheckState = null;
        String coreKmmState = null;
        Set blockedEvents = null;
        Set sourceExtensions = null;
        Set whitelistedEvents = null;
        Set blockedUserAttributes = null;
        Set userIdentifiers = null;
        Set flushEvents = null;
        Set pushTokenOptions = null;
        Set blockedUniqueIdRegex = null;
        Map pageBehaviourOptions = null;
        long sessionInactiveDuration = 0;
        long crashCacheTime = 0;
        long backgroundModeDataSyncInterval = 0;
        long remoteConfigSyncInterval = 0;
        long authCheckSyncInterval = 0;
        long userAttributeCacheTime = 0;
        long dataTrackingSyncTime = 0;
        long dataSyncRetryInterval = 0;
        long periodicFlushTime = 0;
        long messageSyncTime = 0;
        // elementsMask has one bit per index from 0 to 31, with index i setting 1 << i.
        // elementsMask2 covers indices 32 to 35 at bits 0 to 3. For example, index 9 sets 512 in
        // elementsMask and index 33 sets 2 in elementsMask2.
        int elementsMask = 0;
        int elementsMask2 = 0;
        int maxRetryCount = 0;
        int eventBatchCount = 0;
        boolean decoding = true;
        // Runs until the returned index is -1, so fields may arrive in any order. If an index
        // appears twice, the later value overwrites the local and the same bit is set again.
        while (decoding) {
            int index = compositeDecoder.p(serialDescriptor);
            switch (index) {
                // -1 is the only way out of the loop other than an exception.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    appState = compositeDecoder.q(serialDescriptor, 0);
                    elementsMask |= 1;
                    break;
                case 1:
                    inAppState = compositeDecoder.q(serialDescriptor, 1);
                    elementsMask |= 2;
                    break;
                case 2:
                    geofenceState = compositeDecoder.q(serialDescriptor, 2);
                    elementsMask |= 4;
                    break;
                case 3:
                    inboxState = compositeDecoder.q(serialDescriptor, 3);
                    elementsMask |= 8;
                    break;
                case 4:
                    dataTrackingState = compositeDecoder.q(serialDescriptor, 4);
                    elementsMask |= 16;
                    break;
                case 5:
                    periodicFlushState = compositeDecoder.q(serialDescriptor, 5);
                    elementsMask |= 32;
                    break;
                case 6:
                    sdkLogState = compositeDecoder.q(serialDescriptor, 6);
                    elementsMask |= 64;
                    break;
                case 7:
                    // Long-typed indices (7, 8, 10, 13, 15, 16, 24, 26, 29, 33) go through F, and
                    // int-typed ones (9 and 27) through h. This matches the longSerializer and
                    // intSerializer positions returned by childSerializers().
                    dataSyncRetryInterval = compositeDecoder.F(serialDescriptor, 7);
                    elementsMask |= 128;
                    break;
                case 8:
                    periodicFlushTime = compositeDecoder.F(serialDescriptor, 8);
                    elementsMask |= 256;
                    break;
                case 9:
                    eventBatchCount = compositeDecoder.h(serialDescriptor, 9);
                    elementsMask |= 512;
                    break;
                case 10:
                    messageSyncTime = compositeDecoder.F(serialDescriptor, 10);
                    elementsMask |= 1024;
                    break;
                case 11:
                    // The current local, which is null the first time this index is seen, is
                    // passed to r together with childSerializers[11]. The result is cast to Set,
                    // so the serializer at that position must produce a Set or the cast throws
                    // ClassCastException.
                    blockedEvents = (Set) compositeDecoder.r(serialDescriptor, 11, childSerializers[11], blockedEvents);
                    elementsMask |= 2048;
                    break;
                case 12:
                    flushEvents = (Set) compositeDecoder.r(serialDescriptor, 12, childSerializers[12], flushEvents);
                    elementsMask |= 4096;
                    break;
                case 13:
                    userAttributeCacheTime = compositeDecoder.F(serialDescriptor, 13);
                    elementsMask |= 8192;
                    break;
                case 14:
                    blockedUniqueIdRegex = (Set) compositeDecoder.r(serialDescriptor, 14, childSerializers[14], blockedUniqueIdRegex);
                    elementsMask |= 16384;
                    break;
                case 15:
                    dataTrackingSyncTime = compositeDecoder.F(serialDescriptor, 15);
                    elementsMask |= 32768;
                    break;
                case 16:
                    sessionInactiveDuration = compositeDecoder.F(serialDescriptor, 16);
                    elementsMask |= 65536;
                    break;
                case 17:
                    sourceExtensions = (Set) compositeDecoder.r(serialDescriptor, 17, childSerializers[17], sourceExtensions);
                    elementsMask |= 131072;
                    break;
                case 18:
                    logLevel = compositeDecoder.q(serialDescriptor, 18);
                    elementsMask |= 262144;
                    break;
                case 19:
                    blockedUserAttributes = (Set) compositeDecoder.r(serialDescriptor, 19, childSerializers[19], blockedUserAttributes);
                    elementsMask |= 524288;
                    break;
                case 20:
                    cardState = compositeDecoder.q(serialDescriptor, 20);
                    elementsMask |= 1048576;
                    break;
                case 21:
                    installState = compositeDecoder.q(serialDescriptor, 21);
                    elementsMask |= 2097152;
                    break;
                case 22:
                    pushTokenOptions = (Set) compositeDecoder.r(serialDescriptor, 22, childSerializers[22], pushTokenOptions);
                    elementsMask |= 4194304;
                    break;
                case 23:
                    whitelistedEvents = (Set) compositeDecoder.r(serialDescriptor, 23, childSerializers[23], whitelistedEvents);
                    elementsMask |= 8388608;
                    break;
                case 24:
                    backgroundModeDataSyncInterval = compositeDecoder.F(serialDescriptor, 24);
                    elementsMask |= 16777216;
                    break;
                case 25:
                    gzipState = compositeDecoder.q(serialDescriptor, 25);
                    elementsMask |= 33554432;
                    break;
                case 26:
                    remoteConfigSyncInterval = compositeDecoder.F(serialDescriptor, 26);
                    elementsMask |= 67108864;
                    break;
                case 27:
                    maxRetryCount = compositeDecoder.h(serialDescriptor, 27);
                    elementsMask |= 134217728;
                    break;
                case 28:
                    authCheckState = compositeDecoder.q(serialDescriptor, 28);
                    elementsMask |= 268435456;
                    break;
                case 29:
                    authCheckSyncInterval = compositeDecoder.F(serialDescriptor, 29);
                    elementsMask |= 536870912;
                    break;
                case 30:
                    userIdentifiers = (Set) compositeDecoder.r(serialDescriptor, 30, childSerializers[30], userIdentifiers);
                    elementsMask |= 1073741824;
                    break;
                case 31:
                    coreKmmState = compositeDecoder.q(serialDescriptor, 31);
                    // Index 31 takes the sign bit: Integer.MIN_VALUE equals 1 << 31. If all of
                    // indices 0 to 31 are seen, elementsMask ends up as -1.
                    elementsMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    // Indices beyond 31 do not fit in the first int, so numbering starts again at
                    // bit 0 of elementsMask2.
                    crashTrackingState = compositeDecoder.q(serialDescriptor, 32);
                    elementsMask2 |= 1;
                    break;
                case 33:
                    crashCacheTime = compositeDecoder.F(serialDescriptor, 33);
                    elementsMask2 |= 2;
                    break;
                case 34:
                    // The only Map-typed field; its result is cast to Map instead of Set.
                    pageBehaviourOptions = (Map) compositeDecoder.r(serialDescriptor, 34, childSerializers[34], pageBehaviourOptions);
                    elementsMask2 |= 4;
                    break;
                case 35:
                    accountState = compositeDecoder.q(serialDescriptor, 35);
                    elementsMask2 |= 8;
                    break;
                default:
                    // Any index other than -1 or 0 to 35 stops decoding with UnknownFieldException
                    // carrying that index, before compositeDecoder.a is called and before any
                    // ConfigPayload is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop sees index -1.
        compositeDecoder.a(serialDescriptor);
        // Arguments are the two masks followed by the values in index order 0 to 35, not in the
        // order the locals were declared. If this order drifts from the constructor's parameter
        // order, values of matching types would land in the wrong fields without any error.
        return new ConfigPayload(elementsMask, elementsMask2, appState, inAppState, geofenceState, inboxState, dataTrackingState, periodicFlushState, sdkLogState, dataSyncRetryInterval, periodicFlushTime, eventBatchCount, messageSyncTime, blockedEvents, flushEvents, userAttributeCacheTime, blockedUniqueIdRegex, dataTrackingSyncTime, sessionInactiveDuration, sourceExtensions, logLevel, blockedUserAttributes, cardState, installState, pushTokenOptions, whitelistedEvents, backgroundModeDataSyncInterval, gzipState, remoteConfigSyncInterval, maxRetryCount, authCheckState, authCheckSyncInterval, userIdentifiers, coreKmmState, crashTrackingState, crashCacheTime, pageBehaviourOptions, accountState);
    }

    /**
     * Builds a new 36-entry array on each call, one serializer per index in descriptor order.
     * Scalar fields get the shared StringSerializer, LongSerializer or IntSerializer, and the nine
     * collection fields get the matching ConfigPayload.childSerializers entry. Position i must
     * agree with how index i is read in deserialize; for example, index 9 is read through h there
     * and is intSerializer here.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = ConfigPayload.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // Some collection entries are copied into locals first and others are indexed inline in
        // the array literal; both forms refer to the same ConfigPayload.childSerializers
        // positions.
        KSerializer sourceExtensionsSerializer = childSerializers[17];
        KSerializer blockedUserAttributesSerializer = childSerializers[19];
        KSerializer pushTokenOptionsSerializer = childSerializers[22];
        KSerializer whitelistedEventsSerializer = childSerializers[23];
        LongSerializer longSerializer = LongSerializer.a;
        IntSerializer intSerializer = IntSerializer.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, intSerializer, longSerializer, childSerializers[11], childSerializers[12], longSerializer, childSerializers[14], longSerializer, longSerializer, sourceExtensionsSerializer, stringSerializer, blockedUserAttributesSerializer, stringSerializer, stringSerializer, pushTokenOptionsSerializer, whitelistedEventsSerializer, longSerializer, stringSerializer, longSerializer, intSerializer, stringSerializer, longSerializer, childSerializers[30], stringSerializer, stringSerializer, longSerializer, childSerializers[34], stringSerializer};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj is cast before the Intrinsics.l checks run, so an argument that is not a
        // ConfigPayload fails with ClassCastException first.
        ConfigPayload configPayload = (ConfigPayload) obj;
        Intrinsics.l(encoder, "encoder");
        Intrinsics.l(configPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        ConfigPayloadCompanion companion = ConfigPayload.Companion;
        // Every block below follows the same rule: the field is handed over with its index when
        // compositeEncoder.l(serialDescriptor) returns true, or when the value differs from its
        // default. Here, with l false, appState is left out whenever Intrinsics.c(appState,
        // "allowed") returns true.
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.appState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 0, configPayload.appState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.inAppState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 1, configPayload.inAppState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.geofenceState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 2, configPayload.geofenceState);
        }
        // The default literal differs from field to field: some string fields are tested against
        // "allowed", others like this one against "blocked", and logLevel against "no_log". Each
        // literal belongs only to its own field.
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.inboxState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 3, configPayload.inboxState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.dataTrackingState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 4, configPayload.dataTrackingState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.periodicFlushState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 5, configPayload.periodicFlushState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.sdkLogState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 6, configPayload.sdkLogState);
        }
        // Numeric fields use a plain != test. With l false, a dataSyncRetryInterval of 1800 is
        // skipped and 900 is written.
        if (compositeEncoder.l(serialDescriptor) || configPayload.dataSyncRetryInterval != 1800) {
            ((m_2) compositeEncoder).F(serialDescriptor, 7, configPayload.dataSyncRetryInterval);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.periodicFlushTime != 60) {
            ((m_2) compositeEncoder).F(serialDescriptor, 8, configPayload.periodicFlushTime);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.eventBatchCount != 30) {
            ((m_2) compositeEncoder).E(9, configPayload.eventBatchCount, serialDescriptor);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.messageSyncTime != 10800) {
            ((m_2) compositeEncoder).F(serialDescriptor, 10, configPayload.messageSyncTime);
        }
        // This one EmptySet instance is the comparison target for all eight Set fields. The Map at
        // index 34 is instead compared with tg.PayloadDefaults.pageBehaviourOptions.
        EmptySet emptySet = EmptySet.p;
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.blockedEvents, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 11, ConfigPayload.childSerializers[11], configPayload.blockedEvents);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.flushEvents, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 12, ConfigPayload.childSerializers[12], configPayload.flushEvents);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.userAttributeCacheTime != 43200) {
            ((m_2) compositeEncoder).F(serialDescriptor, 13, configPayload.userAttributeCacheTime);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.blockedUniqueIdRegex, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 14, ConfigPayload.childSerializers[14], configPayload.blockedUniqueIdRegex);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.dataTrackingSyncTime != 10800) {
            ((m_2) compositeEncoder).F(serialDescriptor, 15, configPayload.dataTrackingSyncTime);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.sessionInactiveDuration != 1800) {
            ((m_2) compositeEncoder).F(serialDescriptor, 16, configPayload.sessionInactiveDuration);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.sourceExtensions, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 17, ConfigPayload.childSerializers[17], configPayload.sourceExtensions);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.logLevel, "no_log")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 18, configPayload.logLevel);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.blockedUserAttributes, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 19, ConfigPayload.childSerializers[19], configPayload.blockedUserAttributes);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.cardState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 20, configPayload.cardState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.installState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 21, configPayload.installState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.pushTokenOptions, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 22, ConfigPayload.childSerializers[22], configPayload.pushTokenOptions);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.whitelistedEvents, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 23, ConfigPayload.childSerializers[23], configPayload.whitelistedEvents);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.backgroundModeDataSyncInterval != 43200) {
            ((m_2) compositeEncoder).F(serialDescriptor, 24, configPayload.backgroundModeDataSyncInterval);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.gzipState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 25, configPayload.gzipState);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.remoteConfigSyncInterval != 604800) {
            ((m_2) compositeEncoder).F(serialDescriptor, 26, configPayload.remoteConfigSyncInterval);
        }
        // With l false, a maxRetryCount of 1000 is left out and 999 is written.
        if (compositeEncoder.l(serialDescriptor) || configPayload.maxRetryCount != 1000) {
            ((m_2) compositeEncoder).E(27, configPayload.maxRetryCount, serialDescriptor);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.authCheckState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 28, configPayload.authCheckState);
        }
        // The default here is 3, much smaller than the other interval defaults. With l false, 3 is
        // skipped and 4 is written.
        if (compositeEncoder.l(serialDescriptor) || configPayload.authCheckSyncInterval != 3) {
            ((m_2) compositeEncoder).F(serialDescriptor, 29, configPayload.authCheckSyncInterval);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.userIdentifiers, emptySet)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 30, ConfigPayload.childSerializers[30], configPayload.userIdentifiers);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.coreKmmState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 31, configPayload.coreKmmState);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.crashTrackingState, "allowed")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 32, configPayload.crashTrackingState);
        }
        if (compositeEncoder.l(serialDescriptor) || configPayload.crashCacheTime != 5184000) {
            ((m_2) compositeEncoder).F(serialDescriptor, 33, configPayload.crashCacheTime);
        }
        // Same rule as the Set fields, but the default is a Map held in tg.PayloadDefaults rather
        // than a literal.
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.pageBehaviourOptions, tg.PayloadDefaults.pageBehaviourOptions)) {
            ((m_2) compositeEncoder).G(serialDescriptor, 34, ConfigPayload.childSerializers[34], configPayload.pageBehaviourOptions);
        }
        if (compositeEncoder.l(serialDescriptor) || !Intrinsics.c(configPayload.accountState, "blocked")) {
            ((m_2) compositeEncoder).H(serialDescriptor, 35, configPayload.accountState);
        }
        // Called once after all thirty-six checks, no matter how many fields were handed over,
        // including none.
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
