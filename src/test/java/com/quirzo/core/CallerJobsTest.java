/*
 * Robolectric unit tests that build each dispatch, callback and wrapper class directly and check
 * its effect by hand, without going through the app's screens. Most classes take an int argument
 * that selects the behaviour an instance carries; ForwardingListener with 0 and 1 shows two such
 * behaviours. Native graphics mode is on, so paths, fonts and views are measured as on a device.
 * Two helpers recur. proxy builds a dynamic interface implementation whose handler logs calls or
 * answers them. await turns a one-shot callback into a blocking value. The only state the tests
 * share is the context, the inline executor and the boom exception.
 */
package com.quirzo.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.view.inspector.PropertyMapper;
import android.window.*;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.*;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.*;
import com.google.firebase.messaging.FirebaseMessaging;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import java.io.*;
import java.lang.reflect.InvocationHandler;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import app.async.BackgroundTask;
import app.callback.*;
import app.dispatch.*;
import app.dispatch.ad.AdActionTask;
import app.dispatch.view.ViewActionTask;
import app.ui.CallbackHandler;
import app.wrapper.ForwardingListener;
import concurrent.AdTaskHolder;
import installations.InstallationsClient;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.Flow;
import android.view.animation.LinearInterpolator;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import persistence.InstallationStore.RegistrationStatus;
import player.*;
import retrofit2.*;
import shapes.TrimPath;
import topics.TopicSync;

