/*
 * Static factory helpers that each build or complete one platform or java.util object from their
 * arguments, with no shared state.
 */
package app.dispatch;

import android.media.MediaCodec;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;

public final class CryptoFactory {
    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        // Both block counts are zero, the same result as createCryptoPattern(0, 0).
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(
            int blocksEncrypted,
            int blocksSkipped) {
        return new MediaCodec.CryptoInfo.Pattern(blocksEncrypted, blocksSkipped);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // A null comparator means natural ordering, in which case the queued elements must be
        // Comparable.
        return new PriorityQueue<>(comparator);
    }

    public static Spliterator.OfInt intArraySpliterator(
            int origin,
            int fence,
            int[] array) {
        // Covers array[origin] up to but not including array[fence]: origin 2 and fence 5 yields
        // the values at indexes 2, 3 and 4. Bounds outside the array throw
        // ArrayIndexOutOfBoundsException, and no extra characteristics are added.
        return Spliterators.spliterator(
                array,
                origin,
                fence,
                0);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        // complete only takes effect if the future is not already done; later calls leave the
        // first outcome in place.
        future.complete(value);
    }
}
