// Stand-in for Glide's ArrayPool: reuses returned arrays.
package l1;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Iterator;

public class b_2 {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    // Returns a pooled array of the given array class with at least size elements, or a new one.
    public synchronized Object c(Class<?> arrayClass, int size) {
        for (Iterator<Object> it = free.iterator(); it.hasNext(); ) {
            Object array = it.next();
            if (arrayClass.isInstance(array) && Array.getLength(array) >= size) {
                it.remove();
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void d(Object array) {
        free.push(array);
    }
}
