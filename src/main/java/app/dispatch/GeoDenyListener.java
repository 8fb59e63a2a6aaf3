/*
 * Stores the same origin and GeolocationPermissions callback pair as GeoAllowListener, but
 * forwards the click to za.b instead of za.a, so the two listeners can go on different buttons of
 * one prompt.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za;

public final class GeoDenyListener implements DialogInterface.OnClickListener {
    public final String origin;
    public final GeolocationPermissions.Callback callback;

    public GeoDenyListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        za.b(this.callback, this.origin, dialog, which);
    }
}
