// Stand-in for Lottie's PathKeyframeAnimation.
package T0;

import android.graphics.PointF;

import java.util.List;

public class j_2 extends a_2<PointF, PointF> {
    public j_2(List<? extends d1.a_2<PointF>> keyframes) {
        super(keyframes);
    }
}
