// Stand-in for androidx.core's TypefaceCompat implementation holder.
package graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * Unlike the androidx implementation, this takes no cancellation signal and passes null.
     */
    public Typeface create(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
