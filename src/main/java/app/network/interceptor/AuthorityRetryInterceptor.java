/*
 * Routes a request to a usable host and fails over when the server answers with error code -1200.
 * Each pass checks whether the current authority is marked blocked in the shared AuthorityHandler
 * list, swaps in the first enabled authority if it is, rewrites the request URI and proceeds down
 * the chain. A -1200 reply marks that host blocked, stores the list through the repository and
 * retries with the next enabled authority. Any other reply is returned as is, and so is the last
 * -1200 reply once no enabled authority remains.
 */
package app.network.interceptor;

import android.net.Uri;

import app.chat.core2.TaggedPayloadHolder;
import app.config.model.SdkInstance;
import app.core2.WidgetHolder;
import app.log.RemoteLogger;

import collections.CollectionUtils;

import com.moe.pushlibrary.activities.b_2;

import core.authority.AuthorityHandler;
import core.authority.AuthorityHandlerLog;
import core.authority.ErrorResponse;
import core.authority.Request;
import core.authority.Response;
import core.network.Authority;

import java.util.ArrayList;
import java.util.Objects;

import logs.AuthorityMessage;

import registry.CoreRegistry;

public final class AuthorityRetryInterceptor implements Interceptor {
    public final AuthorityHandler authorityStore;
    public final String logTag;

    public AuthorityRetryInterceptor(AuthorityHandler authorityStore) {
        this.authorityStore = authorityStore;
        this.logTag = "Core_RestClient_AuthorityRetryInterceptor";
    }

    @Override
    public final TaggedPayloadHolder intercept2(Chain chain) {
        chain.logDebug(this.logTag, "intercept(): ");
        // Starts from the host of the incoming request. If that URI has no authority, the loop
        // never runs and the generic failure response is returned.
        String nextAuthority = ((Request) chain.request.primary).uri.getAuthority();

        while (nextAuthority != null) {
            AuthorityHandler handler = this.authorityStore;
            SdkInstance sdkInstance = handler.sdkInstance;
            // The labelled block lets an unblocked host, or an error while checking, skip the swap
            // below and keep the current authority.
            checkBlocked:
            {
                try {
                    boolean blocked = false;
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new AuthorityHandlerLog(handler, 0), 7);
                    if (handler.authorities == null) {
                        handler.loadAuthorities();
                    }
                    ArrayList matching = new ArrayList();
                    for (Object item : handler.authorities) {
                        if (Objects.equals(((Authority) item).host, nextAuthority)) {
                            matching.add(item);
                        }
                    }
                    // Only the first entry with a matching host decides; a host missing from the
                    // list counts as not blocked.
                    if (!matching.isEmpty() && ((Authority) matching.get(0)).blocked) {
                        blocked = true;
                    }
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new b_2(handler, blocked, 2), 7);
                    if (!blocked) {
                        break checkBlocked;
                    }
                } catch (Throwable e) {
                    // A failure while checking is logged and treated as not blocked, so the
                    // request still goes out with the current authority.
                    RemoteLogger.log(sdkInstance.logger, 1, e, null, new AuthorityHandlerLog(handler, 1), 4);
                    break checkBlocked;
                }
                chain.logDebug(this.logTag, "intercept(): " + nextAuthority + " is blocked");
                // This may yield null when every authority is blocked; the request then goes out
                // unchanged below.
                nextAuthority = this.authorityStore.getFirstEnabledAuthority();
            }

            WidgetHolder repackagedRequest;

            if (nextAuthority == null) {
                chain.logDebug(this.logTag, "intercept(): authority is null, proceeding with default request");
                repackagedRequest = chain.request;
            } else {
                chain.logDebug(this.logTag, "intercept(): switching authority to ".concat(nextAuthority));
                Request request = (Request) chain.request.primary;
                // Only the authority part of the URI is replaced, and every other request field is
                // copied into a new Request. Example: authority A swapped for B keeps the same
                // path and query, and only the host part changes.
                Uri uri = request.uri.buildUpon().encodedAuthority(nextAuthority).build();
                Request updated = new Request(request.requestType, request.headers, request.body, request.contentType, uri, request.timeout, request.shouldLog, request.interceptors, request.networkDataEncryptionKey, request.shouldCloseConnection, request.authenticationRequired);
                repackagedRequest = new WidgetHolder(updated);
            }

            TaggedPayloadHolder result = chain.proceed(repackagedRequest);

            Response response = (Response) result.target;
            // Anything other than an ErrorResponse with code -1200, successes included, ends the
            // loop and is returned to the caller.
            if (!(response instanceof ErrorResponse) || ((ErrorResponse) response).code != -1200) {
                return result;
            }
            // Error -1200: block this authority and retry with the next enabled one
            if (nextAuthority != null) {
                try {
                    // The update and the store call both run while holding handler.lock.
                    synchronized (handler.lock) {
                        RemoteLogger.log(handler.sdkInstance.logger, 0, null, null, new AuthorityMessage(2, handler, nextAuthority), 7);
                        if (handler.authorities == null) {
                            handler.loadAuthorities();
                        }
                        ArrayList hosts = new ArrayList(CollectionUtils.collectionSizeOrDefault(handler.authorities, 10));
                        for (Object item : handler.authorities) {
                            hosts.add(((Authority) item).host);
                        }
                        // A known host has every matching entry flagged blocked. An unknown host
                        // is appended as a new blocked entry, so later checks also find it
                        // blocked.
                        if (hosts.contains(nextAuthority)) {
                            RemoteLogger.log(handler.sdkInstance.logger, 0, null, null, new AuthorityHandlerLog(handler, 2), 7);
                            for (Object item : handler.authorities) {
                                Authority entry = (Authority) item;
                                if (Objects.equals(entry.host, nextAuthority)) {
                                    entry.blocked = true;
                                }
                            }
                        } else {
                            RemoteLogger.log(handler.sdkInstance.logger, 0, null, null, new AuthorityHandlerLog(handler, 3), 7);
                            handler.authorities.add(new Authority(nextAuthority, true));
                        }
                        // The whole list, not just the changed entry, is written back through the
                        // repository.
                        CoreRegistry.getRepository(handler.context, handler.sdkInstance).storeAuthorities(handler.authorities);
                    }
                } catch (Throwable e) {
                    // A failure while blocking is only logged, and the retry still continues with
                    // the next enabled authority.
                    RemoteLogger.log(handler.sdkInstance.logger, 1, e, null, new AuthorityHandlerLog(handler, 4), 4);
                }
            }
            // Example: A returns -1200, so A is blocked and stored, B is fetched here, and the
            // next pass sends the request to B.
            nextAuthority = this.authorityStore.getFirstEnabledAuthority();
            // With no enabled authority left, the caller gets the last -1200 result rather than
            // the generic failure response.
            if (nextAuthority == null) {
                chain.logDebug(this.logTag, "intercept(): no other non blocked authority available");
                return result;
            }
        }

        return Chain.failureResponse();
    }
}
