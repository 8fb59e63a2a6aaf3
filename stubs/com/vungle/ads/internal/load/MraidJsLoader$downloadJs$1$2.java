// Stand-in for a Vungle SDK internal: only the members this app calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;
import java.io.File;

public final class MraidJsLoader$downloadJs$1$2 {
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {}
}
