/*
 * Runs one of several single-argument actions, chosen by an opcode, and casts arg to the type each
 * branch expects. Most branches pass arg to a static call. The others show the soft keyboard,
 * build emoji metadata from a fetched font for a waiting callback, choose what follows an ad load
 * on two activities, or probe whether a remote script host answers over HTTP. The emoji branch
 * checks the callback's handler under the callback's lock both before and after the slow font
 * work. The probe reports through a caller-supplied BooleanArray instead of a return value.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.net.Network
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast

import androidx.emoji2.text.l_2
import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import androidx.lifecycle.ProcessLifecycleOwner

import callback.AdListener

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a8
import com.applovin.impl.c1_2
import com.applovin.impl.q5
import com.applovin.impl.v1_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.I1_2
import com.inmobi.media.S2_2
import com.inmobi.media.o1_2
import com.inmobi.media.v4_2
import com.inmobi.media.w1_2
import com.inmobi.media.w3_2
import com.inmobi.media.w5
import com.inmobi.media.y5
import com.makeopinion.cpxresearchlib.views.ExportLogActivity
import com.quirzo.core.App
import com.quirzo.core.R
import com.quirzo.core.ui.activity.SpinActivity
import com.quirzo.core.ui.activity.YTVideoActivity
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.vungle.ads.internal.util.ThreadUtil

import androidx.core.provider.FontsContractCompat.FontInfo

import graphics.FontFileMapper
import graphics.TypefaceFactory

import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request

import spin.SpinActivityHolder

import streams.StreamHelper

import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer

/**
 * Unlike DelegatedCallTask, the argument comes before the opcode; a wrong type for the opcode
 * throws ClassCastException only when run() executes.
 */
class SingleArgTask(
    val arg: Any,
    val opcode: Int
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> I1_2.a(arg as I1_2)
            1 -> S2_2.b(arg as Network)
            2 -> com.inmobi.media.b_2.b(arg as com.inmobi.media.b_2)
            3 -> o1_2.a(arg as o1_2)
            4 -> v4_2.a(arg as w3_2)
            5 -> w1_2.d(arg as w1_2)
            6 -> w5.c(arg as w5)
            7 -> y5.z(arg as y5)
            8 -> {
                val view = arg as View
                val imm: InputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flags value of 0 passes no extra show options.
                imm.showSoftInput(view, 0)
            }

            9 -> StreamHelper.process(arg as InputStream)
            10 -> androidx.activity.g_2.a(arg as androidx.activity.g_2)
            11 -> {
                // Builds the emoji metadata from the fetched font and reports it to the pending callback.
                val callback = arg as l_2.b_2
                synchronized(callback.d) {
                    // With no handler waiting, the branch returns before loading anything, and
                    // callback.b() is not called.
                    if (callback.h == null) {
                        return
                    }
                }

                // Every failure in this block, including a non-zero result code, reaches the
                // catch, which reports it to the handler; both the success path and the failure
                // path end with callback.b().
                try {
                    val result: FontInfo = callback.d()
                    val resultCode: Int = result.resultCode
                    if (resultCode == 2) {
                        synchronized(callback.d) {
                        }
                    }

                    // Only result code 0 continues; for example, code 1 throws with the message
                    // "fetchFonts result is not OK. (1)", which is then passed to the handler's a
                    // method.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (${resultCode})")
                    }

                    // The outer trace section wraps typeface creation and file mapping, and the
                    // inner one wraps metadata creation; each finally closes one section, so
                    // begins and ends stay paired even when an exception escapes.
                    val emojiCompat: n_2 = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface: Typeface? = TypefaceFactory.impl.create(callback.a, arrayOf(result), 0)

                        val buffer: MappedByteBuffer? = FontFileMapper.map(callback.a, result.uri)

                        // Both the typeface and the mapped buffer are required; if either is null,
                        // the resulting exception is reported to the handler.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            n_2(typeface, m_2.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(callback.d) {
                        // The handler is read again under the lock rather than trusting the
                        // earlier check, so a null here drops the result without any report.
                        val handler = callback.h
                        if (handler != null) {
                            handler.b(emojiCompat)
                        }
                    }

                    callback.b()
                } catch (t: Throwable) {
                    synchronized(callback.d) {
                        val handler = callback.h
                        if (handler != null) {
                            handler.a(t)
                        }
                    }

                    callback.b()
                }
            }


            12 -> ProcessLifecycleOwner.a(arg as ProcessLifecycleOwner)
            13 -> AppLovinFullscreenActivity.b(arg as AppLovinFullscreenActivity)
            14 -> a8.c(arg as WebView)
            15 -> c1_2.c(arg as Context)
            16 -> com.applovin.impl.mediation.h_2.k(arg as com.applovin.impl.mediation.h_2)
            17 -> q5.e(arg as q5)
            18 -> com.applovin.impl.sdk.network.b_2.d(arg as com.applovin.impl.sdk.network.b_2)
            19 -> v1_2.G(arg as v1_2)
            20 -> MaxAdPlacer.c(arg as MaxAdPlacer)
            21 -> com.ironsource.lifecycle.b_2.d(arg as com.ironsource.lifecycle.b_2)
            22 -> ExportLogActivity.a(arg as ExportLogActivity)
            23 -> VungleInitializer.b(arg as VungleInitializer)
            24 -> MRAIDPresenter.d(arg as MRAIDPresenter)
            25 -> ThreadUtil.b(arg as AdListener)
            26 -> {
                // After the dialog closes, the branch shows the loaded ad, proceeds through the
                // fallback manager when no ad is loaded, or otherwise runs the failure handler and
                // shows a short error toast.
                val holder = arg as SpinActivityHolder
                holder.activity.loadingDialog.dismiss()
                if (App.adWrapper.loaded) {
                    App.adWrapper.show(holder.activity.activityContext)
                } else {
                    if (App.fallbackAdManager.isAvailable()) {
                        holder.activity.proceed()
                    } else {
                        SpinActivity.handleAdFailure(holder.activity)
                        Toast.makeText(
                            holder.activity.activityContext,
                            holder.activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }
            }

            27 -> {
                // Same decision as opcode 26, except that the activity itself serves as the
                // context and no handleAdFailure call precedes the toast.
                val activity = arg as YTVideoActivity
                activity.loadingDialog.dismiss()
                if (App.adWrapper.loaded) {
                    App.adWrapper.show(activity)
                } else {
                    if (App.fallbackAdManager.isAvailable()) {
                        activity.proceed()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }
            }

            else -> {
                // Flags unreachable[0] when the ad script host cannot be reached through the system resolver.
                val unreachable = arg as BooleanArray
                try {
                    // A HEAD request fetches only the headers, and execute() blocks the calling
                    // thread until a response or an exception arrives.
                    val request = Request.Builder()
                        .url("https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js")
                        .head()
                        .build()
                    // A new client is built on every run and resolves the host with the system
                    // resolver.
                    val client = OkHttpClient.Builder()
                        .dns(Dns.SYSTEM)
                        .build()
                    val response = client.newCall(request).execute()
                    // The host counts as reachable only if the response is both successful and
                    // exactly 200: a 204 passes isSuccessful but still sets the flag to true, and
                    // a 404 fails both tests.
                    unreachable[0] = !response.isSuccessful || response.code != 200
                } catch (e: IOException) {
                    // DNS failures, refused connections and timeouts all count as unreachable.
                    // Exceptions that are not IOException leave run() with unreachable[0] unchanged.
                    unreachable[0] = true
                }
            }
        }
    }
}
