package app.styleables;

// Styleable attribute resource ids.
public final class StyleableIds {
    /**
     * Three consecutive ids, then one separate id, all in ascending order.
     */
    public static final int[] ids = {2130903932, 2130903933, 2130903934, 2130904338};
}
