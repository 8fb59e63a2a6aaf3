/*
 * Packages one of five calls into SDK code as a Runnable, so the call and its arguments can be
 * handed to a thread or handler and run later. Each constructor fixes kind and spreads its
 * arguments over the four Object fields, and run() casts those fields back to the types the chosen
 * call expects. Which field holds which argument differs per kind, so a constructor and its
 * matching run() case must change together.
 */
package app.dispatch;

import android.app.Activity;

import com.inmobi.media.A7;
import com.inmobi.media.f6;
import com.inmobi.media.m6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

import org.json.JSONObject;

import android.content.Context;

// Deferred call with four stored values; kind selects the call.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Object text;
    public final Object data;

    /**
     * General constructor, and the only way to build kinds 1 and 2. Arguments must sit where run()
     * casts them, e.g. kind 2 needs a Context in value and a SdkInitializationListener in target.
     */
    public ActionRunnable(int kind, String text, Object value, Object target, Object data) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.text = text;
        this.data = data;
    }

    public ActionRunnable(String text, A7 target, JSONObject data, String value) {
        kind = 0;
        this.text = text;
        this.target = target;
        this.data = data;
        this.value = value;
    }

    public ActionRunnable(com.applovin.impl.a1_2 value, com.applovin.impl.adview.a_2 target, Activity data, String text) {
        kind = 3;
        this.value = value;
        this.target = target;
        this.data = data;
        this.text = text;
    }

    /**
     * Sets kind 4, which run() has no case for, so these values reach the default branch.
     */
    public ActionRunnable(AssetDownloadListener.DownloadError text, DownloadRequest value, AdPayload target, File data) {
        kind = 4;
        this.text = text;
        this.value = value;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                A7.a((String)this.text, (A7)this.target, (JSONObject)this.data, (String)this.value);
                break;
            case 1:
                m6.a((m6)this.value, (Context)this.target, (String)this.text, (f6)this.data);
                break;
            case 2:
                InMobiSdk.a((Context)this.value, (SdkInitializationListener)this.target, (String)this.text, (JSONObject)this.data);
                break;
            case 3:
                com.applovin.impl.a1_2.b((com.applovin.impl.a1_2)this.value, (com.applovin.impl.adview.a_2)this.target, (Activity)this.data, (String)this.text);
                break;
            // Any kind outside 0 to 3 ends here.
            default: {
                MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError)this.text, (DownloadRequest)this.value, (AdPayload)this.target, (File)this.data);
                break;
            }
        }
    }
}
