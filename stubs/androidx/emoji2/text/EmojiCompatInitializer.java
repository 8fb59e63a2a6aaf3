// Stand-in for emoji2's EmojiCompatInitializer (emoji2 is not on the class path): its background loader.
package androidx.emoji2.text;

import android.content.Context;

public class EmojiCompatInitializer {
    public static class b_2 {
        public final Context a;

        public b_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
