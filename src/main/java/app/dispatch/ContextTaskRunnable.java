/*
 * Carries a Context into one of two actions: kind 0 hands it to Ac.d on the calling thread, and
 * any other kind queues a ContextTask built from it with kind 1 on a new executor.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.Ac;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTaskRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextTaskRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Ac.d(this.context);
                return;
            default:
                // Runs the follow-up task on a single background thread
                final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                threadPoolExecutor.execute(new ContextTask(this.context, 1));
                break;
        }
    }
}
