// Stand-in for Lottie's Keyframe: a start and an end value.
package d1;

import java.util.Objects;

public class a_2<T> {
    public final T startValue;
    public final T endValue;

    public a_2(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    // Static when the value does not change over the keyframe.
    public boolean c() {
        return Objects.equals(startValue, endValue);
    }
}
