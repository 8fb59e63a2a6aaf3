/*
 * Static one-line wrappers around platform and java.util calls; each forwards its arguments
 * unchanged, returns the callee's result and keeps no state.
 */
package app.dispatch;

import android.os.LocaleList;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class CompatHelper {
    public static Object applyFunction(Object arg,
                                        Function fn) {
        return fn.apply(arg);
    }

    public static Locale firstLocale(LocaleList locales) {
        // Index 0 is the first entry, and LocaleList keeps entries in preference order, so this is
        // the most preferred locale.
        return locales.get(0);
    }

    public static void setMaxDelay(android.app.job.JobInfo.Builder builder, long millis) {
        builder.setTriggerContentMaxDelay(millis);
    }

    public static Spliterator toSpliterator(Collection<?> collection) {
        // These characteristics are only declared, not checked, so the collection must hold no
        // nulls and stay unchanged while the spliterator is in use.
        return Spliterators.spliterator(
                collection,
                Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void doNothing() {
    }

    public static void failFuture(CompletableFuture future, Throwable ex) {
        future.completeExceptionally(ex);
    }

    public static boolean localeListEquals(Object localeList, LocaleList other) {
        // Equality is evaluated on other, so other must be non-null, while a null localeList
        // simply gives false.
        return other.equals(localeList);
    }
}
