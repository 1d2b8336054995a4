package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import app.parcel3.ParcelReader;
import y6.ClientIdentity;
import location.ListenerRequest;
import y6.LocationRequestParcel;
import location.LocationSettings;
import location.NotificationData;
import y6.StatusResult;
import y6.TagRecord;
import api.ConnectionOptions;
import api.ErrorInfo;
import api.ServiceInfo;
import api.ServiceStatus;
import payload.PayloadData;
import payload.PendingAction;
import payload.SignatureData;
import payload.TokenData;
import payload.ViewBundle;
import app.parcel2.AppSession;

import chat.utils.ParcelWriter;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.cast.i_2;
import com.google.android.gms.internal.cast.j_2;
import com.google.android.gms.internal.cast.k_2;
import com.google.android.gms.internal.cast.p_2;
import com.google.android.gms.internal.cast.r_2;
import com.google.android.gms.internal.clearcut.h3_2;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;
    public ParcelCreator(int type) {
        this.type = type;
    }

    // Writes a ConnectRequest field by field; each int field gets a 4-byte header.
    public static void writeToParcel(ConnectRequest connectRequest, Parcel parcel, int flags) {
        int cursor = ParcelWriter.beginHeader(parcel, 20293);
        int type = connectRequest.type;
        char tag = 1;
        ParcelWriter.writeIntHeader(parcel, tag, 4);
        parcel.writeInt(type);
        char tag2 = 2;
        ParcelWriter.writeIntHeader(parcel, tag2, 4);
        parcel.writeInt(connectRequest.sessionId);
        char tag3 = 3;
        ParcelWriter.writeIntHeader(parcel, tag3, 4);
        parcel.writeInt(connectRequest.uid);
        ParcelWriter.writeString(parcel, 4, connectRequest.token);
        ParcelWriter.writeBinder(parcel, 5, connectRequest.packageName);
        ParcelWriter.writeTypedArray(parcel, 6, connectRequest.options, flags);
        ParcelWriter.writeBundle(parcel, 7, connectRequest.attributes);
        ParcelWriter.writeParcelable(parcel, 8, connectRequest.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, connectRequest.scopes, flags);
        ParcelWriter.writeTypedArray(parcel, 11, connectRequest.features, flags);
        char tag4 = 12;
        ParcelWriter.writeIntHeader(parcel, tag4, 4);
        parcel.writeInt(connectRequest.alwaysAllow ? 1 : 0);
        char tag5 = '\r';
        ParcelWriter.writeIntHeader(parcel, tag5, 4);
        parcel.writeInt(connectRequest.clientVersion);
        int verified = connectRequest.verified ? 1 : 0;
        char tag6 = 14;
        ParcelWriter.writeIntHeader(parcel, tag6, 4);
        parcel.writeInt(verified);
        ParcelWriter.writeString(parcel, 15, connectRequest.callbackToken);
        ParcelWriter.finishHeader(parcel, cursor);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type){
            case 0: {
                int i = ParcelReader.readHeader(parcel);
                int firstInt = 0, thirdInt = 0, secondInt = 0;
                boolean firstFlag = false, secondFlag = false;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 2:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4:{
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 5:{
                            thirdInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
            }
            case 1: return BinderWrapper.CREATOR.createFromParcel(parcel);
            case 2: {
                int i = ParcelReader.readHeader(parcel);
                int requestId = 0;
                Feature[] featureInfos = null;
                ConnectionTelemetryConfiguration seatUpdateListener = null;
                Bundle bundle = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            bundle = ParcelReader.readBundle(parcel, cursor2);
                        } break;
                        case 2:{
                            featureInfos = (Feature[]) ParcelReader.readTypedArray(parcel, cursor2, Feature.CREATOR);
                        } break;
                        case 3:{
                            requestId = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 4:{
                            seatUpdateListener = (ConnectionTelemetryConfiguration) ParcelReader.readParcelable(parcel, cursor2, ConnectionTelemetryConfiguration.CREATOR);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                CancelableDialog cancelableDialog = new CancelableDialog();
                cancelableDialog.extras = bundle;
                cancelableDialog.features = featureInfos;
                cancelableDialog.requestId = requestId;
                cancelableDialog.listener = seatUpdateListener;
                return cancelableDialog;
            }
            case 3: {
                int i = ParcelReader.readHeader(parcel);
                int intValue = 0;
                boolean firstFlag = false, secondFlag = false;
                RootTelemetryConfiguration responseDialogAction = null;
                int[] intArray1 = null, intArray2 = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            responseDialogAction = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, cursor2, RootTelemetryConfiguration.CREATOR);
                        } break;
                        case 2:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4:{
                            intArray1 = ParcelReader.readIntArray(parcel, cursor2);
                        } break;
                        case 5:{
                            intValue = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 6:{
                            intArray2 = ParcelReader.readIntArray(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ConnectionTelemetryConfiguration(responseDialogAction, firstFlag, secondFlag, intArray1, intValue, intArray2);
            }
            case 4: {
                int i = ParcelReader.readHeader(parcel);
                int requestType = 0, sessionId = 0, uid = 0;
                int clientVersion = 0;
                boolean alwaysAllow = false, verified = false;
                String firstString = null;
                String secondString = null;
                Scope[] scopeArray = ConnectRequest.DEFAULT_SCOPES;
                Feature[] featureInfoArray1 = ConnectRequest.DEFAULT_FEATURES;
                Feature[] featureInfoArray2 = featureInfoArray1;
                IBinder binder = null;Bundle extras = new Bundle();
                Account top = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            requestType = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 2:{
                            sessionId = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 3:{
                            uid = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 4:{
                            firstString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 5:{
                            binder = ParcelReader.readBinder(parcel, cursor2);
                        } break;
                        case 6:{
                            scopeArray = (Scope[]) ParcelReader.readTypedArray(parcel, cursor2, Scope.CREATOR);
                        } break;
                        case 7:{
                            extras = ParcelReader.readBundle(parcel, cursor2);
                        } break;
                        case 8:{
                            top = (Account) ParcelReader.readParcelable(parcel, cursor2, Account.CREATOR);
                        } break;
                        case 10:{
                            featureInfoArray1 = (Feature[]) ParcelReader.readTypedArray(parcel, cursor2, Feature.CREATOR);
                        } break;
                        case 11:{
                            featureInfoArray2 = (Feature[]) ParcelReader.readTypedArray(parcel, cursor2, Feature.CREATOR);
                        } break;
                        case 12:{
                            alwaysAllow = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 13:{
                            clientVersion = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 14:{
                            verified = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 15:{
                            secondString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ConnectRequest(requestType, sessionId, uid, firstString, binder, scopeArray, extras, top, featureInfoArray1, featureInfoArray2, alwaysAllow, clientVersion, verified, secondString);
            }
            case 5: {
                int i = ParcelReader.readHeader(parcel);
                int secondInt = 0, firstInt = 0;
                String text = null;PendingIntent pendingIntent = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 2:{
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 3:{
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cursor2, PendingIntent.CREATOR);
                        } break;
                        case 4:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ErrorInfo(firstInt, secondInt, pendingIntent, text);
            }
            case 6: {
                int i = ParcelReader.readHeader(parcel);
                int number = 0;
                long longValue = -1;
                String text = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 2:{
                            number = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 3:{
                            longValue = ParcelReader.readLong(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new Feature(text, number, longValue);
            }
            case 7: {
                int i = ParcelReader.readHeader(parcel);
                boolean firstFlag = false, secondFlag = false, thirdFlag = false, fourthFlag = false;
                String text = null;
                IBinder binder = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 2:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4:{
                            binder = ParcelReader.readBinder(parcel, cursor2);
                        } break;
                        case 5:{
                            thirdFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 6:{
                            fourthFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ServiceInfo(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 8: {
                int i = ParcelReader.readHeader(parcel);
                int firstInt = 0, secondInt = 0;
                String text = null;
                boolean flag = false;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            flag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 2:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 3:{
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 4:{
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ConnectionOptions(firstInt, secondInt, text, flag);
            }
            case 9: {
                int i = ParcelReader.readHeader(parcel);
                boolean firstFlag = false, secondFlag = false;
                String text = null;
                IBinder binder = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 2:{
                            binder = ParcelReader.readBinder(parcel, cursor2);
                        } break;
                        case 3:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ServiceStatus(text, binder, firstFlag, secondFlag);
            }
            case 10: {
                int i = ParcelReader.readHeader(parcel);
                String first = null, second = null, third = null, fourth = null, fifth = null, sixth = null, seventh = null, eighth = null, ninth = null, tenth = null, eleventh = null, twelfth = null, thirteenth = null, fourteenth = null;
                boolean flag = false;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2:
                            first = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 4:
                            third = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 5:
                            fourth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 6:
                            fifth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 7:
                            sixth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 8:
                            seventh = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 9:
                            eighth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 10:
                            ninth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 11:
                            tenth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 12:
                            eleventh = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 13:
                            twelfth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 14:
                            flag = ParcelReader.readBoolean(parcel, cursor2);
                            break;
                        case 15:
                            thirteenth = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 16:
                            fourteenth = ParcelReader.readString(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                UserAddress userAddress = new UserAddress();
                userAddress.p = first;
                userAddress.x = second;
                userAddress.y = third;
                userAddress.z = fourth;
                userAddress.A = fifth;
                userAddress.B = sixth;
                userAddress.C = seventh;
                userAddress.D = eighth;
                userAddress.E = ninth;
                userAddress.F = tenth;
                userAddress.G = eleventh;
                userAddress.H = twelfth;
                userAddress.I = flag;
                userAddress.J = thirteenth;
                userAddress.K = fourteenth;
                return userAddress;
            }
            case 11: {
                int i = ParcelReader.readHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList<byte[]> byteList = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 2:{
                            bytes = ParcelReader.readByteArray(parcel, cursor2);
                        } break;
                        case 3:{
                            byteList = ParcelReader.readByteArrayList(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new i_2(text, bytes, byteList);
            }
            case 12: {
                int i = ParcelReader.readHeader(parcel);
                boolean secondFlag = false, firstFlag = false;
                ArrayList<i_2> entries = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:{
                            entries = ParcelReader.readTypedList(parcel, cursor2, i_2.CREATOR);
                        } break;
                        case 2:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new j_2(entries, firstFlag, secondFlag);
            }
            case 13: {
                int i = ParcelReader.readHeader(parcel);
                int number = 0;
                boolean flag = false;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2:{
                            flag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            number = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new k_2(number, flag);
            }
            case 14: {
                int i = ParcelReader.readHeader(parcel);
                int number = 0;
                boolean secondFlag = false, firstFlag = false;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2:{
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 3:{
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4:{
                            number = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        default:{
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new p_2(number, firstFlag, secondFlag);
            }
            case 15: {
                int i = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                ArrayList<String> stringList = null;
                boolean firstFlag = false, secondFlag = false;
                String text = null;
                int secondInt = 0;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2: {
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 3: {
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 4: {
                            stringList = ParcelReader.readStringList(parcel, cursor2);
                        } break;
                        case 5: {
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 6: {
                            text = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 7: {
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new r_2(firstInt, firstFlag, stringList, secondInt, text, secondFlag);
            }
            case 16: {
                int i = ParcelReader.readHeader(parcel);
                int thirdInt = 0, secondInt = 0, firstInt = 0;
                boolean firstFlag = true;
                boolean secondFlag = false;
                String firstString = null, secondString = null, thirdString = null, fourthString = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2: {
                            firstString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 3: {
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        case 5: {
                            secondString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 6: {
                            thirdString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 7: {
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 8: {
                            fourthString = ParcelReader.readString(parcel, cursor2);
                        } break;
                        case 9: {
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                        } break;
                        case 10: {
                            thirdInt = ParcelReader.readInt(parcel, cursor2);
                        } break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new h3_2(firstString, firstInt, secondInt, secondString, thirdString, firstFlag, fourthString, secondFlag, thirdInt);
            }
            case 17: {
                int i = ParcelReader.readHeader(parcel);
                String secondString = null;
                String firstString = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 2:
                            firstString = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 3:
                            secondString = ParcelReader.readString(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new AppSession(firstString, secondString);
            }
            case 18: {
                int i = ParcelReader.readHeader(parcel);
                int number = 0;
                String text = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;PendingIntent pendingIntent = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:
                            number = ParcelReader.readInt(parcel, cursor2);
                            break;
                        case 2:
                            firstBinder = ParcelReader.readBinder(parcel, cursor2);
                            break;
                        case 3:
                            secondBinder = ParcelReader.readBinder(parcel, cursor2);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cursor2, PendingIntent.CREATOR);
                            break;
                        case 6:
                            text = ParcelReader.readString(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new LocationRequestParcel(number, firstBinder, secondBinder, pendingIntent, text);
            }
            case 19: {
                int i = ParcelReader.readHeader(parcel);
                LocationRequest locationRequest = null;
                ArrayList<com.google.android.gms.common.internal.ClientIdentity> clientList = null;
                boolean firstFlag = false, secondFlag = false, thirdFlag = false, fourthFlag = false;
                long longValue = Long.MAX_VALUE;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, cursor2, LocationRequest.CREATOR);
                            break;
                        case '\b':
                            firstFlag = ParcelReader.readBoolean(parcel, cursor2);
                            break;
                        case '\t':
                            secondFlag = ParcelReader.readBoolean(parcel, cursor2);
                            break;
                        case '\u000b':
                            thirdFlag = ParcelReader.readBoolean(parcel, cursor2);
                            break;
                        case '\f':
                            fourthFlag = ParcelReader.readBoolean(parcel, cursor2);
                            break;
                        case '\r':
                            // Read and ignored.
                            ParcelReader.readString(parcel, cursor2);
                            break;
                        case 5:
                            clientList = ParcelReader.readTypedList(parcel, cursor2, com.google.android.gms.common.internal.ClientIdentity.CREATOR);
                            break;
                        case 14:
                            longValue = ParcelReader.readLong(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new LocationSettings(locationRequest, clientList, firstFlag, secondFlag, thirdFlag, fourthFlag, longValue);
            }
            case 20: {
                int i = ParcelReader.readHeader(parcel);
                LocationSettings locationSettings = null;
                IBinder firstBinder = null;
                IBinder thirdBinder = null, secondBinder = null;
                String text = null;
                PendingIntent pendingIntent = null;
                int number = 1;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:
                            number = ParcelReader.readInt(parcel, cursor2);
                            break;
                        case 2:
                            locationSettings = (LocationSettings) ParcelReader.readParcelable(parcel, cursor2, LocationSettings.CREATOR);
                            break;
                        case 3:
                            firstBinder = ParcelReader.readBinder(parcel, cursor2);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cursor2, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = ParcelReader.readBinder(parcel, cursor2);
                            break;
                        case 6:
                            thirdBinder = ParcelReader.readBinder(parcel, cursor2);
                            break;
                        case 8:
                            text = ParcelReader.readString(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ListenerRequest(number, locationSettings, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 21: {
                int i = ParcelReader.readHeader(parcel);
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                float floatValue = 0.0f;
                long longValue = 0;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = -1;
                String text = null;
                int cursor = parcel.dataPosition();
                short shortValue = 0;
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {
                        case 1:
                            text = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(parcel, cursor2);
                            break;
                        case 3:
                            ParcelReader.assertFixedSize(parcel, cursor2, 4);
                            shortValue = (short) parcel.readInt();
                            break;
                        case 4:
                            firstDouble = ParcelReader.readDouble(parcel, cursor2);
                            break;
                        case 5:
                            secondDouble = ParcelReader.readDouble(parcel, cursor2);
                            break;
                        case 6:
                            floatValue = ParcelReader.readFloat(parcel, cursor2);
                            break;
                        case 7:
                            firstInt = ParcelReader.readInt(parcel, cursor2);
                            break;
                        case '\b':
                            secondInt = ParcelReader.readInt(parcel, cursor2);
                            break;
                        case '\t':
                            thirdInt = ParcelReader.readInt(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new TagRecord(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 22: {
                int i = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String text = "";
                ArrayList<String> stringList = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:
                            stringList = ParcelReader.readStringList(parcel, cursor2);
                            break;
                        case 2:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cursor2, PendingIntent.CREATOR);
                            break;
                        case 3:
                            text = ParcelReader.readString(parcel, cursor2);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new NotificationData(stringList, pendingIntent, text);
            }
            case 23: {
                int i = ParcelReader.readHeader(parcel);
                String firstString = null;
                String secondString = null, thirdString = null;
                ArrayList<Feature> featureInfoArrayList = null;
                ClientIdentity clientIdentity = null;
                int number = 0;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2){
                        case 1:
                            number = ParcelReader.readInt(parcel, cursor2);
                            break;
                        case 3:
                            firstString = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 4:
                            secondString = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 6:
                            thirdString = ParcelReader.readString(parcel, cursor2);
                            break;
                        case 7:
                            clientIdentity = (ClientIdentity) ParcelReader.readParcelable(parcel, cursor2, ClientIdentity.CREATOR);
                            break;
                        case '\b':
                            featureInfoArrayList = ParcelReader.readTypedList(parcel, cursor2, Feature.CREATOR);
                            break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new ClientIdentity(number, firstString, secondString, thirdString, featureInfoArrayList, clientIdentity);
            }
            case 24: {
                int i = ParcelReader.readHeader(parcel);
                Status status = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {
                        case 1: {
                            status = (Status) ParcelReader.readParcelable(parcel, cursor2, Status.CREATOR);
                        } break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new StatusResult(status);
            }
            case 25: {
                int i = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {

                        case 2: {
                            bytes = ParcelReader.readByteArray(parcel, cursor2);
                        } break;

                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new TokenData(bytes);
            }
            case 26: {
                int i = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {

                        case 2: {
                            bytes = ParcelReader.readByteArray(parcel, cursor2);
                        } break;

                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new PayloadData(bytes);
            }
            case 27: {
                int i = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {

                        case 1: {
                            bytes = ParcelReader.readByteArray(parcel, cursor2);
                        } break;

                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new SignatureData(bytes);
            }
            case 28: {
                int i = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {
                        case 1: {
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cursor2, PendingIntent.CREATOR);
                        } break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                return new PendingAction(pendingIntent);
            }
            default: {
                int i = ParcelReader.readHeader(parcel);
                RemoteViews remoteViews = null;
                byte[] byteArray = null;
                int[] intArray = null;
                String[] stringArray = null;
                int cursor = parcel.dataPosition();
                while (cursor < i){
                    int cursor2 = parcel.readInt();
                    switch ((char) cursor2) {
                        case 1: {
                            stringArray = ParcelReader.readStringArray(parcel, cursor2);
                        } break;
                        case 2: {
                            intArray = ParcelReader.readIntArray(parcel, cursor2);
                        } break;
                        case 3: {
                            remoteViews = (RemoteViews) ParcelReader.readParcelable(parcel, cursor2, RemoteViews.CREATOR);
                        } break;
                        case 4: {
                            byteArray = ParcelReader.readByteArray(parcel, cursor2);
                        } break;
                        default: {
                            ParcelReader.skipField(parcel, cursor2);
                        }
                    }
                    cursor = parcel.dataPosition();
                }
                ParcelReader.assertEnd(parcel, i);
                ViewBundle viewBundle = new ViewBundle();
                viewBundle.names = stringArray;
                viewBundle.ints = intArray;
                viewBundle.views = remoteViews;
                viewBundle.bytes = byteArray;
                return viewBundle;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type){
            case 0: return new RootTelemetryConfiguration[size];
            case 1: return new BinderWrapper[size];
            case 2: return new CancelableDialog[size];
            case 3: return new ConnectionTelemetryConfiguration[size];
            case 4: return new ConnectRequest[size];
            case 5: return new ErrorInfo[size];
            case 6: return new Feature[size];
            case 7: return new ServiceInfo[size];
            case 8: return new ConnectionOptions[size];
            case 9: return new ServiceStatus[size];
            case 10: return new UserAddress[size];
            case 11: return new i_2[size];
            case 12: return new j_2[size];
            case 13: return new k_2[size];
            case 14: return new p_2[size];
            case 15: return new r_2[size];
            case 16: return new h3_2[size];
            case 17: return new AppSession[size];
            case 18: return new LocationRequestParcel[size];
            case 19: return new LocationSettings[size];
            case 20: return new ListenerRequest[size];
            case 21: return new TagRecord[size];
            case 22: return new NotificationData[size];
            case 23: return new ClientIdentity[size];
            case 24: return new StatusResult[size];
            case 25: return new TokenData[size];
            case 26: return new PayloadData[size];
            case 27: return new SignatureData[size];
            case 28: return new PendingAction[size];
            default: return new ViewBundle[size];
        }
    }
}
