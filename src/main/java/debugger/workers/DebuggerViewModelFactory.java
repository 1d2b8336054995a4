/*
 * Builds DebuggerViewModel objects for the androidx ViewModelProvider: create(Class) does the
 * work, the Class-and-extras overload forwards to it, and the KClass overload uses the interface
 * default. Any other requested class, or any failure while building, ends in
 * UnsupportedOperationException.
 */
package debugger.workers;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.log.messages.DispatchLambda;

import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel;

import debugmessages.InstanceRegistry;

import java.util.LinkedHashMap;

public final class DebuggerViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final String factoryTag;
    public final int sdkInstanceId;
    public final SdkInstance sdkInstance;

    public DebuggerViewModelFactory(Context context, SdkInstance sdkInstance, int sdkInstanceId) {
        this.sdkInstanceId = sdkInstanceId;
        this.sdkInstance = sdkInstance;
        this.context = context;
        this.factoryTag = "SDKDebugger_2.0.0_DebuggerViewModelFactory";
    }

    @Override
    public final ViewModel create(Class cls) {
        SdkInstance sdkInstance = this.sdkInstance;
        try {
            // isAssignableFrom accepts DebuggerViewModel and its supertypes: ViewModel.class or
            // DebuggerViewModel.class gets a new instance, while an unrelated ViewModel subclass
            // falls through to the throw.
            if (cls.isAssignableFrom(DebuggerViewModel.class)) {
                int instanceId = this.sdkInstanceId;
                LinkedHashMap instances = InstanceRegistry.instances;
                // The registry lookup gets the application context derived from the stored
                // context.
                Context applicationContext = this.context.getApplicationContext();
                return new DebuggerViewModel(instanceId, sdkInstance, InstanceRegistry.getInstance(applicationContext, sdkInstance));
            }
        } catch (Throwable e) {
            // A failure is logged at level 1 and then falls through to the same exception as an
            // unsupported class, so callers never get null back.
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new DispatchLambda(this, 12), 4);
        }
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final ViewModel create(kotlin.reflect.KClass kClass, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The creation extras are ignored; the result equals create(cls).
        return create(cls);
    }
}
