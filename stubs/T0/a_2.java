// Stand-in for Lottie's BaseKeyframeAnimation: holds the keyframes it animates between.
package T0;

import java.util.List;

public abstract class a_2<K, A> {
    public final List<? extends d1.a_2<K>> keyframes;

    protected a_2(List<? extends d1.a_2<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
