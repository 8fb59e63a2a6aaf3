// Stand-in for lifecycle-runtime-ktx's DispatchQueue (not on the class path).
package androidx.lifecycle;

import java.util.ArrayDeque;

public final class DispatchQueue {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    // Queues the runnable and runs the queue in order; one queued while draining runs after the current one.
    public static void a(DispatchQueue q, Runnable runnable) {
        q.queue.add(runnable);
        if (q.draining) {
            return;
        }
        q.draining = true;
        try {
            Runnable next;
            while ((next = q.queue.poll()) != null) {
                next.run();
            }
        } finally {
            q.draining = false;
        }
    }
}
