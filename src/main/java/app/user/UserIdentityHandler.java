/*
 * Keeps the user's identifier map in the repository's data store in step with tracked attributes
 * and alias changes. trackUserAttribute maps an attribute name to its standard key and passes a
 * one-entry map to updateIdentifiers. That method drops blank keys and values, then either stores
 * the map as the first identifiers, only runs the callback when every entry is already stored, or
 * saves the old map as previous and stores the merge. setAlias rewrites the uid entry directly and
 * keeps the old uid in the previous map. Each write path batches pending data first and requests a
 * USER_IDENTIFIER_SET_OR_UPDATE sync last.
 */
package app.user;

import android.content.Context;

import kotlin.collections.builders.MapBuilder;
import app.config.model.AttributeType;
import app.config.model.SdkInstance;
import app.config.model.UserAttribute;
import app.constants.StandardAttributeNames;
import core.CoreRegistry;
import kotlin.jvm.functions.Function0;
import dialogs.DialogBuilder;
import app.identity.ProcessLogMessage;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.log.RemoteLogger;
import app.logging.storage.UserDataStore;
import chat.utils.AttributeTypeResolver;
import sync.batch.CoreActions;
import sync.batch.SyncType;
import kotlin.jvm.internal.Intrinsics;
import user.identity.IdentityManager;
import validation.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 处理用户唯一标识符的管理和变更逻辑，包括设置别名、更新用户标识等。
 */
public final class UserIdentityHandler {
    /**
     * Supplies the logger, the remote config read by isAllowedAttribute, and the instance passed
     * to every repository, batch and sync call.
     */
    public final SdkInstance sdkInstance;
    /**
     * Prefix that UserIdentityLogMessage and IdentifierMapLogMessage read when building their
     * lines.
     */
    public final String tag;


    /**
     * 构造函数，带一个参数 `sdkInstance`
     *
     * @param sdkInstance 代表Sdk实例
     */
    public UserIdentityHandler(final SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        this.tag = "Core_UserIdentityHandler";
    }


    /** Verify with current supported user identifiers. */
    public final boolean isAllowedAttribute(final UserAttribute attribute) {
        String key;
        // Any value whose resolved type is not STRING is rejected before the name is even looked
        // at.
        if (AttributeTypeResolver.getType(attribute.value) != AttributeType.STRING) {
            return false;
        }

        // Standard names are translated to their identifier key, and names absent from the mapping
        // are checked as given. The result is true only when the remote config lists that key
        // among user identifiers.
        key = (String) StandardAttributeNames.mapping.get(attribute.name);
        if (key == null) {
            key = attribute.name;
        }

        return this.sdkInstance.remoteConfig.dataTracking.userIdentifiers.contains(key);
    }

    public final void setAlias(final Context context,
                               final String previousUniqueId,
                               final String updatedUniqueId) {
        // The catch only logs at level 1, so a failure in storage or sync never reaches the
        // caller, and writes done before it stay in place.
        try {

            final SdkInstance sdkInstance = this.sdkInstance;

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new ProcessLogMessage(this, previousUniqueId, updatedUniqueId, 3), 7);

            CoreRegistry.Repository installState = CoreRegistry.getRepository(context, sdkInstance);

            final UserDataStore userDataStore = installState.dataStore;

            // Batching happens before any identifier is written, the same order updateIdentifiers
            // uses on its write paths.
            CoreActions.batchData(context, sdkInstance);
            /** 获取已存储的用户标识符，为空时使用空map */
            Map userIds = userDataStore.getUserIdentifiers();
            if (userIds == null) {
                userIds = MapsKt.emptyMap();
            }

            // The new map is the stored one with uid replaced or added, e.g. stored {uid=a,
            // email=x} and updatedUniqueId b give {uid=b, email=x}.
            final MapBuilder updatedMap = new MapBuilder();
            updatedMap.putAll(userIds);
            updatedMap.put("uid", updatedUniqueId);

            MapBuilder updatedIdentifiers = (MapBuilder) MapsKt.build(updatedMap);

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new IdentifierMapLogMessage(this, updatedIdentifiers, 4), 7);

