package app.parcel3;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.h3_2;

import app.parcel2.AccountSignInRequest;
import app.parcel2.ServiceConnection;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaLoadRequest mediaLoadRequest = null;
        String json = null;

        switch (kind) {
            case 0: {
                int endPos = ParcelReader.validateHeader(parcel);
                long streamPosition = 0L;
                String detailedErrorCode = null;
                String reason = null;
                Integer errorCode = null;

                while (parcel.dataPosition() < endPos) {
                    int instruction = parcel.readInt();
                    char fieldId = (char) instruction;
                    if (fieldId == '\u0002') {
                        detailedErrorCode = ParcelReader.readString(parcel, instruction);
                    } else if (fieldId == '\u0003') {
                        streamPosition = ParcelReader.readLong(parcel, instruction);
                    } else if (fieldId == '\u0004') {
                        errorCode = ParcelReader.readIntegerObject(parcel, instruction);
                    } else if (fieldId == '\u0005') {
                        reason = ParcelReader.readString(parcel, instruction);
                    } else if (fieldId == '\u0006') {
                        json = ParcelReader.readString(parcel, instruction);
                    } else {
                        ParcelReader.skipField(parcel, instruction);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaError(detailedErrorCode, streamPosition, errorCode, reason, convert.StringConverter.fromString(json));
            }
            case 1: {
                int endPos = ParcelReader.validateHeader(parcel);
                String contentId = null;
                int streamType = 0;
                String contentType = null;
                QueueContainer queueContainer = null;
                long streamPosition = 0L;
                ArrayList adBreaks = null;
                TextTrackStyle textTrackStyle = null;
                String breakList = null;
                ArrayList mediaTrackList = null;
                ArrayList mediaQueueTrackList = null;
                String mediaCastType = null;
                AppInfo appInfo = null;
                String stateToken = null;
                long streamDuration = 0L;
                String lastResordTime = null;
                String expectedBehavior = null;
                String serverDesignXml = null;
                String liveStatusXml = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            contentId = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0003':
                            streamType = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0004':
                            contentType = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0005':
                            queueContainer = (QueueContainer) ParcelReader.readParcelable(parcel, z, QueueContainer.CREATOR);
                            break;
                        case '\u0006':
                            streamPosition = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0007':
                            adBreaks = ParcelReader.readTypedList(parcel, z, MediaTrack.CREATOR);
                            break;
                        case '\b':
                            textTrackStyle = (TextTrackStyle) ParcelReader.readParcelable(parcel, z, TextTrackStyle.CREATOR);
                            break;
                        case '\t':
                            breakList = ParcelReader.readString(parcel, z);
                            break;
                        case '\n':
                            mediaTrackList = ParcelReader.readTypedList(parcel, z, AdBreakClip.CREATOR);
                            break;
                        case '\u000b':
                            mediaQueueTrackList = ParcelReader.readTypedList(parcel, z, MediaQueueRange.CREATOR);
                            break;
                        case '\f':
                            mediaCastType = ParcelReader.readString(parcel, z);
                            break;
                        case '\r':
                            appInfo = (AppInfo) ParcelReader.readParcelable(parcel, z, AppInfo.CREATOR);
                            break;
                        case '\u000e':
                            streamDuration = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u000f':
                            lastResordTime = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0010':
                            expectedBehavior = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0011':
                            serverDesignXml = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0012':
                            liveStatusXml = ParcelReader.readString(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaInfo(contentId, streamType, contentType, queueContainer, streamPosition,
                        adBreaks, textTrackStyle, breakList, mediaTrackList, mediaQueueTrackList,
                        mediaCastType, appInfo, streamDuration, lastResordTime, expectedBehavior,
                        serverDesignXml, liveStatusXml);
            }
            case 2: {
                int endPos = ParcelReader.validateHeader(parcel);
                long start = 0L;
                long end = 0L;
                boolean isLive = false;
                boolean isDVR = false;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        start = ParcelReader.readLong(parcel, z);
                    } else if (fieldId == '\u0003') {
                        end = ParcelReader.readLong(parcel, z);
                    } else if (fieldId == '\u0004') {
                        isLive = ParcelReader.readBoolean(parcel, z);
                    } else if (fieldId == '\u0005') {
                        isDVR = ParcelReader.readBoolean(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new StreamRange(start, end, isLive, isDVR);
            }
            case 3: {
                int endPos = ParcelReader.validateHeader(parcel);
                long mediaId = 0L;
                long siteDuration = 0L;
                String storyboardUrl = null;
                String ads = null;
                long duration = 0L;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        mediaId = ParcelReader.readLong(parcel, z);
                    } else if (fieldId == '\u0003') {
                        siteDuration = ParcelReader.readLong(parcel, z);
                    } else if (fieldId == '\u0004') {
                        storyboardUrl = ParcelReader.readString(parcel, z);
                    } else if (fieldId == '\u0005') {
                        ads = ParcelReader.readString(parcel, z);
                    } else if (fieldId == '\u0006') {
                        duration = ParcelReader.readLong(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new BreakStatus(mediaId, siteDuration, storyboardUrl, ads, duration);
            }
            case 4: {
                int endPos = ParcelReader.validateHeader(parcel);
                MediaInfo mediaInfo = null;
                QueueItemOptions queueItemOptions = null;
                Boolean playbackSettings = null;
                long mediaItems = 0L;
                double playbackState = 0.0;
                long[] playbackRequest = null;
                String adId = null;
                String adsUrl = null;
                String afvAdId = null;
                String adVideoLoadUrl = null;
                String extraJson = null;
                long contentDuration = 0L;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, z, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            queueItemOptions = (QueueItemOptions) ParcelReader.readParcelable(parcel, z, QueueItemOptions.CREATOR);
                            break;
                        case '\u0004':
                            playbackSettings = ParcelReader.readBooleanObject(parcel, z);
                            break;
                        case '\u0005':
                            mediaItems = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0006':
                            playbackState = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\u0007':
                            playbackRequest = ParcelReader.readLongArray(parcel, z);
                            break;
                        case '\b':
                            adId = ParcelReader.readString(parcel, z);
                            break;
                        case '\t':
                            adsUrl = ParcelReader.readString(parcel, z);
                            break;
                        case '\n':
                            afvAdId = ParcelReader.readString(parcel, z);
                            break;
                        case '\u000b':
                            adVideoLoadUrl = ParcelReader.readString(parcel, z);
                            break;
                        case '\f':
                            extraJson = ParcelReader.readString(parcel, z);
                            break;
                        case '\r':
                            contentDuration = ParcelReader.readLong(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaLoadRequest(mediaInfo, queueItemOptions, playbackSettings, mediaItems, playbackState,
                        playbackRequest, convert.StringConverter.fromString(adId), adsUrl, afvAdId, adVideoLoadUrl, extraJson, contentDuration);
            }
            case 5: {
                int endPos = ParcelReader.validateHeader(parcel);
                ArrayList sectionDurations = null;
                Bundle entityMap = null;
                int stickyWhenUpdate = 0;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        sectionDurations = ParcelReader.readTypedList(parcel, z, image.ImageReference.CREATOR);
                    } else if (fieldId == '\u0003') {
                        entityMap = ParcelReader.readBundle(parcel, z);
                    } else if (fieldId == '\u0004') {
                        stickyWhenUpdate = ParcelReader.readInt(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new QueueContainer(sectionDurations, entityMap, stickyWhenUpdate);
            }
            case 6: {
                int endPos = ParcelReader.validateHeader(parcel);
                int id = 0;
                String name2 = null;
                ArrayList sections = null;
                ArrayList moments = null;
                double reconstructionState = 0.0;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        id = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0003') {
                        name2 = ParcelReader.readString(parcel, z);
                    } else if (fieldId == '\u0004') {
                        sections = ParcelReader.readTypedList(parcel, z, QueueContainer.CREATOR);
                    } else if (fieldId == '\u0005') {
                        moments = ParcelReader.readTypedList(parcel, z, image.ImageReference.CREATOR);
                    } else if (fieldId == '\u0006') {
                        reconstructionState = ParcelReader.readDouble(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                ChannelSettings channelSettings = new ChannelSettings();
                channelSettings.id = id;
                channelSettings.name = name2;
                channelSettings.sections = sections;
                channelSettings.images = moments;
                channelSettings.duration = reconstructionState;
                return channelSettings;
            }
            case 7: {
                int endPos = ParcelReader.validateHeader(parcel);
                ChannelSettings channelSettings = null;
                int startIndex = 0;
                int skipTime = 0;
                long startTime = 0L;
                boolean setAutoplay = false;
                String queueId = null;
                String entity = null;
                String name2 = null;
                int repeatMode = 0;
                ArrayList scheduleInformations = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            queueId = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0003':
                            entity = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0004':
                            startIndex = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0005':
                            name2 = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0006':
                            channelSettings = (ChannelSettings) ParcelReader.readParcelable(parcel, z, ChannelSettings.CREATOR);
                            break;
                        case '\u0007':
                            repeatMode = ParcelReader.readInt(parcel, z);
                            break;
                        case '\b':
                            scheduleInformations = ParcelReader.readTypedList(parcel, z, PlaybackState.CREATOR);
                            break;
                        case '\t':
                            skipTime = ParcelReader.readInt(parcel, z);
                            break;
                        case '\n':
                            startTime = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u000b':
                            setAutoplay = ParcelReader.readBoolean(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                QueueItemOptions queueItemOptions = new QueueItemOptions();
                queueItemOptions.queueId = queueId;
                queueItemOptions.entity = entity;
                queueItemOptions.startIndex = startIndex;
                queueItemOptions.name = name2;
                queueItemOptions.channelSettings = channelSettings;
                queueItemOptions.repeatMode = repeatMode;
                queueItemOptions.items = scheduleInformations;
                queueItemOptions.skipTime = skipTime;
                queueItemOptions.startTime = startTime;
                queueItemOptions.autoplay = setAutoplay;
                return queueItemOptions;
            }
            case 8: {
                int endPos = ParcelReader.validateHeader(parcel);
                double currentTime = 0.0;
                int itemId = 0;
                MediaInfo mediaInfo = null;
                boolean isAd = false;
                String customData = null;
                double position = 0.0;
                double cacheDuration = 0.0;
                long[] requestIds = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, z, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            itemId = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0004':
                            isAd = ParcelReader.readBoolean(parcel, z);
                            break;
                        case '\u0005':
                            currentTime = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\u0006':
                            position = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\u0007':
                            cacheDuration = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\b':
                            requestIds = ParcelReader.readLongArray(parcel, z);
                            break;
                        case '\t':
                            customData = ParcelReader.readString(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new PlaybackState(mediaInfo, itemId, isAd, currentTime, position, cacheDuration, requestIds, customData);
            }
            case 9: {
                int endPos = ParcelReader.validateHeader(parcel);
                MediaInfo mediaInfo = null;
                long mediaSessionId = 0L;
                int playerState = 0;
                double playbackRate = 0.0;
                int idleReason = 0;
                int moreInfoId = 0;
                long currentTime = 0L;
                long duration = 0L;
                double volume = 0.0;
                boolean muted = false;
                long[] activeTrackIds = null;
                int idleType = 0;
                int timeline = 0;
                String customData = null;
                int videoInfoVersion = 0;
                ArrayList stateInfo = null;
                boolean poorPlaybackEmitted = false;
                BreakStatus status = null;
                ProtocolVersion protocolVersion = null;
                StreamRange streamRange = null;
                QueueItemOptions items = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, z, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            mediaSessionId = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0004':
                            playerState = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0005':
                            playbackRate = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\u0006':
                            idleReason = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0007':
                            moreInfoId = ParcelReader.readInt(parcel, z);
                            break;
                        case '\b':
                            currentTime = ParcelReader.readLong(parcel, z);
                            break;
                        case '\t':
                            duration = ParcelReader.readLong(parcel, z);
                            break;
                        case '\n':
                            volume = ParcelReader.readDouble(parcel, z);
                            break;
                        case '\u000b':
                            muted = ParcelReader.readBoolean(parcel, z);
                            break;
                        case '\f':
                            activeTrackIds = ParcelReader.readLongArray(parcel, z);
                            break;
                        case '\r':
                            idleType = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u000e':
                            timeline = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u000f':
                            customData = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0010':
                            videoInfoVersion = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0011':
                            stateInfo = ParcelReader.readTypedList(parcel, z, PlaybackState.CREATOR);
                            break;
                        case '\u0012':
                            poorPlaybackEmitted = ParcelReader.readBoolean(parcel, z);
                            break;
                        case '\u0013':
                            status = (BreakStatus) ParcelReader.readParcelable(parcel, z, BreakStatus.CREATOR);
                            break;
                        case '\u0014':
                            protocolVersion = (ProtocolVersion) ParcelReader.readParcelable(parcel, z, ProtocolVersion.CREATOR);
                            break;
                        case '\u0015':
                            streamRange = (StreamRange) ParcelReader.readParcelable(parcel, z, StreamRange.CREATOR);
                            break;
                        case '\u0016':
                            items = (QueueItemOptions) ParcelReader.readParcelable(parcel, z, QueueItemOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaStatus(mediaInfo, mediaSessionId, playerState, playbackRate, idleReason,
                        moreInfoId, currentTime, duration, volume, muted, activeTrackIds, idleType,
                        timeline, customData, videoInfoVersion, stateInfo, poorPlaybackEmitted,
                        status, protocolVersion, streamRange, items);
            }
            case 10: {
                int endPos = ParcelReader.validateHeader(parcel);
                long id = 0L;
                int type = 0;
                String contentId = null;
                String contentType = null;
                String name = null;
                String language = null;
                int subtype = 0;
                ArrayList roles = null;
                String customData = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            id = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0003':
                            type = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0004':
                            contentId = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0005':
                            contentType = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0006':
                            name = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0007':
                            language = ParcelReader.readString(parcel, z);
                            break;
                        case '\b':
                            subtype = ParcelReader.readInt(parcel, z);
                            break;
                        case '\t':
                            roles = ParcelReader.readStringList(parcel, z);
                            break;
                        case '\n':
                            customData = ParcelReader.readString(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaTrack(id, type, contentId, contentType, name, language, subtype, roles, convert.StringConverter.fromString(customData));
            }
            case 11: {
                int endPos = ParcelReader.validateHeader(parcel);
                String name2 = null;
                String type2 = null;
                ArrayList images = null;
                String label2 = null;
                Uri thumbnail = null;
                String title = null;
                String subtitle = null;
                Boolean isMuted = null;
                Boolean isUserAction = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            name2 = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0003':
                            type2 = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0004':
                            ParcelReader.readTypedList(parcel, z, image.ImageReference.CREATOR);
                            break;
                        case '\u0005':
                            images = ParcelReader.readStringList(parcel, z);
                            break;
                        case '\u0006':
                            label2 = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0007':
                            thumbnail = (Uri) ParcelReader.readParcelable(parcel, z, Uri.CREATOR);
                            break;
                        case '\b':
                            title = ParcelReader.readString(parcel, z);
                            break;
                        case '\t':
                            subtitle = ParcelReader.readString(parcel, z);
                            break;
                        case '\n':
                            isMuted = ParcelReader.readBooleanObject(parcel, z);
                            break;
                        case '\u000b':
                            isUserAction = ParcelReader.readBooleanObject(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new MediaMetadata(name2, type2, images, label2, thumbnail, title, subtitle, isMuted, isUserAction);
            }
            case 12: {
                int endPos = ParcelReader.validateHeader(parcel);
                String loadType = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        mediaLoadRequest = (MediaLoadRequest) ParcelReader.readParcelable(parcel, z, MediaLoadRequest.CREATOR);
                    } else if (fieldId == '\u0003') {
                        loadType = ParcelReader.readString(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new LoadRequestData(mediaLoadRequest, convert.StringConverter.fromString(loadType));
            }
            case 13: {
                int endPos = ParcelReader.validateHeader(parcel);
                float textSize = 0.0f;
                int textColor = 0;
                int backgroundColor = 0;
                int edgeType = 0;
                int edgeColor = 0;
                int fontStyle = 0;
                int fontFamily = 0;
                int fontScale = 0;
                int originId = 0;
                int systemVersion = 0;
                String adId = null;
                String afvAdId = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            textSize = ParcelReader.readFloat(parcel, z);
                            break;
                        case '\u0003':
                            textColor = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0004':
                            backgroundColor = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0005':
                            edgeType = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0006':
                            edgeColor = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0007':
                            fontStyle = ParcelReader.readInt(parcel, z);
                            break;
                        case '\b':
                            fontFamily = ParcelReader.readInt(parcel, z);
                            break;
                        case '\t':
                            fontScale = ParcelReader.readInt(parcel, z);
                            break;
                        case '\n':
                            adId = ParcelReader.readString(parcel, z);
                            break;
                        case '\u000b':
                            originId = ParcelReader.readInt(parcel, z);
                            break;
                        case '\f':
                            systemVersion = ParcelReader.readInt(parcel, z);
                            break;
                        case '\r':
                            afvAdId = ParcelReader.readString(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new TextTrackStyle(textSize, textColor, backgroundColor, edgeType, edgeColor,
                        fontStyle, fontFamily, fontScale, adId, originId, systemVersion, afvAdId);
            }
            case 14: {
                int endPos = ParcelReader.validateHeader(parcel);
                String streamId = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        json = ParcelReader.readString(parcel, z);
                    } else if (fieldId == '\u0003') {
                        streamId = ParcelReader.readString(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new AppInfo(json, streamId);
            }
            case 15: {
                int endPos = ParcelReader.validateHeader(parcel);
                int pauseOnBackground = 0;
                int expirationTime = 0;
                int resumePosition = 0;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0002') {
                        pauseOnBackground = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0003') {
                        expirationTime = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0004') {
                        resumePosition = ParcelReader.readInt(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new ProtocolVersion(pauseOnBackground, expirationTime, resumePosition);
            }
            case 16: {
                int endPos = ParcelReader.validateHeader(parcel);
                int tdtSegmentAdsXml = -1;
                int lastResordTime = 0;
                int expectedBehavior = 0;
                int id = 0;
                String buildVersion = null;
                String serverDesignXml = null;
                String tdtAdsXml = null;
                byte[] deviceBytes = null;
                String eccKeyInfoXml = null;
                ArrayList images = null;
                String license = null;
                String iconUrl = null;
                String serialNumber = null;
                String commandCodec = null;
                String serverVersion = null;
                boolean isNearbyCloudPushCapable = false;
                convert.DeviceConfig deviceConfig = null;
                Integer serverPort = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            license = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0003':
                            serialNumber = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0004':
                            commandCodec = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0005':
                            serverVersion = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0006':
                            iconUrl = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0007':
                            lastResordTime = ParcelReader.readInt(parcel, z);
                            break;
                        case '\b':
                            images = ParcelReader.readTypedList(parcel, z, image.ImageReference.CREATOR);
                            break;
                        case '\t':
                            expectedBehavior = ParcelReader.readInt(parcel, z);
                            break;
                        case '\n':
                            tdtSegmentAdsXml = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u000b':
                            buildVersion = ParcelReader.readString(parcel, z);
                            break;
                        case '\f':
                            serverDesignXml = ParcelReader.readString(parcel, z);
                            break;
                        case '\r':
                            id = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u000e':
                            tdtAdsXml = ParcelReader.readString(parcel, z);
                            break;
                        case '\u000f':
                            deviceBytes = ParcelReader.readByteArray(parcel, z);
                            break;
                        case '\u0010':
                            eccKeyInfoXml = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0011':
                            isNearbyCloudPushCapable = ParcelReader.readBoolean(parcel, z);
                            break;
                        case '\u0012':
                            deviceConfig = (convert.DeviceConfig) ParcelReader.readParcelable(parcel, z, convert.DeviceConfig.CREATOR);
                            break;
                        case '\u0013':
                            serverPort = ParcelReader.readIntegerObject(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new CastDevice(license, serialNumber, commandCodec, serverVersion, iconUrl,
                        lastResordTime, images, expectedBehavior, tdtSegmentAdsXml, buildVersion,
                        serverDesignXml, id, tdtAdsXml, deviceBytes, eccKeyInfoXml,
                        isNearbyCloudPushCapable, deviceConfig, serverPort);
            }
            case 17: {
                int endPos = ParcelReader.validateHeader(parcel);
                long page = 0L;
                long architecture = 0L;
                boolean isLocalOnly = false;

                while (parcel.dataPosition() < endPos) {
                    int instruction = parcel.readInt();
                    char fieldId = (char) instruction;
                    if (fieldId == '\u0001') {
                        isLocalOnly = ParcelReader.readBoolean(parcel, instruction);
                    } else if (fieldId == '\u0002') {
                        architecture = ParcelReader.readLong(parcel, instruction);
                    } else if (fieldId == '\u0003') {
                        page = ParcelReader.readLong(parcel, instruction);
                    } else {
                        ParcelReader.skipField(parcel, instruction);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new logging.TimeRange(page, architecture, isLocalOnly);
            }
            case 18: {
                int endPos = ParcelReader.validateHeader(parcel);
                h3_2 event = null;
                byte[] blockedLoad = null;
                int[] instructionOfCharCode = null;
                String[] aria = null;
                int[] csp = null;
                byte[][] cspNonce = null;
                boolean isAny = true;
                experiments.ExtensionEntry[] extension = null;

                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0002':
                            event = (h3_2) ParcelReader.readParcelable(parcel, z, h3_2.CREATOR);
                            break;
                        case '\u0003':
                            blockedLoad = ParcelReader.readByteArray(parcel, z);
                            break;
                        case '\u0004':
                            instructionOfCharCode = ParcelReader.readIntArray(parcel, z);
                            break;
                        case '\u0005':
                            aria = ParcelReader.readStringArray(parcel, z);
                            break;
                        case '\u0006':
                            csp = ParcelReader.readIntArray(parcel, z);
                            break;
                        case '\u0007':
                            cspNonce = ParcelReader.readByteArrayArray(parcel, z);
                            break;
                        case '\b':
                            isAny = ParcelReader.readBoolean(parcel, z);
                            break;
                        case '\t':
                            extension = (experiments.ExtensionEntry[]) ParcelReader.readTypedArray(parcel, z, experiments.ExtensionEntry.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new logging.Payload(event, blockedLoad, instructionOfCharCode, aria, csp, cspNonce, isAny, extension);
            }
            case 19: {
                int endPos = ParcelReader.validateHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    if ((char) z == '\u0001') {
                        intent = (Intent) ParcelReader.readParcelable(parcel, z, Intent.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new holder.IntentHolder(intent);
            }
            case 20:
                return new holder.BinderHolder(parcel.readStrongBinder());
            case 21: {
                int endPos = ParcelReader.validateHeader(parcel);
                int version = 0;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        version = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        json = ParcelReader.readString(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new Scope(version, json);
            }
            case 22: {
                int endPos = ParcelReader.validateHeader(parcel);
                int type = 0;
                PendingIntent pendingIntent = null;
                connection.ResultInfo resultInfo = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        type = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        json = ParcelReader.readString(parcel, z);
                    } else if (fieldId == '\u0003') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, z, PendingIntent.CREATOR);
                    } else if (fieldId == '\u0004') {
                        resultInfo = (connection.ResultInfo) ParcelReader.readParcelable(parcel, z, connection.ResultInfo.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new Status(type, json, pendingIntent, resultInfo);
            }
            case 23: {
                int endPos = ParcelReader.validateHeader(parcel);
                int versionCode = 0;
                int status = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle extras = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        columns = ParcelReader.readStringArray(parcel, z);
                    } else if (fieldId == '\u0002') {
                        windows = (CursorWindow[]) ParcelReader.readTypedArray(parcel, z, CursorWindow.CREATOR);
                    } else if (fieldId == '\u0003') {
                        status = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0004') {
                        extras = ParcelReader.readBundle(parcel, z);
                    } else if (fieldId == '\u03e8') {
                        versionCode = ParcelReader.readInt(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                DataHolder dataHolder = new DataHolder(versionCode, columns, windows, status, extras);
                // Map each column name to its index
                dataHolder.y = new Bundle();
                for (int i = 0; i < dataHolder.x.length; i++) {
                    dataHolder.y.putInt(dataHolder.x[i], i);
                }
                // Record the starting row offset of each cursor window
                dataHolder.C = new int[dataHolder.z.length];
                int rowCount = 0;
                for (int j = 0; j < dataHolder.z.length; j++) {
                    dataHolder.C[j] = rowCount;
                    rowCount += dataHolder.z[j].getNumRows() - (rowCount - dataHolder.z[j].getStartPosition());
                }
                return dataHolder;
            }
            case 24: {
                int endPos = ParcelReader.validateHeader(parcel);
                int version = 0;
                int requestId = 0;
                Uri roomId = null;
                int config = 0;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        version = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        roomId = (Uri) ParcelReader.readParcelable(parcel, z, Uri.CREATOR);
                    } else if (fieldId == '\u0003') {
                        requestId = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0004') {
                        config = ParcelReader.readInt(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new image.ImageReference(version, roomId, requestId, config);
            }
            case 25: {
                int endPos = ParcelReader.validateHeader(parcel);
                int messageType = 0;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        messageType = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        json = ParcelReader.readString(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new app.parcel2.AppSession(messageType, json);
            }
            case 26: {
                int endPos = ParcelReader.validateHeader(parcel);
                int version = 0;
                ArrayList positions = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        version = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        positions = ParcelReader.readTypedList(parcel, z, app.parcel2.SessionTrack.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new app.parcel2.QueueSection(version, positions);
            }
            case 27: {
                int endPos = ParcelReader.validateHeader(parcel);
                int originId = -1;
                long feedbackId = 0L;
                long delay = 0L;
                int severity = 0;
                int type = 0;
                int level = 0;
                int margin = 0;
                String description = null;
                String status = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    switch ((char) z) {
                        case '\u0001':
                            severity = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0002':
                            type = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0003':
                            level = ParcelReader.readInt(parcel, z);
                            break;
                        case '\u0004':
                            delay = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0005':
                            feedbackId = ParcelReader.readLong(parcel, z);
                            break;
                        case '\u0006':
                            description = ParcelReader.readString(parcel, z);
                            break;
                        case '\u0007':
                            status = ParcelReader.readString(parcel, z);
                            break;
                        case '\b':
                            margin = ParcelReader.readInt(parcel, z);
                            break;
                        case '\t':
                            originId = ParcelReader.readInt(parcel, z);
                            break;
                        default:
                            ParcelReader.skipField(parcel, z);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new app.parcel2.SessionTrack(severity, type, level, delay, feedbackId, description, status, margin, originId);
            }
            case 28: {
                int endPos = ParcelReader.validateHeader(parcel);
                int version = 0;
                Account account = null;
                int acsToken = 0;
                GoogleSignInAccount result = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        version = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        account = (Account) ParcelReader.readParcelable(parcel, z, Account.CREATOR);
                    } else if (fieldId == '\u0003') {
                        acsToken = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0004') {
                        result = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, z, GoogleSignInAccount.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new AccountSignInRequest(version, account, acsToken, result);
            }
            default: {
                int endPos = ParcelReader.validateHeader(parcel);
                boolean isCenterAlign = false;
                boolean isJustifyAlign = false;
                int version = 0;
                IBinder iBinder = null;
                connection.ResultInfo resultInfo = null;
                while (parcel.dataPosition() < endPos) {
                    int z = parcel.readInt();
                    char fieldId = (char) z;
                    if (fieldId == '\u0001') {
                        version = ParcelReader.readInt(parcel, z);
                    } else if (fieldId == '\u0002') {
                        iBinder = ParcelReader.readBinder(parcel, z);
                    } else if (fieldId == '\u0003') {
                        resultInfo = (connection.ResultInfo) ParcelReader.readParcelable(parcel, z, connection.ResultInfo.CREATOR);
                    } else if (fieldId == '\u0004') {
                        isCenterAlign = ParcelReader.readBoolean(parcel, z);
                    } else if (fieldId == '\u0005') {
                        isJustifyAlign = ParcelReader.readBoolean(parcel, z);
                    } else {
                        ParcelReader.skipField(parcel, z);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, endPos);
                return new ServiceConnection(version, iBinder, resultInfo, isCenterAlign, isJustifyAlign);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MediaError[size];
            case 1:
                return new MediaInfo[size];
            case 2:
                return new StreamRange[size];
            case 3:
                return new BreakStatus[size];
            case 4:
                return new MediaLoadRequest[size];
            case 5:
                return new QueueContainer[size];
            case 6:
                return new ChannelSettings[size];
            case 7:
                return new QueueItemOptions[size];
            case 8:
                return new PlaybackState[size];
            case 9:
                return new MediaStatus[size];
            case 10:
                return new MediaTrack[size];
            case 11:
                return new MediaMetadata[size];
            case 12:
                return new LoadRequestData[size];
            case 13:
                return new TextTrackStyle[size];
            case 14:
                return new AppInfo[size];
            case 15:
                return new ProtocolVersion[size];
            case 16:
                return new CastDevice[size];
            case 17:
                return new logging.TimeRange[size];
            case 18:
                return new logging.Payload[size];
            case 19:
                return new holder.IntentHolder[size];
            case 20:
                return new holder.BinderHolder[size];
            case 21:
                return new Scope[size];
            case 22:
                return new Status[size];
            case 23:
                return new DataHolder[size];
            case 24:
                return new image.ImageReference[size];
            case 25:
                return new app.parcel2.AppSession[size];
            case 26:
                return new app.parcel2.QueueSection[size];
            case 27:
                return new app.parcel2.SessionTrack[size];
            case 28:
                return new AccountSignInRequest[size];
            default:
                return new ServiceConnection[size];
        }
    }
}
