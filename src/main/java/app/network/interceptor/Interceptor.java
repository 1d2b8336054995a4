/*
 * One chain stage: receives the chain and returns a result holder.
 */
package app.network.interceptor;

import app.chat.core2.TaggedPayloadHolder;

public interface Interceptor {
    TaggedPayloadHolder intercept2(Chain chain);
}
