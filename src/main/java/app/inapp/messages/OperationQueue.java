/*
 * Holds one set of untyped fields that each constructor fills for a different role. The roles are
 * a string queue stored in preferences as a separator-joined value, a builder that assembles a
 * RetrofitClient, a card-sync runner, and a holder of campaign-state inputs. A cast in a method
 * only succeeds on an instance built for that method's role. In the sync role, the pending list in
 * queue and the running flag are shared: handleEvent applies one response, reports it, then calls
 * processNext, which either handles the next pending pair or clears running.
 */
package app.inapp.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import mapping.CampaignMapper;

import client.RetrofitClient;

import app.cards.CardStore;

import app.cards.ViewState;

import kotlin.collections.MapsKt;

import app.config.model.SdkInstance;

import retrofit2.Converter;

import rf.InvalidStateException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import http.UrlBuilder;

import jobs.JobInfo2;

import kotlinx.serialization.json.JsonObject;

import listener.CardEventListener;

import app.log.RemoteLogger;

import network.BuiltInConverter;
import network.NetworkDefaults;

import platform.PlatformSupport;

import inappmodel.UpdateType;

import app.state2.UserStateData;

import kotlin.jvm.internal.Intrinsics;

import cardtypes.SyncType;

import app.startup2.TaskRunnable;