            userDataStore.storeUserIdentifiers(updatedIdentifiers);

            /** 旧的唯一标识符作为之前的标识符保存 */
            final MapBuilder previousMap = new MapBuilder();
            // Built from userIds, not from the map just stored, so the example above with previous
            // id a yields {uid=a, email=x}.
            previousMap.putAll(userIds);
            previousMap.put("uid", previousUniqueId);

            MapBuilder updatedIdentifiers1 = (MapBuilder) MapsKt.build(previousMap);

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new IdentifierMapLogMessage(this, updatedIdentifiers1, 5), 7);

            userDataStore.storePreviousUserIdentifiers(updatedIdentifiers1);

            // The unique id is kept apart from the identifier map and saved only after both maps
            // are written.
            installState.saveUserUniqueId(updatedUniqueId);

            // Sync is requested last, once the stored maps and the unique id all hold the new
            // value.
            CoreActions.syncData(context, sdkInstance, SyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);
        } catch (Throwable e) {
            // sdkInstance here is the field, because the local copy is scoped to the try block.
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new UserIdentityLogMessage(this, 12), 4);

        }
    }

    public final void trackUserAttribute(final Context context,
                                         final UserAttribute attribute,
                                         final Function0 trackAttribute) {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null,
                new com.moe.pushlibrary.activities.c_2(16, this, attribute), 7);

        final Map standardAttributeNames = StandardAttributeNames.mapping;

        // Same name translation as isAllowedAttribute; attribute.value must be non-null, since its
        // string form becomes the identifier value before updateIdentifiers and its try block are
        // reached.
        String key = (String) standardAttributeNames.get(attribute.name);
        if (key == null) {
            key = attribute.name;
        }
        String value = attribute.value.toString();
        Map identifiers = DialogBuilder.mapOf(new Pair(key, value));

        updateIdentifiers(context, identifiers, trackAttribute);
    }


    /**
     * 更新用户标识符
     * */
    public final void updateIdentifiers(final Context context,
                                        final Map identifiers,
                                        final Function0 trackAttribute) {
        final SdkInstance sdkInstance = this.sdkInstance;

        Map previousIdentifiers;
        // Each write path stores the identifiers, then invokes trackAttribute, then updates
        // IdentityManager and syncs, in that order.
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new IdentifierMapLogMessage(this, identifiers, 0), 7);

            CoreRegistry.Repository installState = CoreRegistry.getRepository(context, sdkInstance);

            UserDataStore userDataStore = installState.dataStore;

            // Null when nothing was stored before, which selects the first-identifiers branch
            // below.
            previousIdentifiers = userDataStore.getUserIdentifiers();

            RemoteLogger.log(sdkInstance.logger, 4, null, new IdentifierTask(1, previousIdentifiers),
                    new IdentifierMapLogMessage(this, previousIdentifiers, 1), 2);

            /** 过滤掉键或值为空白的标识符 */
            final LinkedHashMap emptyMap = new LinkedHashMap();
            // Keys are cast to CharSequence, so a key of another type throws ClassCastException,
            // which the outer catch logs.
            Iterator entries = identifiers.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                CharSequence key = (CharSequence) entry.getKey();
                if (!StringUtils.isBlank(key)) {
                    emptyMap.put(entry.getKey(), entry.getValue());
                }
            }

            // Second pass on values, e.g. {uid=" ", email=x} keeps only email; LinkedHashMap keeps
            // insertion order.
            final LinkedHashMap filteredIdentifiers = new LinkedHashMap();
            final Iterator iterator = emptyMap.entrySet().iterator();

            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                if (!StringUtils.isBlank((CharSequence) entry.getValue())) {
                    filteredIdentifiers.put(entry.getKey(), entry.getValue());
                }
            }

            // Nothing valid is left, so the attribute is still tracked but no identifier is stored
            // or synced.
            if (filteredIdentifiers.isEmpty()) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                        new UserIdentityLogMessage(this, 2), 7);
                trackAttribute.invoke();

                return;
            }

            // First identifiers: the filtered map is stored as is and no previous map is written.
            if (previousIdentifiers == null) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                        new UserIdentityLogMessage(this, 3), 7);

                CoreActions.batchData(context, sdkInstance);
                Map oldHashMap = (Map) filteredIdentifiers;

                userDataStore.storeUserIdentifiers(oldHashMap);


                // uid is copied into the separate unique id only when it is among the filtered
                // entries.
                String uniqueId = (String) filteredIdentifiers.get("uid");
                if (uniqueId != null) {
                    installState.saveUserUniqueId(uniqueId);
                }

                trackAttribute.invoke();

                // The cast holds because filteredIdentifiers is a LinkedHashMap.
                IdentityManager.setUserIdentity(sdkInstance, (LinkedHashMap) oldHashMap);

                CoreActions.syncData(context, sdkInstance, SyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);

                return;
            }

            // True when every filtered entry already has an equal stored value, e.g. stored
            // {uid=a, email=x} and incoming {email=x}; extra stored keys do not matter.
            if (updatedIdentifiers(filteredIdentifiers, previousIdentifiers)) {
                trackAttribute.invoke();

                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                        new UserIdentityLogMessage(this, 4), 7);

                return;
            }

            if (Intrinsics.areEqual(previousIdentifiers, filteredIdentifiers)) {
                return;
            }

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new UserIdentityLogMessage(this, 5), 7);


            // At least one entry is new or changed here, so the old map is saved as previous
            // before the merge is stored.
            CoreActions.batchData(context, sdkInstance);

            userDataStore.storePreviousUserIdentifiers(previousIdentifiers);

            MapBuilder newIds = new MapBuilder();
            // Incoming entries are put last so they win, e.g. stored {uid=a, email=x} and incoming
            // {uid=b} merge to {uid=b, email=x}.
            newIds.putAll(previousIdentifiers);
            newIds.putAll(filteredIdentifiers);

            MapBuilder mergedIdentifiers = (MapBuilder) MapsKt.build(newIds);

            RemoteLogger.log(sdkInstance.logger, 4, null, new IdentifierTask(2, mergedIdentifiers),
                    new IdentifierMapLogMessage(this, mergedIdentifiers, 2), 2);

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    new IdentifierMapLogMessage(this, mergedIdentifiers, 3), 7);

            userDataStore.storeUserIdentifiers(mergedIdentifiers);


            String uniqueId = (String) filteredIdentifiers.get("uid");
            if (uniqueId != null) {
                installState.saveUserUniqueId(uniqueId);
            }

            trackAttribute.invoke();

            // IdentityManager receives both the merged and the prior map, after the callback and
            // before the sync.
            IdentityManager.updateUserIdentities(sdkInstance, mergedIdentifiers, previousIdentifiers);

            CoreActions.syncData(context, sdkInstance, SyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);

        } catch (Throwable e) {
            // Any failure, including a ClassCastException from a non-string key or value, is
            // logged and swallowed, and the callback may not have run.
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new UserIdentityLogMessage(this, 1), 4);
        }
    }

    private final boolean updatedIdentifiers(final Map updatedIds, final Map storedIds) {
        /**
         * 循环检查更新的Map中的所有键值
         *
         * 全部已存在于存储的Map中时, 返回true
         * */
        Iterator iterator = updatedIds.entrySet().iterator();

        Map.Entry entry;
        // Exits on the first entry whose stored value differs or is missing, since a missing key
        // gives null and filtered values are never null; an empty map returns true at once.
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            entry = (Map.Entry) iterator.next();
        } while (Intrinsics.areEqual(storedIds.get(entry.getKey()), entry.getValue()));

        return false;
    }


}
