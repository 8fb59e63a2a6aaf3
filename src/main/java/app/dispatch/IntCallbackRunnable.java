package app.dispatch;

import com.inmobi.media.B1_2;

import androidx.core.content.res.ResourcesCompat;

/**
 * Kind 0 needs a B1_2 target. Any other kind needs a ResourcesCompat.FontCallback and passes index
 * to onFontRetrievalFailed.
 */
public final class IntCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public IntCallbackRunnable(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                B1_2.y((B1_2) target, index);
                break;
            default:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(index);
                break;
        }
    }
}
