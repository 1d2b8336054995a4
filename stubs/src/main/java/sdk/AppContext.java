// Stand-in for a facebook-core internal (sdk.AppContext in the first commit): the SDK's background
// executor, which the served library gives through FacebookSdk.getExecutor().
package sdk;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class AppContext {
    private AppContext() {
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }
}
