/*
 * Runs doInBackground on whatever thread executes the public future, then posts the result to the
 * main looper, where onCancelled or onPostExecute runs and status becomes FINISHED. The call
 * callable and the future's done hook share the cancelled and taskInvoked flags so that each run
 * posts its result through finish. The future has to be handed to an executor or run directly,
 * because nothing shown starts it.
 */
package app.async;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask<Result> {
    public volatile TaskStatus status = TaskStatus.PENDING;
    public final FutureTask<Result> future;
    /**
     * Set only when doInBackground or the flush after it throws; read on the main thread to choose
     * onCancelled over onPostExecute.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Marks that call started, so done posts a result itself only for a future that finished
     * without ever running call.
     */
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    /**
     * Created lazily and shared by every instance; the class lock guards its creation.
     */
    public static Handler handler;

    public BackgroundTask() {
        Callable<Result> callable = new Callable<Result>() {
            @Override
            public final Result call() {
                // Set before any work, so done still skips finish when doInBackground throws.
                taskInvoked.set(true);
                Result output = null;
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    output = BackgroundTask.this.doInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // A throw marks the task cancelled and still posts finish before rethrowing;
                    // output stays null unless the throw came from the flush after doInBackground
                    // returned.
                    try {
                        cancelled.set(true);
                        throw th;
                    } finally {
                        finish(output);
                    }
                }
                finish(output);
                return output;
            }

        };

        future = new FutureTask<Result>(callable) {
            @Override
            public final void done() {
                try {
                    Result output = get();
                    // Normal completion already called finish inside call, so this path only
                    // covers a result produced without call running.
                    if (!taskInvoked.get()) {
                        finish(output);
                    }
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // Reached when call rethrew; the original cause is kept and the wrapper is
                    // thrown on the thread completing the future.
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    // A future cancelled before call started posts a null result, and finish picks
                    // the callback from the cancelled flag.
                    if (!taskInvoked.get()) {
                        finish(null);
                    }
                } catch (Throwable t) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", t);
                }
            }
        };
    }

    public void onPostExecute(Result result) {
    }

    public void onCancelled(Result result) {
    }

    public abstract Result doInBackground();

    /**
     * Callable from any thread; the callback and the status change always run later on the main
     * looper.
     */
    public final void finish(final Result result) {
        Handler localHandler;
        synchronized (BackgroundTask.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }

            localHandler = handler;
        }

        localHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (cancelled.get()) {
                    onCancelled(result);
                } else {
                    onPostExecute(result);
                }

                // Set after the callback returns, so the callback still sees the earlier status.
                status = TaskStatus.FINISHED;
            }
        });
    }

    public enum TaskStatus {
        PENDING,
        RUNNING,
        FINISHED
    }
}
