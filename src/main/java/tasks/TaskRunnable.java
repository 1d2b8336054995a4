/*
 * A single Runnable type behind many posted jobs: kind selects a branch of run, and owner and
 * payload carry that branch's inputs, whose types change per kind. Kinds 0 to 5 deliver task
 * outcomes for CancelableDispatcher and ForwardingListener. Kinds 6 and 8 turn a Callable into a
 * Task outcome. The remaining kinds drive chat, connection, in-app, event, card and coroutine
 * work. The two constructors build the same object from (kind, owner, payload) or from (payload,
 * owner, kind), so callers must use the order they pass. payload is mutable so that kind 18 can
 * step through a queue.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import android.content.Context;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import chat.utils.AttributeTypeResolver;
import batch.EventBatch;
import card.CardListener;
import checks.Checks;
import config.ConfigStore;
import connection.ConnectionException;
import connection.ConnectionManager;
import connection.ConnectionRequest;
import app.chat.core.ChatGlobalState;
import coroutine.IoDispatcher;
import coroutine.Resumable;
import app.broadcast.DispatchExecutor;
import errors.ExceptionHandlers;
import events.Event;
import events.EventDispatcher;
import exception.MessageException;
import handlers.DefaultInAppHandler;
import handlers.InAppHandler;
import inapp.InAppController;
import inapp.InAppInstanceRegistry;
import limiter.BoundedDispatcher;
import reconnect.ReconnectThread;
import repository.ChatRepository;
import app.serial.ChatPushUtils;
import app.chat.state.ChatSessionManager;
import startup.StartupState;
import storage.PropertyStore;
import stream.StreamSource;
import stream.StreamValue;
import tracker.ActivityTracker;
import tracking.CompletionForwarder;
import tracking.TrackerSession;
import app.util.SdkUtils;

import java.util.Hashtable;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public Object payload;

    /**
     * Runs the completion listener while holding the dispatcher's lock, so clear() cannot null it
     * mid-call; a slow listener also holds up clear() until it returns.
     */
    private final void dispatchOnComplete() {
        synchronized (((CancelableDispatcher) this.owner).lock) {
            if (((CancelableDispatcher) this.owner).listener != null) {
                ((OnCompleteListener) ((CancelableDispatcher) this.owner).listener).onComplete((Task) this.payload);
            }
        }
    }

    private final void dispatchOnFailure() {
        synchronized (((CancelableDispatcher) this.owner).lock) {
            if (((CancelableDispatcher) this.owner).listener != null) {
                OnFailureListener onFailureListener = (OnFailureListener) ((CancelableDispatcher) this.owner).listener;
                // dispatchFailure posts this only for tasks that are neither successful nor
                // canceled, so an exception is expected here.
                Exception exception = ((Task) this.payload).getException();
                Checks.checkNotNull(exception);
                onFailureListener.onFailure(exception);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Task task;
        int i = 0;
        switch (this.kind) {
            case 0:
                // In kind 0, a canceled source cancels the target Task without running the
                // continuation.
                if (((Task) ((Task) this.payload)).canceled) {
                    ((Task) ((CancelableDispatcher) this.owner).listener).setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationListener) ((CancelableDispatcher) this.owner).lock).continueWith((Task) this.payload);
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException wrapping an Exception is unwrapped, so a wrapped
                    // IOException, for example, becomes the target's exception directly. A
                    // non-Exception cause such as an Error keeps the wrapper.
                    if (e.getCause() instanceof Exception) {
                        ((Task) ((CancelableDispatcher) this.owner).listener).setException((Exception) e.getCause());
                        return;
                    } else {
                        ((Task) ((CancelableDispatcher) this.owner).listener).setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((Task) ((CancelableDispatcher) this.owner).listener).setException(e2);
                    return;
                }
                ((Task) ((CancelableDispatcher) this.owner).listener).setResult(result);
                return;
            // Kind 1 runs the continuation whatever the source's outcome, since the
            // ContinuationListener receives the whole Task.
            case 1:
                ForwardingListener forwardingListener = (ForwardingListener) this.owner;
                try {
                    task = (Task) ((ContinuationListener) forwardingListener.listener).continueWith((Task) this.payload);
                } catch (TaskRuntimeException e3) {
                    if (e3.getCause() instanceof Exception) {
                        forwardingListener.task.setException((Exception) e3.getCause());
                        return;
                    } else {
                        forwardingListener.task.setException(e3);
                        return;
                    }
                } catch (Exception e4) {
                    forwardingListener.task.setException(e4);
                    return;
                }
                // A null Task cannot be listened to, so it becomes a NullPointerException failure
                // of the result Task.
                if (task == null) {
                    ((ForwardingListener) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ForwardingListener forwardingListener2 = (ForwardingListener) this.owner;
                DispatchExecutor executor = TaskExecutors.MAIN_EXECUTOR;
                // The ForwardingListener itself listens on the returned Task, so that task's
                // outcome is copied into the result Task on MAIN_EXECUTOR.
                task.addOnSuccessListener(executor, forwardingListener2);
                task.addOnFailureListener(executor, forwardingListener2);
                task.addOnCanceledListener(executor, forwardingListener2);
                return;
            case 2:
                dispatchOnComplete();
                return;
            case 3:
                dispatchOnFailure();
                return;
            // In kind 4 the result is read only after the listener check and while holding the
            // lock, so a concurrent clear() cannot slip in between.
            case 4:
                synchronized (((CancelableDispatcher) this.owner).lock) {
                    if (((CancelableDispatcher) this.owner).listener != null) {
                        ((OnSuccessListener) ((CancelableDispatcher) this.owner).listener).onSuccess(((Task) this.payload).getResult());
                    }
                }
                return;
            // Kind 5 feeds the source's result to a SuccessContinuation; unlike kind 1, a thrown
            // CancellationException cancels the result Task instead of failing it.
            case 5:
                ForwardingListener forwardingListener3 = (ForwardingListener) this.owner;
                Task nextTask;
                try {
                    nextTask = ((SuccessContinuation) forwardingListener3.listener).then(((Task) this.payload).getResult());
                } catch (TaskRuntimeException e5) {
                    if (e5.getCause() instanceof Exception) {
                        forwardingListener3.onFailure((Exception) e5.getCause());
                        return;
                    } else {
                        forwardingListener3.onFailure(e5);
                        return;
                    }
                } catch (CancellationException unused) {
                    forwardingListener3.onCanceled();
                    return;
                } catch (Exception e6) {
                    forwardingListener3.onFailure(e6);
                    return;
                }
                if (nextTask == null) {
                    ((ForwardingListener) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ForwardingListener forwardingListener4 = (ForwardingListener) this.owner;
                DispatchExecutor executor2 = TaskExecutors.MAIN_EXECUTOR;
                nextTask.addOnSuccessListener(executor2, forwardingListener4);
                nextTask.addOnFailureListener(executor2, forwardingListener4);
                nextTask.addOnCanceledListener(executor2, forwardingListener4);
                return;
            // In kind 6 the owner is the Callable and the payload is the Task. Exceptions fail the
            // task directly, and other Throwables such as Errors are wrapped in RuntimeException,
            // so they settle the task instead of escaping run().
            case 6:
                try {
                    ((Task) this.payload).setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e7) {
                    ((Task) this.payload).setException(e7);
                    return;
                } catch (Throwable th) {
                    ((Task) this.payload).setException(new RuntimeException(th));
                    return;
                }
            case 7:
                TrackerSession.attach((TrackerSession) this.owner, (ActivityTracker) this.payload);
                return;
            case 8:
                try {
                    // The Callable must return a Task. An exception thrown while creating it
                    // fails the source immediately.
                    Task called = (Task) ((Callable) this.payload).call();
                    // The called Task's completion is observed on BACKGROUND_EXECUTOR through a
                    // CompletionForwarder that is given this runnable, whose owner is the
                    // TaskCompletionSource.
                    CompletionForwarder forwarder = new CompletionForwarder(this, 1);
                    Task promise = (Task) called;
                    // getClass() throws NullPointerException when call() returned null, and the
                    // catch below turns that into failure of the source.
                    promise.getClass();
                    promise.addCompletionListener(TaskExecutors.BACKGROUND_EXECUTOR, forwarder);
                    return;
                } catch (Exception e8) {
                    ((TaskCompletionSource) this.owner).setException(e8);
                    return;
                }
            // Kind 9 marks the chat state initialized first, then saves the properties and
            // notifies listeners.
            case 9:
                try {
                    ChatGlobalState.initialized = true;
                    ConfigStore configStore = ChatSessionManager.sessionConfig;
                    // Saving is skipped when there is no session config, but the init listener
                    // still fires.
                    if (configStore != null) {
                        ((PropertyStore) configStore).save((Hashtable) this.payload, "libraryproperties");
                    }
                    LiveChatUtil.triggerInitListener(true, null);
                    // The pending callback is invoked once and then cleared, so a later run cannot
                    // fire it again.
                    if (ZohoLiveChat.getApplicationManager().H != null) {
                        ZohoLiveChat.getApplicationManager().H.onSuccess();
                        ZohoLiveChat.getApplicationManager().H = null;
                    }
                    ZohoLiveChat.getApplicationManager().getClass();
                    ZohoLiveChat.getApplicationManager().g();
                    return;
                } catch (Exception e9) {
                    // Any exception is only logged, so the steps after the failing one are
                    // skipped.
                    LiveChatUtil.log(e9);
                    return;
                }
            case 10:
                // Touches the startup state; the value itself is unused.
                int status = StartupState.status;
                return;
            case 11:
                // Kind 11 takes the chat id from the payload's "chid" entry, stamps that chat's
                // last message time with the elapsed time, stores it, and refreshes reconnection
                // for it. Unlike kinds 9 and 13, no exception is caught here.
                String chatid = LiveChatUtil.getChatid(LiveChatUtil.getString(((Hashtable) this.payload).get("chid")));
                SalesIQChat byID = LiveChatUtil.getChat(chatid);
                byID.setLastmsgtime(ChatSessionManager.getElapsedTime());
                ChatRepository.INSTANCE.updateChat(byID, false);
                ChatSessionManager.worker.getClass();
                ReconnectThread.refresh(chatid);
                return;
            case 12:
                try {
                    ConnectionRequest request = (ConnectionRequest) this.payload;
                    // Kind 12 sends a request only if it is new (status 0) and the manager is
                    // connected (state 1). A missing connection also sets state to -1, and both
                    // rejections are logged rather than rethrown.
                    if (request.status != 0) {
                        throw new ConnectionException("Invalid State");
                    }
                    if (((ConnectionManager) this.owner).state != 1) {
                        ((ConnectionManager) this.owner).state = -1;
                        throw new ConnectionException("No connection available");
                    }
                    // A null callback throws NullPointerException, which is not among the caught
                    // types. The request is then tracked by id, queued and marked status 1 before
                    // send() runs.
                    request.callback.getClass();
                    ((ConnectionManager) this.owner).pendingRequests.put(((ConnectionRequest) this.payload).id, (ConnectionRequest) this.payload);
                    ((ConnectionManager) this.owner).requestQueue.add((ConnectionRequest) this.payload);
                    ((ConnectionRequest) this.payload).status = 1;
                    ((ConnectionManager) this.owner).transport.send(SdkUtils.toJsonString(((ConnectionRequest) this.payload).toPayload()));
                    return;
                } catch (ConnectionException e10) {
                    LiveChatUtil.log(e10.reason);
                    return;
                } catch (MessageException e11) {
                    LiveChatUtil.log(e11);
                    return;
                }
            // Kind 13 is the save-and-notify tail of kind 9, without the initialized flag or the
            // init listeners.
            case 13:
                try {
                    ConfigStore configStore2 = ChatSessionManager.sessionConfig;
                    if (configStore2 != null) {
                        ((PropertyStore) configStore2).save((Hashtable) this.payload, "libraryproperties");
                    }
                    ZohoLiveChat.getApplicationManager().getClass();
                    ZohoLiveChat.getApplicationManager().g();
                    return;
                } catch (Exception e12) {
                    LiveChatUtil.log(e12);
                    return;
                }
            case 14:
                // The controller's handler must be a DefaultInAppHandler, or the cast in the next
                // line throws.
                InAppHandler handler = ((InAppController) this.owner).handler;
                ((DefaultInAppHandler) handler).register((InAppInstanceRegistry) this.payload);
                return;
            case 15:
                StreamValue streamValue = (StreamValue) this.payload;
                streamValue.getClass();
                StreamSource streamSource = (StreamSource) this.owner;
                streamSource.getClass();
                throw null;
            // Kinds 16 and 17 both go to an EventDispatcher, but kind 17 keeps the dispatcher in
            // payload and the batch in owner.
            case 16:
                ((EventDispatcher) this.owner).dispatchEvent((Event) this.payload);
                return;
            case 17:
                ((EventDispatcher) this.payload).dispatchBatch((EventBatch) this.owner);
                return;
            case 18:
                BoundedDispatcher dispatcher;
                // After 16 tasks in a row the worker is handed back to the parent when it asks for dispatch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        // A throwing task goes to the handler, so the loop keeps draining the
                        // queue.
                        ExceptionHandlers.handle(IoDispatcher.INSTANCE, th2);
                    }
                    dispatcher = (BoundedDispatcher) this.owner;
                    Runnable runnable = dispatcher.nextTask();
                    // An empty queue ends the loop without re-dispatching.
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                } while (++i < 16 || !dispatcher.parent.isDispatchNeeded(dispatcher));
                // Re-dispatching this same runnable, with payload already set to the next task,
                // lets it resume at that task.
                dispatcher.parent.dispatch(dispatcher, this);
                return;
            // Kinds 19 and 20 call a CardListener, which sits in owner for kind 19 and in payload
            // for kind 20.
            case 19:
                ((CardListener) this.owner).invoke((Context) this.payload);
                return;
            case 20:
                ((CardListener) this.payload).invoke(this.owner);
                return;
            // Any other kind resumes the intercepted form of the payload Resumable with a failure
            // result built from the Throwable in owner.
            default:
                ChatPushUtils.intercepted((Resumable) this.payload).resumeWith(AttributeTypeResolver.failureOf((Throwable) this.owner));
                return;
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.owner = obj2;
    }
}
