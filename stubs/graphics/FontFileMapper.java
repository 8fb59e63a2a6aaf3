// Stand-in for androidx.core's TypefaceCompatUtil font-file mapping.
package graphics;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

public final class FontFileMapper {
    // Maps the font file behind uri into memory, or returns null when it cannot be opened.
    public static MappedByteBuffer map(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
