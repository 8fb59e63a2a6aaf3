// Stand-in for emoji2's EmojiCompat: its config and its metadata-loaded callback.
package androidx.emoji2.text;

public class f_2 {
    public static class c_2 {
        public final l_2.b_2 a;

        public c_2(l_2.b_2 loader) {
            a = loader;
        }
    }

    public abstract static class i_2 {
        public abstract void a(Throwable t);

        public abstract void b(n_2 repo);
    }
}
