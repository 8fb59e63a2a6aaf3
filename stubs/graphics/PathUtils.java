// Stand-in for Lottie's path trim helper.
package graphics;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathUtils {
    // Keeps the part of path from start to end (fractions of its length), moved on by offset.
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float from = Math.min(start, end);
        float span = Math.abs(end - start);
        if (length == 0f || span >= 1f) {
            return;
        }
        float s = (((from + offset) % 1f) + 1f) % 1f * length;
        float e = s + span * length;
        Path trimmed = new Path();
        measure.getSegment(s, Math.min(e, length), trimmed, true);
        if (e > length) {
            measure.getSegment(0f, e - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