import util.Conversions;
import util.Pair2;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class OperationQueue {

  /**
   * Backing collection: an ArrayDeque of strings for the preference queue, an ArrayList of
   * converter factories or pending sync pairs, or the Context in the campaign-state constructor;
   * the string-queue methods synchronize on it.
   */
  public final Object queue;

  /**
   * Preference key for the string queue, the parsed HttpUrl once baseUrl succeeds, or a tag or key
   * string in the other constructors.
   */
  public Object queueKey;

  /**
   * SharedPreferences, an optional Call.Factory read by build (null falls back to a new
   * OkHttpClient), or the SdkInstance whose logger and registry lookups the sync path uses.
   */
  public Object store;

  /**
   * Executor for work after a removal or for client callbacks, the identities map that
   * syncIdentities compares against, or an UpdateType.
   */
  public Object executor;

  /**
   * boolean to track if the queue is running
   */
  public boolean running = false;

  /**
   * Item separator for the string queue, the list of added call-adapter factories that build
   * copies, or the user id that syncIdentities compares against.
   */
  public Serializable separator;

  /** The card states and the sync cursor a cards sync sends (read by SdkTaskRunner's sync task). */
  public Object cardStates;

  public Object syncCursor;

  /**
   * Sets up the persisted string queue with an empty ArrayDeque, its preference key, a comma
   * separator and the executor used after removals.
   */
  public OperationQueue(
      @NonNull SharedPreferences sharedPreferences,
      @NonNull Executor executor) {
    this.queue = new ArrayDeque<>();
    this.store = sharedPreferences;
    this.queueKey = "topic_operation_queue";
    this.separator = ",";
    this.executor = executor;
  }

  /**
   * Creates a queue and refills it from the stored string; only a stored value that contains the
   * separator is split, and otherwise the queue stays empty.
   */
  public static OperationQueue fromPreferences(
      @NonNull SharedPreferences sharedPreferences,
      Executor executor) {
    OperationQueue topicsQueue = new OperationQueue(sharedPreferences, executor);
    synchronized (topicsQueue.queue) {
      ((ArrayDeque) topicsQueue.queue).clear();
      String rawQueue = sharedPreferences.getString((String) topicsQueue.queueKey, "");
      // Example: "a,b," splits with limit -1 into [a, b, ""]; the empty trailing piece is skipped,
      // leaving a then b in the deque.
      if (!TextUtils.isEmpty(rawQueue) && rawQueue.contains((String) topicsQueue.separator)) {
        String[] items = rawQueue.split(String.valueOf(topicsQueue.separator), -1);
        if (items.length == 0) {
          Log.e(
              "FirebaseMessaging",
              "Corrupted queue. Please check the queue contents and item separator provided");
        }
        for (String item : items) {
          if (!TextUtils.isEmpty(item)) {
            ((ArrayDeque) topicsQueue.queue).add(item);
          }
        }
      }
    }
    return topicsQueue;
  }

  /**
   * Appends to queue, which must be a List here; build places these factories after the built-in
   * converter and before the platform defaults. A null factory throws before the list changes.
   */
  public final void addConverterFactory(Converter.Factory factory) {
    List converterFactories = (List) queue;
    Objects.requireNonNull(factory, "factory == null");
    converterFactories.add(factory);
  }

  /**
   * Parses the URL and stores the HttpUrl in queueKey only if its path ends with a slash.
   */
  public final void baseUrl(String url) {
    Objects.requireNonNull(url, "baseUrl == null");
    UrlBuilder builder = new UrlBuilder();
    builder.parse(null, url);
    HttpUrl parsedUrl = builder.build();
    // the last path segment is empty only when the url ends with '/'
    List pathSegments = parsedUrl.pathSegments();
    // For example, a path of /api/ gives segments [api, ""] and passes, while /api gives [api] and
    // throws.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
    }
    queueKey = parsedUrl;
  }

  /**
   * Call adapters are the added ones followed by the platform defaults for the callback executor.
   * The default adapter and converter counts are passed along with both lists, which are wrapped
   * as unmodifiable; running is passed as the final flag.
   */
  public final RetrofitClient build() {
    // A successful baseUrl call must come first.
    if ((HttpUrl) queueKey == null) {
      throw new IllegalStateException("Base URL required.");
    }
    Call.Factory storedFactory = (Call.Factory) store;
    Call.Factory callFactory = storedFactory == null ? new OkHttpClient() : storedFactory;
    Executor storedExecutor = (Executor) executor;
    Executor callbackExecutor = storedExecutor == null ? NetworkDefaults.defaultExecutor : storedExecutor;
    PlatformSupport platformSupport = NetworkDefaults.platform;
    ArrayList callAdapterFactories = new ArrayList<>((List) separator);
    List defaultCallAdapterFactories = platformSupport.defaultCallAdapterFactories(callbackExecutor);
    callAdapterFactories.addAll(defaultCallAdapterFactories);
    List defaultConverterFactories = platformSupport.defaultConverterFactories();
    int defaultConverterCount = defaultConverterFactories.size();
    List converterFactories = (List) queue;
    // built-in converter first, then the added factories, then the platform defaults
    ArrayList allConverters = new ArrayList<>(converterFactories.size() + 1 + defaultConverterCount);
    allConverters.add(new BuiltInConverter(0));
    allConverters.addAll(converterFactories);
    allConverters.addAll(defaultConverterFactories);
    return new RetrofitClient(
        callFactory,
        (HttpUrl) queueKey,
        Collections.unmodifiableList(allConverters),
        defaultConverterCount,
        Collections.unmodifiableList(callAdapterFactories),
        defaultCallAdapterFactories.size(),
        callbackExecutor,
        running);
  }

  /**
   * Returns the head item without removing it, or null when the queue is empty, while holding the
   * queue lock.
   */
  public final String peek2() {
    synchronized (queue) {
      return (String) ((ArrayDeque) queue).peek();
    }
  }

  /**
   * Removes the first matching occurrence under the queue lock. If an item was removed and running
   * is false, it hands a task built from this queue to the executor; when the item is absent it
   * returns false and schedules nothing.
   */
  public final boolean removeItem(String item) {
    synchronized (queue) {
      boolean removed = ((ArrayDeque) queue).remove(item);
      if (removed) {
        if (!running) {
          ((Executor) executor).execute(new androidx.activity.i_2(this, 26));
        }
      }
      return removed;
    }
  }

  /**
   * Sets up the card-sync role with the SdkInstance in store, an empty pending list, and an empty
   * map as the identities to compare against.
   */
  public OperationQueue(SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.store = sdkInstance;
    this.queueKey = "CardsCore_3.0.0_CardSyncManager";
    this.queue = new ArrayList<>();
    this.executor = MapsKt.emptyMap();
  }

  /**
   * Returns true when the state's user id or identities differ from those held in separator and
   * executor; it only compares and does not store the new values.
   */
  public final boolean syncIdentities(UserStateData userAttributes) {
    RemoteLogger.log(
        ((SdkInstance)this.store).logger,
        4,
        null,
        null,
        new TaskRunnable(6, this, userAttributes),
        6);
    Map identities = userAttributes.payload.get("identities");
    String userId = userAttributes.payload.getUserId();
    RemoteLogger.log(
        ((SdkInstance)this.store).logger,
        4,
        null,
        null,
        new CampaignLogMessage(this, identities, userId, 0),
        6);
    // areEqual treats two nulls as equal; e.g. a matching id but identities {a=1} against the
    // empty map gives true.
    return !Intrinsics.areEqual(userId, (String) this.separator)
        || !Intrinsics.areEqual(identities, (Map) this.executor);
  }

  /**
   * Sets up the builder role with an empty converter list in queue and an empty call-adapter list
   * in separator; store, executor and queueKey stay null.
   */
  public OperationQueue() {
    this.queue = new ArrayList<>();
    this.separator = new ArrayList<>();
  }

  /**
   * Applies one sync response to the card store and marks the card view state dirty. It reports
   * the result to the listener on the main thread if the listener is still reachable, then
   * continues with processNext whether or not the sync succeeded.
   */
  public final void handleEvent(
      Context context, SyncType syncType, WeakReference weakReference, JsonObject response) {
    RemoteLogger.log(
        ((SdkInstance)this.store).logger,
        0,
        null,
        null,
        new CampaignLogMessage(this, syncType, response, 2),
        7);
    boolean syncResult = false;
    try {
      CardStore cardStore =
          CardRegistry.getCardStore(context, (SdkInstance)this.store);
      syncResult = cardStore.syncCards(syncType, response);
      ViewState cardState = CardRegistry.getCardState((SdkInstance)this.store);
      cardState.dirty = true;
      // Only an inbox-open sync submits the card delivery task to the SDK task handler.
      if (syncType == SyncType.INBOX_OPEN) {
        CardController cardController =
            CardRegistry.getController((SdkInstance)this.store);
        cardController.sdkInstance.taskHandler.submit(
            new JobInfo2("CARD_DELIVERY_TASK", true, new CardTrackingTask(cardController, context, 0)));
      }

    } catch (Throwable th) {
      // Any failure is logged and reported as a false result instead of being thrown, so the
      // pending list keeps draining; an invalid state gets its own log message.
      if (th instanceof InvalidStateException) {
        RemoteLogger.log(
            ((SdkInstance) this.store).logger,
            1,
            null,
            null,
            new CardSyncLogMessage(this, 0),
            6);
      } else {
        RemoteLogger.log(((SdkInstance)this.store).logger, 1, th, null, new CardSyncLogMessage(this, 1), 4);
      }
      syncResult = false;
    }
    RemoteLogger.log(
        ((SdkInstance)this.store).logger,
        0,
        null,
        null,
        new InAppLogMessage(0, this, syncType, syncResult),
        7);
    // The listener is held weakly; if it has been collected it gets no callback, but the result
    // still stands.
    if (weakReference != null) {
      CardEventListener listener = (CardEventListener) weakReference.get();
      if (listener != null) {
        CampaignMapper.postOnMainThread(
            new TokenLogMessage(listener, this, syncType, syncResult, 0));
      }
    }
    processNext(context, syncType);
  }

  /**
   * Takes the oldest pending pair of listener reference and user state, converts the state to JSON
   * and runs handleEvent, which calls back here. The cycle ends when the list is empty and running
   * is cleared; if an error is thrown here, it is logged and running keeps its value.
   */
  public final void processNext(Context context, SyncType syncType) {
    try {
      RemoteLogger.log(((SdkInstance)this.store).logger, 0, null, null, new CardSyncLogMessage(this, 8), 7);
      if (!((List)this.queue).isEmpty()) {
        // remove(0) serves the pairs in the order they were added.
        Pair2 pair = (Pair2) ((List)this.queue).remove(0);

        WeakReference weakRef = (WeakReference) pair.first;
        UserStateData nextUserState = (UserStateData) pair.second;

        JsonObject userStateJson = Conversions.toState(nextUserState);
        handleEvent(context, syncType, weakRef, userStateJson);
      } else {
        running = false;
      }
    } catch (Throwable th) {
      RemoteLogger.log(
          ((SdkInstance) this.store).logger,
          1,
          th,
          null,
          new CardSyncLogMessage(this, 9),
          4);
    }
  }

  /**
   * Sets up the campaign-state role: Context in queue, SdkInstance in store, UpdateType in
   * executor, the key in queueKey and a tag string in separator.
   */
  public OperationQueue(Context context, SdkInstance sdkInstance, UpdateType updateType, String key) {
    this.queue = context;
    this.store = sdkInstance;
    this.executor = updateType;
    this.queueKey = key;
    this.separator = "InApp_9.1.0_UpdateCampaignState";
  }
}
