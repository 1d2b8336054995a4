/*
 * Builds a log line on demand when invoked: the prefix, the request's encoded path, its request
 * type and the suffix, joined by single spaces.
 */
package app.network.interceptor;

import core.authority.Request;

import functions.Function0;

public final class RequestLogSupplier implements Function0 {
    public final int kind;
    public final String prefix;
    public final Chain chain;
    public final String suffix;

    public RequestLogSupplier(String prefix, Chain chain, String suffix, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.chain = chain;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String suffix = this.suffix;
        Chain chain = this.chain;
        String prefix = this.prefix;
        // Kind 0 and every other kind build the text the same way. Example: prefix Request, path
        // /v2/sync, type GET and suffix sent give Request /v2/sync GET sent.
        switch (kind) {
            case 0: {
                return prefix + " " + ((Request) chain.request.primary).uri.getEncodedPath() + " " + ((Request) chain.request.primary).requestType + " " + suffix;
            }
            default: {
                return prefix + " " + ((Request) chain.request.primary).uri.getEncodedPath() + " " + ((Request) chain.request.primary).requestType + " " + suffix;
            }
        }
    }
}
