// Stand-in for emoji2's MetadataListReader: finds the font's OpenType "meta" table.
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class m_2 {
    public static ByteBuffer a(ByteBuffer font) throws IOException {
        ByteBuffer buf = font.duplicate();
        int tables = buf.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buf.getInt(record) == 0x6D657461) { // "meta"
                buf.position(buf.getInt(record + 8));
                buf.limit(buf.position() + buf.getInt(record + 12));
                // Gives the whole meta table here; emoji2 continues to its Emji entry.
                return buf.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
