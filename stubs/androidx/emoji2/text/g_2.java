// Stand-in for emoji2's background-loader callback: reports to the init callback, then stops the executor.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class g_2 extends f_2.i_2 {
    private final f_2.i_2 callback;
    private final ThreadPoolExecutor executor;

    public g_2(f_2.i_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable t) {
        try {
            callback.a(t);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void b(n_2 repo) {
        try {
            callback.b(repo);
        } finally {
            executor.shutdown();
        }
    }
}
