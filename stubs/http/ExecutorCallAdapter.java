// Stand-in for Retrofit's DefaultCallAdapterFactory: a call whose callbacks run on an executor.
package http;

import app.dispatch.DeferredCallTask;
import app.dispatch.InitTask;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlike Retrofit's DefaultCallAdapterFactory, this class has no get method and only holds the
 * call type.
 */
public final class ExecutorCallAdapter {
    public static final class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // Retrofit's ExecutorCallbackCall throws when callback is null, but this stub does not
            // check it.
            delegate.enqueue(new DelegateCallback(this, callback));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        // Hands each result of the delegate to the callback on the callback executor.
        public static final class DelegateCallback implements Callback {
            public final ExecutorCall outer;
            private final Callback callback;

            public DelegateCallback(ExecutorCall outer, Callback callback) {
                this.outer = outer;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call call, Response response) {
                outer.callbackExecutor.execute(new InitTask(this, callback, response, 4));
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                outer.callbackExecutor.execute(new DeferredCallTask(this, callback, t, 1));
            }
        }
    }
}
