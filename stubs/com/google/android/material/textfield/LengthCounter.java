// Stand-in for TextInputLayout.LengthCounter (a nested interface the Material version on the class path lacks).
package com.google.android.material.textfield;

import android.text.Editable;

public interface LengthCounter {
    int countLength(Editable text);
}
