// Stand-in for Glide's Encoder: only the member this app implements.
package i1;

import java.io.File;

public interface d_2<T> {
    boolean d(T data, File file, g_2 options);
}
