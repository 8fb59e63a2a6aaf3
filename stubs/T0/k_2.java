// Stand-in for Lottie's PointKeyframeAnimation.
package T0;

import android.graphics.PointF;

import java.util.List;

public class k_2 extends a_2<PointF, PointF> {
    public k_2(List<? extends d1.a_2<PointF>> keyframes) {
        super(keyframes);
    }
}
