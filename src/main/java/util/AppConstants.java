package util;

import com.quirzo.core.callback.CardItem;

import java.util.ArrayList;
import java.util.List;

public final class AppConstants {
    public static final String TAG = "Quirzo";
    /** The item list shown by ItemListFragment. */
    public static final List<CardItem> itemList = new ArrayList<>();
}
