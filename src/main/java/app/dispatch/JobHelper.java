/*
 * Static wrappers for JobScheduler content-trigger setup and for handing a string to a Consumer;
 * each forwards its arguments directly.
 */
package app.dispatch;

import java.util.function.Consumer;

public final class JobHelper {
    public static android.app.job.JobInfo.TriggerContentUri createTriggerContentUri(
            android.net.Uri uri,
            int flags) {
        // flags are TriggerContentUri flags, such as 0 or FLAG_NOTIFY_FOR_DESCENDANTS.
        return new android.app.job.JobInfo.TriggerContentUri(uri, flags);
    }

    public static void setContentUpdateDelay(
            android.app.job.JobInfo.Builder builder,
            long millis) {
        builder.setTriggerContentUpdateDelay(millis);
    }

    public static void acceptString(String value, Consumer consumer) {
        consumer.accept(value);
    }
}
