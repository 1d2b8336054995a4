// Stand-in for OkHttp's HttpUrl.Builder under its renamed name http.UrlBuilder (app.inapp.messages.OperationQueue's
// baseUrl(); the served builder keeps parse(base, input) internal): parses a URL, alone or against a base,
// through the served okhttp3.HttpUrl.
package http;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
