/*
 * Runnable holding a Context and a kind: kind 0 passes the Context to a static method, and any
 * other kind calls the androidx.profileinstaller helper with a new ProfileWriteExecutor, a static
 * value of that class and false.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.G9;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                G9.a(context);
                return;
            }
            default: {
                // A fresh ProfileWriteExecutor is made on every run, so runs share no executor.
                androidx.profileinstaller.c_2.b(
                        context,
                        new profile.ProfileWriteExecutor(),
                        androidx.profileinstaller.c_2.a,
                        false);
                return;
            }
        }
    }
}
