/*
 * Registers a back-invoked callback at overlay priority, so the dispatcher consults it before
 * callbacks registered at default priority.
 */
package app.dispatch;

public final class BackInvokeHelper {
    public static void registerCallback(
            android.window.OnBackInvokedDispatcher dispatcher,
            android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback);
    }
}