/** Caller-level jobs: handlers, forwarding listeners, the dispatch classes' own kinds, platform wrappers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallerJobsTest {
    /**
     * Robolectric's application, used for cache files, the package manager, system services and
     * building views.
     */
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Runs each task on the caller's thread, so work handed to an executor has finished by the
     * time run() returns and can be asserted at once.
     */
    Executor direct = Runnable::run;
    /**
     * A single instance, so tests can check by identity (assertSame, ==) that this exact exception
     * is the one that surfaces.
     */
    RuntimeException boom = new RuntimeException("boom");

    /**
     * Every call on the returned object goes to h. Tests use h to log the method name and return a
     * value that fits the method's return type.
     */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, InvocationHandler h) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(CallerJobsTest.class.getClassLoader(), new Class<?>[]{type}, h);
    }

    /**
     * Runs block inside suspendCancellableCoroutine under runBlocking, so the calling thread waits
     * until the callback resumes the continuation. A resume with an exception is rethrown from
     * await, which is how onFailure shows up as a thrown exception below.
     */
    static Object await(Function1<CancellableContinuation<Object>, Unit> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> CancellableContinuationKt.suspendCancellableCoroutine(block, c));
    }

    @Test
    public void backgroundTaskRunsOffMainAndReportsOnIt() throws Exception {
        List<Object> seen = new ArrayList<>();
        List<BackgroundTask<String>> tasks = new ArrayList<>();
        // The "done" outcome succeeds. The null outcome makes trim() throw a NullPointerException
        // inside doInBackground.
        for (String outcome : new String[]{"done", null}) {
            BackgroundTask<String> task = new BackgroundTask<>() {
                public String doInBackground() {
                    // A plain worker thread has no Looper, so both tasks record null here.
                    seen.add(Looper.myLooper());
                    return outcome.trim(); // the null outcome throws
                }
                public void onPostExecute(String r) { seen.add(r + (Looper.myLooper() == Looper.getMainLooper())); }
                public void onCancelled(String r) { seen.add("cancelled " + r); }
            };
            // The future runs on a bare thread, not through an executor. The failure arrives
            // wrapped, so the uncaught handler records the simple name of its cause.
            Thread worker = new Thread(task.future);
            worker.setUncaughtExceptionHandler((t, e) -> seen.add(e.getCause().getClass().getSimpleName()));
            worker.start();
            // Joining each worker before the main looper is idled fixes the order in seen: both
            // background entries come first, then the main-thread callbacks.
            worker.join();
            tasks.add(task);
        }
        // Status stays PENDING after the background work has finished. It becomes FINISHED only
        // once the main-thread callback has run.
        assertEquals(BackgroundTask.TaskStatus.PENDING, tasks.get(0).status);
        // Draining the looper delivers onPostExecute for the success, which runs on the main
        // looper (hence "donetrue"). It also delivers onCancelled with a null result for the
        // failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, null, "NullPointerException", "donetrue", "cancelled null"), seen);
        assertTrue(tasks.stream().allMatch(t -> t.status == BackgroundTask.TaskStatus.FINISHED));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void configHolder() throws Exception {
        // Map.of rejects null values, so the null array is added afterwards with put.
        HashMap<String, float[]> data = new HashMap<>(Map.of("v", new float[]{2.5f, 7f}, "empty", new float[0]));
        data.put("none", null);
        // getFloat looks up the outer key, then the inner name, and returns element 0. It gives
        // NaN for a missing outer key, a missing inner name, an empty array or a null array: five
        // lookups, one value and four NaN.
        ConfigHolder floats = new ConfigHolder(new HashMap<>(Map.of("k", data)), 0);
        assertEquals("2.5 NaN NaN NaN NaN", floats.getFloat("k", "v") + " " + floats.getFloat("x", "v") + " " + floats.getFloat("k", "x")
                + " " + floats.getFloat("k", "empty") + " " + floats.getFloat("k", "none"));
        // With kind 4, target holds a JSONObject, and toString reports it wrapped as an
        // ImmutableJSONObject.
        ConfigHolder json = new ConfigHolder(4);
        ((JSONObject) json.target).put("a", 1);
        assertEquals("ImmutableJSONObject{jsonObject={\"a\":1}}", json.toString());

        // A call with a null executor and a null delegate is enough here, because the callbacks
        // only pass it along.
        Call call = new http.ExecutorCallAdapter.ExecutorCall<>(null, null);
        Response<Object> response = Response.success("ok");
        // As a retrofit Callback, onResponse resumes the continuation with the Response object
        // itself, not with its body.
        assertSame(response, await(c -> { new ConfigHolder(c, 0).onResponse(call, response); return Unit.INSTANCE; }));
        // onFailure resumes with the exception, so await rethrows that same IOException.
        assertEquals("java.io.IOException: down", assertThrows(Exception.class,
                () -> await(c -> { new ConfigHolder(c, 0).onFailure(call, new IOException("down")); return Unit.INSTANCE; })).toString());

        P1.a_2 config = (P1.a_2) new ConfigHolder(0).get();
        StringBuilder got = new StringBuilder();
        // For each constant of G1.e_2, the loop appends its name, delta and flags. That gives
        // 30000 with no flags, 86400000 with DEVICE_IDLE, and 1000 with no flags.
        for (G1.e_2 p : G1.e_2.values()) got.append(p).append(((P1.b_2) config.values.get(p)).delta).append(((P1.b_2) config.values.get(p)).flags);
        assertEquals("DEFAULT30000[]VERY_LOW86400000[DEVICE_IDLE]HIGHEST1000[]", got.toString());
        assertNotNull(config.clock);
        // When the supplier yields null, get() throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> new ConfigHolder((U3.a_2<Object>) () -> null, 0).get());
    }

    @Test
    public void responseHandlerForCallers() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        // The data is 70000 bytes and the pooled buffer is 65536, so the copy needs more than one
        // fill of the buffer.
        byte[] buffer = new byte[65536], data = new byte[70000];
        pool.put(buffer);
        Arrays.fill(data, (byte) 7);
        File file = new File(ctx.getCacheDir(), "copy");
        ResponseHandler encoder = new ResponseHandler(pool, 0);
        // encode copies the whole stream into the file through a buffer taken from the pool.
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The target is a directory, so the write fails and encode returns false instead of
        // throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), ctx.getCacheDir(), new Options()));
        // The same 65536-byte array comes back from the pool after the failed encode, so the
        // buffer is returned on that path as well.
        assertSame(buffer, pool.get(65536, byte[].class));

        ResponseHandler object = new ResponseHandler(0);
        JsonElement a = JsonElementKt.JsonPrimitive("a"), b = JsonElementKt.JsonPrimitive("b");
        // put takes the value first and the name second, and returns the value it replaces. So x=a
        // gives null, y=a gives null, and x=b returns a.
        assertEquals(Arrays.asList(null, null, a), Arrays.asList(object.put(a, "x"), object.put(a, "y"), object.put(b, "x")));
        // build then gives x mapped to b and y mapped to a.
        assertEquals("{\"x\":\"b\",\"y\":\"a\"}", object.build().toString());

        List<Keyframe<Object>> still = List.of(new Keyframe<>(1));
        ResponseHandler one = new ResponseHandler(still, 0), moving = new ResponseHandler(List.of(new Keyframe<>(null, 1, 2, new LinearInterpolator(), 0f, null)), 0);
        // Exactly one keyframe with a single value counts as static. It animates as a
        // PointKeyframeAnimation, and getKeyframes returns the very list passed in.
        assertTrue(one.isStatic() && (Object) one.createAnimation() instanceof PointKeyframeAnimation && one.getKeyframes() == still);
        // A keyframe with distinct start and end values animates along a path. Even two copies of
        // a still keyframe are not static.
        assertTrue(!moving.isStatic() && (Object) moving.createAnimation() instanceof PathKeyframeAnimation && !new ResponseHandler(List.of(still.get(0), still.get(0)), 0).isStatic());

        ResponseHandler language = new ResponseHandler(new com.onesignal.L_2() {}, 0);
        // With an implementation that overrides nothing, getLanguage reports "en".
        assertEquals("en", language.getLanguage());

        List<String> calls = new ArrayList<>();
        // getSupportedFeatures, the only method whose return type is String[] in this handler,
        // gets {"F"}. Every other method gets an inner InvocationHandler, so the statics object
        // hands initSafeBrowsing to that inner handler's log.
        ResponseHandler factory = new ResponseHandler(proxy(WebViewProviderFactoryBoundaryInterface.class, (p, m, x) -> calls.add(m.getName())
                && m.getReturnType() == String[].class ? new String[]{"F"} : (InvocationHandler) (q, n, y) -> calls.add(n.getName()) ? null : null), 0);
        factory.getStatics().initSafeBrowsing(ctx, null);
        // Arrays.toString(g()) is evaluated before calls is printed, so getSupportedFeatures is
        // already in the log when it is shown.
        assertEquals("[F] [getStatics, initSafeBrowsing, getSupportedFeatures]", Arrays.toString(factory.g()) + " " + calls);

        List<Object> got = new ArrayList<>();
        // A Flow that emits the single value "v" to whatever collector it is given.
        Flow<Object> flow = (collector, cont) -> collector.emit("v", cont);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new ResponseHandler(flow, 0).collect((v, c2) -> got.add(v) ? Unit.INSTANCE : null, c));
        assertEquals(List.of("v"), got);
    }

    /**
     * Builds a trim with a start and end in percent and an offset of zero. A hidden trim is
     * skipped by transformPath, as the trace below shows.
     */
    static TrimPath trim(float start, float end, boolean hidden) {
        return new TrimPath(new TrimPath.Value(start), new TrimPath.Value(end), new TrimPath.Value(0f), hidden);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbackHandlerForCallers() {
        CallbackHandler trims = new CallbackHandler(3);
        ((List<Object>) trims.getTarget()).addAll(Arrays.asList(trim(0, 50, false), null, trim(50, 100, false), trim(0, 10, true)));
        Path path = new Path();
        path.lineTo(100, 0);
        // The trims apply from last to first, skipping the null and the hidden trim. 50–100 of the
        // 0..100 line gives 50..100, then 0–50 of that gives 50..75. Going forward would give
        // 25..50, and applying the hidden trim would shrink the line to about 5..7.5.
        trims.transformPath(path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals("50.0-75.0", bounds.left + "-" + bounds.right);
        // With kind 0, get() returns the provided context's package name.
        assertEquals("com.quirzo.core", new CallbackHandler((provider.ContextProvider) () -> ctx, 0).get());
        // Kind 9 shows its string in angle brackets.
        assertEquals("<id>", new CallbackHandler("id", 9).toString());
    }

    @Test
    public void forwardingListenerKinds() throws Exception {
        FirebaseMessaging messaging = new FirebaseMessaging();
        TopicSync topics = new TopicSync(new TopicSync.Store());
        ForwardingListener tokenReady = new ForwardingListener(messaging, 0);
        // One pending operation, so the test can see whether a sync drained it.
        topics.store.getOperations().add("S!news");
        messaging.f.enabled = false;
        // Neither this call (f.enabled false) nor the next one (syncPending already set) drains
        // the queue, as the check after the 200 ms wait shows.
        tokenReady.onSuccess(topics);
        messaging.f.enabled = topics.syncPending = true;
        tokenReady.onSuccess(topics);
        Thread.sleep(200);
        assertFalse(topics.store.getOperations().isEmpty());
        topics.syncPending = false;
        tokenReady.onSuccess(topics);
        // The drain happens asynchronously, so the test polls for up to 100 × 20 ms until the
        // queue is empty.
        for (int i = 0; i < 100 && !topics.store.getOperations().isEmpty(); i++) Thread.sleep(20);
        assertTrue(topics.store.getOperations().isEmpty());
        // Kind 1 create returns the messaging instance it holds. Kind 0 with null builds a new
        // FirebaseMessaging.
        assertSame(messaging, new ForwardingListener(messaging, 1).create((components.InstanceContainer) null));
        assertTrue(new ForwardingListener(null, 0).create((components.InstanceContainer) null) instanceof FirebaseMessaging);

        var search = new com.google.android.material.search.SearchView(ctx);
        var insets = new androidx.core.view.WindowInsetsCompat.Builder().setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 40, 0, 0)).build();
        // The insets come back as the very same instance.
        assertSame(insets, new ForwardingListener(search, 0).onApplyWindowInsets(search, insets));
        var handle = new com.google.android.material.bottomsheet.BottomSheetDragHandleView(ctx) {
            public boolean b() { return true; }
        };
        // perform answers true when the handle's b() does.
        assertTrue(new ForwardingListener(handle, 0).perform(handle, null));
    }

    @Test
    public void multiCallbackAdapter() {
        MultiCallbackAdapter adapter = new MultiCallbackAdapter(0);
        // Before an installer is recorded, extract gives an empty string. Afterwards it gives the
        // installer's package name.
        assertEquals("", adapter.extract(ctx));
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        assertEquals("com.android.vending", adapter.extract(ctx));
        // countLength gives the text length, 3 for "abc" and 0 for null. then() on a failed task
        // yields 403.
        assertEquals(List.of(3, 0, 403), List.of(adapter.countLength(new android.text.SpannableStringBuilder("abc")), adapter.countLength(null),
                adapter.then(Tasks.forException(new Exception()))));
        // appendInterned appends to the given builder, so "x" comes first. The lower-casing result
        // is dotless ı, so "I" is lowered under the Turkish locale, not the US one.
        assertEquals(List.of("abcd", "xab", "ı"), List.of(MultiCallbackAdapter.concatStrings("a", "b", "c", "d"), MultiCallbackAdapter.appendInterned("a",
                "b", new StringBuilder("x")), MultiCallbackAdapter.toLowerCaseLocalized(Locale.US, "", "I", new Locale("tr"), "")));
        handlers.TypeHandlers.Handler handler = new handlers.TypeHandlers.Handler() {};
        assertEquals(Map.of(String.class, handler), MultiCallbackAdapter.newClassMap(String.class, handler));
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap("x").asBinder());
        // Rewinds the parcel before reading, otherwise the read would start past the written
        // binder.
        parcel.setDataPosition(0);
        assertEquals("x", ObjectWrapper.unwrap(MultiCallbackAdapter.readBinderWrapper(parcel)));
    }

    @Test
    public void playerListenersAreToldInOrder() {
        List<Object> log = new ArrayList<>(), want = new ArrayList<>();
        // Two listeners are added in order a then b. Each one logs its tag, the method name and
        // the arguments, and returns null.
        PlayerHost host = new PlayerHost(new PlayerHost.Owner("p"));
        for (String tag : List.of("a ", "b "))
            host.getOwner().getListeners().add(proxy(PlayerHost.Listener.class, (p, m, a) -> log.add(tag + m.getName() + Arrays.toString(a)) ? null : null));
        // Each kind maps to one listener method: 13 and 14 here, 11, 16, 8 and 9 below. Every
        // dispatch calls all listeners in the order they were added, with the owner "p" as the
        // first argument.
        new DelegatedCallTask(13, host, PlaybackRate.RATE_2).run();
        new DelegatedCallTask(14, host, PlayerError.VIDEO_NOT_FOUND).run();
        new DispatchRunnable(11, host, PlaybackQuality.HD720).run();
        new SimpleDispatchRunnable(host, 16).run();
        new AdActionTask(8, host, "vid").run();
        new AdActionTask(9, host, PlayerState.PLAYING).run();
        for (String call : List.of("onPlaybackRateChange[p, RATE_2]", "onError[p, VIDEO_NOT_FOUND]", "onPlaybackQualityChange[p, HD720]",
                "onReady[p]", "onVideoId[p, vid]", "onStateChange[p, PLAYING]")) want.addAll(List.of("a " + call, "b " + call));
        assertEquals(want, log);
    }

    /**
     * Reads a future without blocking. A done future gives its value, a failed one gives its cause
     * (join wraps it in CompletionException), and any other gives "pending".
     */
    static Object outcome(CompletableFuture<?> f) {
        try {
            return f.isDone() ? f.join() : "pending";
        } catch (CompletionException e) {
            return e.getCause();
        }
    }

    @Test
    public void tasksCompleteTheirFutures() throws Exception {
        Runnable fails = () -> { throw boom; };
        AdTaskHolder[] f = java.util.stream.Stream.generate(AdTaskHolder::new).limit(6).toArray(AdTaskHolder[]::new);
        // InitTask completes f[0] with null on success, and stores boom in f[1] without throwing.
        new InitTask(new work.TaskDispatcher(direct), (Runnable) () -> {}, f[0].new AsyncResultCallback(), 3).run();
        new InitTask(new work.TaskDispatcher(direct), fails, f[1].new AsyncResultCallback(), 3).run();
        // After a successful run of AdCallbackRunnable, f[2] is still pending. A failing run both
        // stores boom in f[3] and rethrows it.
        new AdCallbackRunnable(new tasks.AdTaskHolder(direct), (Runnable) () -> {}, f[2].new AsyncResultCallback(), 2).run();
        assertSame(boom, assertThrows(RuntimeException.class,
                () -> new AdCallbackRunnable(new tasks.AdTaskHolder(direct), fails, f[3].new AsyncResultCallback(), 2).run()));
        // MultiActionRunnable stores boom in f[4] without throwing. Kind 13 of AdActionTask
        // completes f[5] with the callable's value.
        new MultiActionRunnable(new tasks.TaskExecutor(direct), fails, f[4].new AsyncResultCallback(), 4).run();
        new AdActionTask(13, (Callable<Object>) () -> "value", f[5].new AsyncResultCallback()).run();
        assertEquals(Arrays.asList(null, boom, "pending", boom, boom, "value"), Arrays.stream(f).map(CallerJobsTest::outcome).toList());

        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
        // Kind 99 sets the supplier's value on the source as its result, or sets the thrown
        // exception on it.
        new MultiTaskRunnable(99, (task.TaskResultSupplier) () -> "r", ok).run();
        new MultiTaskRunnable(99, (task.TaskResultSupplier) () -> { throw boom; }, bad).run();
        assertTrue(ok.getTask().getResult().equals("r") && bad.getTask().getException() == boom);
        int[] priority = {0};
        // Kind 11 applies the entry's thread priority (10) before running the runnable, which
        // reads its own thread's priority back.
        Thread worker = new Thread(new MultiTaskRunnable(11, new concurrent.TaskThreadEntry(10, StrictMode.ThreadPolicy.LAX),
                (Runnable) () -> priority[0] = android.os.Process.getThreadPriority(android.os.Process.myTid())));
        worker.start();
        // The join makes the worker's write to priority visible before it is asserted.
        worker.join();
        assertEquals(10, priority[0]);
    }

    @Test
    public void executorCallHandsEachResultOn() {
        boolean[] canceled = {false};
        List<String> got = new ArrayList<>();
        // Each handoff logs "hop" and then runs inline. Every method of the delegate answers
        // canceled[0], which is the value isCanceled reads.
        http.ExecutorCallAdapter.ExecutorCall<Object> call = new http.ExecutorCallAdapter.ExecutorCall<>(r -> { got.add("hop"); r.run(); },
                proxy(Call.class, (p, m, a) -> canceled[0]));
        var results = new http.ExecutorCallAdapter.ExecutorCall.DelegateCallback(call, new Callback<>() {
            public void onResponse(Call<Object> c, Response<Object> r) { got.add((c == call) + " " + r.body()); }
            public void onFailure(Call<Object> c, Throwable t) { got.add((c == call) + " " + t.getMessage()); }
        });
        // Each result hops through the executor first and reaches the callback with the outer
        // call, not the delegate, so c == call holds.
        results.onResponse(call.delegate, Response.success("ok"));
        canceled[0] = true;
        // Once the delegate reports itself canceled, a success is turned into a failure whose
        // message is "Canceled".
        results.onResponse(call.delegate, Response.success("ok"));
        results.onFailure(call.delegate, new IOException("down"));
        assertEquals(List.of("hop", "true ok", "hop", "true Canceled", "hop", "true down"), got);
    }

    @Test
    public void installationRegistersOrRefreshes() {
        core.AppInstance app = new core.AppInstance(ctx);
        // Kind 0 create builds an InstallationsClient from the app instance that the scoped
        // container returns.
        InstallationsClient client = (InstallationsClient) new MultiCallbackAdapter(0).create((components.ScopedContainer) type -> app);
        List<String> outcomes = new ArrayList<>();
        client.listeners.add((record, error) -> outcomes.add(record != null ? record.status.name() : error.getClass().getSimpleName())
                ? Unit.INSTANCE : null);
        String id = client.persistence.getRecord().id;
        new InstallationTask(client, false, 1).run();
        // A non-forced run caches the stored record's id.
        assertEquals(id, client.cachedId);
        new InstallationTask(client, false, 1).run();
        new InstallationTask(client, true, 1).run();
        // Replaces the stored record with one that is REGISTERED but has a null id. The reports
        // that follow end with an IOException.
        client.persistence.setRecord(new persistence.InstallationRecord(null, RegistrationStatus.REGISTERED, 0L));
        new InstallationTask(client, false, 1).run();
        assertEquals(List.of("REGISTERED", "REGISTERED", "IOException"), outcomes);
    }

    @Test
    public void keyboardAndAdScriptCheck() {
        // Kind 8 shows the soft keyboard for the given field.
        new SingleArgTask(new android.widget.EditText(ctx), 8).run();
        assertTrue(shadowOf((android.view.inputmethod.InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Through a closed local port: no other host is reached.
        ProxySelector system = ProxySelector.getDefault();
        // Every URI goes through the closed local port, so any connection fails quickly.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) { return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9))); }
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {}
        });
        boolean[] unreachable = {false};
        try {
            // Kind 99 sets the array's flag when its connection cannot be made.
            new SingleArgTask(unreachable, 99).run();
        } finally {
            // Restores the default in finally so that other tests are not left with the closed
            // proxy.
            ProxySelector.setDefault(system);
        }
        assertTrue(unreachable[0]);
    }

    @Test
    public void emojiFontLoadsIntoTheCallback() throws Exception {
        Object[] told = {null};
        f_2.i_2 callback = new f_2.i_2() {
            public void a(Throwable t) { told[0] = t.getMessage(); }
            public void b(n_2 repo) { told[0] = repo; }
        };
        // A single-thread pool is passed in so the test can check that the failing path shuts it
        // down.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new InitTask(new EmojiCompatInitializer.b_2(ctx), callback, pool, 2).run();
        assertTrue(told[0].equals("EmojiCompat font provider not available on this device.") && pool.isShutdown());
        // A real font whose "post" table is renamed "meta", the metadata table.
        byte[] bytes = getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf").readAllBytes();
        // The table directory starts after the 12-byte offset header, and each 16-byte record
        // opens with its 4-byte tag. Stepping 16 from 12 therefore reads only tags, within the
        // first 300 bytes.
        for (int i = 12; i < 300; i += 16) if (new String(bytes, i, 4).equals("post")) System.arraycopy("meta".getBytes(), 0, bytes, i, 4);
        File font = new File(ctx.getCacheDir(), "emoji.ttf");
        Files.write(font.toPath(), bytes);
        // The result code returned by the overridden d(). 1 makes the fetch fail, and 0 lets the
        // font load.
        int[] code = {1};
        l_2.b_2 loader = new l_2.b_2(ctx, new androidx.core.provider.FontRequest("a", "b", "c", List.of())) {
            public FontsContractCompat.FontInfo d() { return new FontsContractCompat.FontInfo(Uri.fromFile(font), 0, 400, false, code[0]); }
        };
        told[0] = null;
        // While h is unset, the run reports nothing to the callback.
        new SingleArgTask(loader, 11).run();
        assertNull(told[0]);
        loader.h = callback;
        new SingleArgTask(loader, 11).run();
        // The failure message carries the code, and the run leaves h null. That is why h is
        // assigned again before the next run.
        assertTrue(told[0].equals("fetchFonts result is not OK. (1)") && loader.h == null);
        loader.h = callback;
        code[0] = 0;
        new SingleArgTask(loader, 11).run();
        // With code 0, the altered font loads and the callback receives a result with a typeface.
        assertTrue(((n_2) told[0]).typeface != null);
    }

    @Test
    public void holdersRegistriesAndListeners() {
        android.webkit.WebView web = new android.webkit.WebView(ctx);
        new AdCallbackRunnable(web, "cb", List.of(1, 2), 1).run();
        // The arguments are joined with commas into a javascript: URL that is loaded in the
        // WebView.
        assertEquals("javascript:cb(1,2)", shadowOf(web).getLastLoadedUrl());
        listeners.ListenerRegistry observers = new listeners.ListenerRegistry();
        observers.getListeners().add("x");
        new SimpleDispatchRunnable(observers, 17).run();
        observers.getListeners().add(null);
        // A null entry in the listener list makes the kind-17 run throw.
        assertThrows(NullPointerException.class, () -> new SimpleDispatchRunnable(observers, 17).run());
        List<Object> told = new ArrayList<>();
        new SimpleDispatchRunnable((toggles.Toggle) told::add, 99).run();
        new ContextFlagTask(told::add).run();
        events.Event<Object> event = new events.Event<>();
        new AdActionTask(11, Map.entry((events.EventKey<Object>) told::add, "sub"), event).run();
        // The toggle and the context flag task each pass false. Kind 11 passes the event to the
        // key taken from the entry.
        assertEquals(List.of(false, false, event), told);

        var job = Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
        new SwitchRunnable(14, job, null).run();
        // Kind 14 finishes the job without asking for a reschedule.
        assertTrue(shadowOf(job).getIsJobFinished() && !shadowOf(job).getIsRescheduleNeeded());
        queue.CallbackQueue lazy = new queue.CallbackQueue();
        callback.PendingCallback value = () -> "v";
        new SwitchRunnable(16, lazy, value).run();
        lazy.values = new HashSet<>();
        // While values is null, the callback itself goes into pending. Once values exists, the
        // callback's result "v" is added there, and pending keeps its earlier entry.
        new SwitchRunnable(16, lazy, value).run();
        assertEquals(List.of(Set.of(value), Set.of("v")), List.of(lazy.pending, lazy.values));

        provider.ValueProvider optional = new provider.ValueProvider();
        List<Object> waiting = new ArrayList<>();
        optional.handler = waiting::add;
        callbacks.PendingCallback delivered = new callbacks.PendingCallback() {};
        new AdActionTask(10, optional, delivered).run();
        // Kind 10 sets delegate, hands the value to the waiting handler once, and clears handler.
        // Delivering a second time throws IllegalStateException.
        assertTrue(optional.delegate == delivered && optional.handler == null);
        assertEquals(List.of(delivered), waiting);
        assertThrows(IllegalStateException.class, () -> new AdActionTask(10, optional, delivered).run());

        int[] runs = {0};
        registry.ListenerRegistry changes = new registry.ListenerRegistry();
        changes.getListeners().addAll(List.of(() -> runs[0]++, () -> runs[0]++));
        new ViewActionTask(changes, 16).run();
        androidx.activity.f_2 report = new androidx.activity.f_2();
        report.b = () -> runs[0] += 10;
        new ViewActionTask(report, 17).run();
        new ViewActionTask(report, 17).run();
        // Kind 16 runs both registry listeners (2). The lambda set on b runs once across the two
        // kind-17 runs (+10), giving 12.
        assertEquals(12, runs[0]);
        SharedPreferences prefs = ctx.getSharedPreferences("t", 0);
        // Kind 22 saves the editor's pending edits, so the value can be read straight back.
        new ViewActionTask(prefs.edit().putString("k", "v"), 22).run();
        assertEquals("v", prefs.getString("k", null));

        TaskCompletionSource<Object> handled = new TaskCompletionSource<>();
        result.IntentResultHandler throwing = intent -> { throw new IllegalStateException(); };
        // The handler's exception reaches the caller, yet the completion source is still completed
        // successfully.
        assertThrows(IllegalStateException.class, () -> new DeferredCallTask(throwing, new Intent("push"), handled, 99).run());
        assertTrue(handled.getTask().isSuccessful());
    }

    @Test
    public void viewKinds() {
        List<String> moved = new ArrayList<>();
        var sheet = new com.google.android.material.sidesheet.SideSheetBehavior() {
            public void c(View view, int state, boolean animate) { moved.add(state + " " + animate); }
        };
        View panel = new View(ctx);
        // With no view held in p, the state change is dropped and c is not called.
        new IntArgTask(sheet, 3, 9).run(); // no sheet view held: dropped
        sheet.p = new java.lang.ref.WeakReference<>(panel);
        new IntArgTask(sheet, 5, 9).run();
        // Only state 5 reaches c, with animate false.
        assertEquals(List.of("5 false"), moved);
        // Kind 1 consumes every touch it receives.
        assertTrue(new SwallowTouchListener(1).onTouch(panel, android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0)));
    }

    @Test
    public void platformWrappersMakeTheirCall() {
        List<String> calls = new ArrayList<>();
        // Logs each call with its arguments, and returns 0 from int methods so the unboxing does
        // not fail.
        InvocationHandler record = (p, m, a) -> calls.add(m.getName() + Arrays.toString(a)) && m.getReturnType() == int.class ? (Object) 0 : null;
        ViewPropertyHelpers.mapContentInsetEnd(proxy(PropertyMapper.class, record), 5);
        OnBackInvokedCallback back = () -> {};
        BackInvokeHelper.registerCallback(proxy(OnBackInvokedDispatcher.class, record), back);
        JobHelper.acceptString("s", v -> calls.add("" + v));
        // The back callback is registered at 1000000, the platform's PRIORITY_OVERLAY value.
        assertEquals(List.of("mapInt[contentInsetEnd, 5]", "registerOnBackInvokedCallback[1000000, " + back + "]", "s"), calls);
        // applyFunction applies the function to the value, giving 4 for "abcd". The crypto pattern
        // keeps 9 as its skip-block count, and the time zone is UTC.
        assertEquals("4 9 UTC", CompatHelper.applyFunction("abcd", v -> ((String) v).length()) + " "
                + CryptoFactory.createCryptoPattern(1, 9).getSkipBlocks() + " " + CompatUtils.getUtcTimeZone().getID());
    }
}
