// Stand-in for an ironSource SDK internal: only the members this app calls.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class ql$a {
    public static void b(LevelPlayInitListener listener, fb f, ir i) {}

    public static void c(LevelPlayInitRequest request, gr g, Context context, fb f, LevelPlayInitListener listener) {}
}
