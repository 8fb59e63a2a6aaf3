// Stand-in for androidx.profileinstaller's ProfileInstaller (not on the class path).
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    // The diagnostics sink that ignores every report.
    public static final Object a = new Object();

    // Hook: this app ships no baseline profile, so there is nothing to write.
    public static void b(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
