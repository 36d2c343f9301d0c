/*
 * Routes process-lifecycle events to AppManager: ON_START calls its onStart, and catch-all ON_ANY
 * dispatches are ignored.
 */
package photo.editor.womenphotoeditor.video.maker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppManager appManager;

    public AppManager_LifecycleAdapter(AppManager receiver) {
        this.appManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, onStart runs only if the logger approves the call, so one
            // event does not invoke it twice.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appManager.onStart();
            }
        }
    }
}
