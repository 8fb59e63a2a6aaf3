/*
 * Holds one public static array of ten fixed int values.
 */
package app.res;

public final class AttrIds
{
    public static final int[] attrs = new int[] { 2130903958, 2130903959, 2130903960, 2130903961, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967 };
}
