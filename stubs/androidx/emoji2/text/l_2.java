// Stand-in for emoji2's FontRequestEmojiCompatConfig: its font-request metadata loader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.dispatch.SingleArgTask;

import java.util.concurrent.Executor;

public class l_2 {
    public static class b_2 {
        public final Context a;
        public final Object d = new Object();
        public Executor f;
        public f_2.i_2 h;
        private final FontRequest request;

        public b_2(Context context, FontRequest request) {
            this.a = context.getApplicationContext();
            this.request = request;
        }

        // Starts loading on the executor; SingleArgTask 11 builds the metadata and reports to callback.
        public void a(f_2.i_2 callback) {
            synchronized (d) {
                h = callback;
            }
            f.execute(new SingleArgTask(this, 11));
        }

        // Fetches the font of the request; throws when the provider does not answer with one.
        public FontsContractCompat.FontInfo d() {
            FontsContractCompat.FontFamilyResult result;
            try {
                result = FontsContractCompat.fetchFonts(a, null, request);
            } catch (Exception e) {
                throw new IllegalStateException("provider not found", e);
            }
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        // Drops the callback and the executor once loading has ended.
        public void b() {
            synchronized (d) {
                h = null;
                f = null;
            }
        }
    }
}
