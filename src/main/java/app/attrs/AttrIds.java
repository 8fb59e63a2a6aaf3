package app.attrs;

// Attribute resource ids.
public final class AttrIds {
    /**
     * Four resource ids in ascending order, each one above the previous.
     */
    public static final int[] ids = {2130903760, 2130903761, 2130903762, 2130903763};
}
