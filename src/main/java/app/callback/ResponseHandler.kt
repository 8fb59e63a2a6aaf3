/*
 * Implements several unrelated interfaces over one untyped target. It supplies Retrofit callbacks
 * that update a login screen, a language list, a profile screen and several list fragments from an
 * HTTP answer. It also provides a Glide encoder that copies an InputStream into a file, a Flow
 * that forwards collection, and an adapter over a WebView provider factory. The rest are a Lottie
 * animatable built from keyframes, a language getter that reads OneSignal preferences, and a JSON
 * object builder. Only onResponse, onFailure and the kind-only constructor read kind; every other
 * method casts target to the type it needs, so each instance must be created with the target that
 * matches its use. For the builder, put fills the LinkedHashMap target and build wraps it.
 */
package app.callback

import C0.H_2
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebView
import app.network.ApiUrls
import com.bumptech.glide.Glide
import com.onesignal.L_2
import com.onesignal.OneSignalPrefs
import com.quirzo.core.App
import com.quirzo.core.R
import com.quirzo.core.callback.ApiResponse
import com.quirzo.core.callback.Banner
import com.quirzo.core.callback.ItemListResponse
import com.quirzo.core.callback.ItemsResponse
import com.quirzo.core.callback.MapDataResponse
import com.quirzo.core.ui.activity.FrontLogin
import com.quirzo.core.ui.activity.LanguageActivity
import com.quirzo.core.ui.activity.MainActivity
import com.quirzo.core.ui.activity.ProfileActivity
import fragment.BannerFragment
import fragment.ItemListFragment
import fragment.ItemsFragment
import fragment.MapDataFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import util.AppConstants
import app.utils.AppUtils

// One shared implementation; kind selects which screen or wrapped object the calls belong to.
class ResponseHandler : H_2, M2.a_2, AnimatableValue<Any?, Any?>, retrofit2.Callback<Any?>, Encoder<Any?>, Flow<Any?> {

    /**
     * Read only by the kind-only constructor, onResponse and onFailure, which use it to decide
     * what target holds.
     */
    @JvmField
    val kind: Int

    /**
     * Never reassigned; each interface method casts it to the type it needs.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3 builds its target as an OkHttp ConnectionPool with a minutes unit. Every other kind starts with an
     * empty LinkedHashMap, which put and build rely on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                val unit = TimeUnit.MINUTES
                // Keeps at most 5 idle connections, each for up to 5 minutes.
                target = okhttp3.ConnectionPool(5, 5L, unit)
            }
            else -> target = LinkedHashMap<String, JsonElement>()
        }
    }

    private fun discardFailure(call: retrofit2.Call<Any?>, t: Throwable) {
    }

    private fun ignoreFailure(call: retrofit2.Call<Any?>, t: Throwable) {
    }

    private fun skipFailure(call: retrofit2.Call<Any?>, t: Throwable) {
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        // Kinds 5 to 10 name fixed screens; any other kind treats target as a MapDataFragment.
        when (kind) {
            5 -> {
                // Progress is hidden before the body is read, so it goes away on every outcome of
                // this branch.
                val activity = target as FrontLogin
                FrontLogin.hideProgress(activity)
                val successful = response.isSuccessful()
                val body = response.body()
                if (successful) {
                    val login = body as ApiResponse
                    // Only status 201 counts as a successful login; any other status falls through
                    // to the message below.
                    if (login.status() == 201) {
                        // The token is passed through AppUtils.decode, every occurrence of the
                        // user's tokenKey is removed, and "Bearer " is put in front. For example,
                        // a decoded "abcK" with tokenKey "K" is stored as "Bearer abc".
                        activity.session.createLoginSession(
                            login.user().userId(),
                            login.user().userName(),
                            login.user().email(),
                            login.user().phone(),
                            login.user().avatar(),
                            activity.passwordField.text.toString().trim(),
                            login.user().referralCode(),
                            login.user().country(),
                            "Bearer " + AppUtils.decode(login.token())
                                .replace(login.user().tokenKey(), "")
                        )
                        // The wallet is stored in the session apart from the login fields.
                        // MainActivity then starts, and this screen finishes with a slide
                        // transition. The return skips the message below.
                        activity.session.putString("wallet", login.user().wallet())
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(R.anim.mtrl_bottom_sheet_slide_in, R.anim.mtrl_bottom_sheet_slide_out)
                        return
                    }
                }
                // This is reached when response.isSuccessful() is false or the status is not 201. An
                // answer without a body shows the generic failure.
                try {
                    // A body that is not an ApiResponse, or a failing message call, is caught
                    // here, and then nothing is shown.
                    activity.showMessage((body as ApiResponse?)?.message() ?: activity.getString(R.string.something_went_wrong))
                } catch (e: Exception) {
                    e.message
                }
            }

            6 -> {
                if (response.isSuccessful()) {
                    val languageList = response.body()
                    // A failed response or an empty list leaves the loading layout visible. The failure
                    // path for kind 6 does nothing either.
                    if (!(languageList as List<*>).isEmpty()) {
                        // The rows are appended to the activity's languages, so a second response
                        // adds to those already listed.
                        val activity = target as LanguageActivity
                        activity.binding.loadingLayout.visibility = View.GONE
                        activity.binding.recyclerView.visibility = View.VISIBLE
                        @Suppress("UNCHECKED_CAST")
                        activity.languages.addAll(languageList as Collection<Nothing>)
                        activity.adapter.notifyDataSetChanged()
                    }
                }
            }

            7 -> {
                val activity = target as ProfileActivity
                // Progress hides first. Status 201 shows the body's message flagged true; anything
                // else shows the body's message, or null with no body, flagged false.
                ProfileActivity.hideProgress(activity)
                val successful = response.isSuccessful()
                val body = response.body()
                if (successful) {
                    val result = body as ApiResponse
                    if (result.status() == 201) {
                        activity.showResult(
                            body.message(),
                            true
                        )
                        return
                    }
                }
                activity.showResult(
                    (body as ApiResponse?)?.message(),
                    false
                )
            }

            8 -> {
                val fragment = target as ItemsFragment
                // The progress layout hides on every response. Success depends on total() being
                // non-zero, not on the size of items(), and new items are appended to those the
                // fragment already holds.
                fragment.binding.progressLayout.visibility = View.GONE
                if (response.isSuccessful()) {
                    val itemsResponse = response.body() as ItemsResponse
                    if (itemsResponse.total() != 0) {
                        fragment.items.addAll(itemsResponse.items())
                        fragment.adapter.notifyDataSetChanged()
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        return
                    }
                }
                // Reached for a failed response or a total of zero.
                fragment.binding.emptyLayout.visibility = View.VISIBLE
            }

            9 -> {
                if (response.isSuccessful()) {
                    // Items go into the shared AppConstants.itemList rather than a fragment field,
                    // and the loading view hides only when the list is non-empty.
                    val itemListResponse = response.body() as ItemListResponse
                    if (itemListResponse.items().size != 0) {
                        val fragment = target as ItemListFragment
                        fragment.binding.loadingView.visibility = View.GONE
                        AppConstants.itemList.addAll(itemListResponse.items())
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }

            10 -> {
                val fragment = target as BannerFragment
                // Loading hides before the response is checked, so an empty or failed answer
                // leaves both the header views and the list unfilled.
                fragment.binding.loadingView.visibility = View.GONE
                if (response.isSuccessful()) {
                    val list = response.body() as List<*>
                    if (list.size != 0) {
                        for (i in list.indices) {
                            // the first three entries fill the fixed views above the list
                            if (i < 3) {
                                // Padded so that 1 or 2 banners still reach the image loads below.
                                val list = list + List(2) { Banner(null, null, null) }
                                // Placeholder banners have null fields, so a missing slot gets
                                // null text and its image load is skipped. Exceptions, such as
                                // requireActivity on a fragment that is not attached, are
                                // swallowed.
                                try {
                                    fragment.binding.firstTitle.text = (list[0] as Banner).title()
                                    fragment.binding.firstSubtitle.text = (list[0] as Banner).subtitle()
                                    fragment.binding.secondTitle.text = (list[1] as Banner).title()
                                    fragment.binding.secondSubtitle.text = (list[1] as Banner).subtitle()
                                    fragment.binding.thirdTitle.text = (list[2] as Banner).title()
                                    fragment.binding.thirdSubtitle.text = (list[2] as Banner).subtitle()
                                    val firstUrl = (list[0] as Banner).image()
                                    val secondUrl = (list[1] as Banner).image()
                                    val thirdUrl = (list[2] as Banner).image()
                                    // A URL starting with http is loaded as given; any other is
                                    // appended to ApiUrls.imagesUrl, so "a.png" loads imagesUrl +
                                    // "a.png". Both use no_image as the placeholder.
                                    if (firstUrl != null && firstUrl != "") if (firstUrl.startsWith("http")) Glide.with(
                                        fragment.requireActivity()
                                    ).load(firstUrl).placeholder(R.drawable.no_image).into(
                                        fragment.binding.firstImage
                                    ) else Glide.with(fragment.requireActivity()).load(
                                        ApiUrls.imagesUrl + firstUrl
                                    ).placeholder(R.drawable.no_image).into(
                                        fragment.binding.firstImage
                                    )
                                    if (secondUrl != null && secondUrl != "") if (secondUrl.startsWith("http")) Glide.with(
                                        fragment.requireActivity()
                                    ).load(secondUrl).placeholder(R.drawable.no_image).into(
                                        fragment.binding.secondImage
                                    ) else Glide.with(fragment.requireActivity()).load(
                                        ApiUrls.imagesUrl + secondUrl
                                    ).placeholder(R.drawable.no_image).into(
                                        fragment.binding.secondImage
                                    )
                                    if (thirdUrl != null && thirdUrl != "") if (thirdUrl.startsWith("http")) Glide.with(
                                        fragment.requireActivity()
                                    ).load(thirdUrl).placeholder(R.drawable.no_image).into(
                                        fragment.binding.thirdImage
                                    ) else Glide.with(fragment.requireActivity()).load(
                                        ApiUrls.imagesUrl + thirdUrl
                                    ).placeholder(R.drawable.no_image).into(
                                        fragment.binding.thirdImage
                                    )
                                } catch (ignored: Exception) {
                                }
                            } else {
                                // Entries from index 3 on become list rows; with five banners,
                                // items receives the fourth and fifth.
                                fragment.items.add(list[i] as Banner)
                            }
                        }
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                val successful = response.isSuccessful()
                // This branch treats target as a MapDataFragment and reports through setHasData
                // whether this page had rows.
                val fragment = target as MapDataFragment
                if (successful) {
                    val page = response.body() as List<*>
                    if (page.size > 0) {
                        MapDataFragment.setHasData(fragment, true)
                        for (i in 0 until page.size) {
                            fragment.items.add(page[i] as MapDataResponse)
                            // adCounter lives on the fragment, so it carries across pages; both
                            // preferences are read again for every item.
                            fragment.adCounter++
                            val nativeCount = App.prefs.getInt("native_count")
                            val nativeType = App.prefs.getInt("native_type")
                            // after every nativeCount items an ad placeholder row is inserted
                            if (fragment.adCounter == nativeCount && nativeType > 0) {
                                // For example, with native_count 5 and native_type 1, the fifth
                                // item is followed by a row of itemType 4 and counting restarts.
                                // native_type 8 adds a row of itemType 3 instead. Any other
                                // positive type only resets the counter.
                                fragment.adCounter = 0
                                if (nativeType == 1 || nativeType == 2) {
                                    val admobLayoutModel = MapDataResponse()
                                    admobLayoutModel.itemType = 4
                                    fragment.items.add(admobLayoutModel)
                                } else if (nativeType == 8) {
                                    val campaignModel = MapDataResponse()
                                    campaignModel.itemType = 3
                                    fragment.items.add(campaignModel)
                                }
                            }
                        }
                        fragment.adapter.notifyDataSetChanged()
                        return
                    }
                }
                // Reached for a failed response or an empty page.
                MapDataFragment.setHasData(fragment, false)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collects the target flow, handing it the collector wrapped in x4.F_2.
        @Suppress("UNCHECKED_CAST")
        (target as Flow<Any?>).collect(x4.F_2(collector))
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The factory's raw WebView provider is cast into the boundary interface through the
        // support library's reflection helper, and !! turns a null result into a
        // NullPointerException. getStatics and getWebkitToCompatConverter below work the same way.
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )!!
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        // The input stream is read to its end but never closed by this method.
        val stream = data as InputStream
        val pool = target as ArrayPool
        // A 65536-byte buffer is borrowed from the pool and goes back in finally, whatever
        // happens.
        val buffer = pool.get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // success is set only after close returns, so an IOException thrown by close also
            // yields false.
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    // This close covers the error path; after a successful close, closing again
                    // has no effect.
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        // Failures mirror onResponse. Kinds 5 and 7 hide progress, and kind 8 hides progress and
        // shows its empty layout. Kinds 6, 9 and 10 leave their loading views as they are, and any
        // other kind tells the fragment it has no data.
        when (kind) {
            5 -> FrontLogin.hideProgress(target as FrontLogin)
            6 -> {
            }
            7 -> ProfileActivity.hideProgress(target as ProfileActivity)
            8 -> {
                val fragment = target as ItemsFragment
                fragment.binding.progressLayout.visibility = View.GONE
                fragment.binding.emptyLayout.visibility = View.VISIBLE
            }
            9, 10 -> {
            }
            else -> MapDataFragment.setHasData(target as MapDataFragment, false)
        }
    }

    override fun g(): Array<String> {
        // Returns the feature names that the provider factory reports.
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getLanguage(): String {
        // The cast to L_2 must succeed even though the value comes from the OneSignal preference
        // file; "en" is returned when no language is stored.
        val preferences = target as L_2
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        )!!
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        )!!
    }

    fun build(): JsonObject {
        // Wraps the map that put fills; keys keep the order in which they were first put.
        @Suppress("UNCHECKED_CAST")
        return JsonObject(target as LinkedHashMap<String, JsonElement>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAnimation(): BaseKeyframeAnimation<Any?, Any?> {
        val keyframes = target as List<Keyframe<Any?>>
        // keyframes[0] throws IndexOutOfBoundsException on an empty list. Only the first keyframe
        // decides between PointKeyframeAnimation and PathKeyframeAnimation.
        if (keyframes[0].isStatic()) {
            return PointKeyframeAnimation(keyframes as List<Nothing>) as BaseKeyframeAnimation<Any?, Any?>
        }
        return PathKeyframeAnimation(keyframes as List<Nothing>) as BaseKeyframeAnimation<Any?, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getKeyframes(): List<Keyframe<Any?>> {
        // Returns the target list itself, in its stored order.
        return target as List<Keyframe<Any?>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun isStatic(): Boolean {
        val keyframes = target as List<Keyframe<Any?>>
        // This is true only for exactly one keyframe whose isStatic() is true.
        return keyframes.size == 1 && keyframes[0].isStatic()
    }

    fun put(element: JsonElement, key: String): JsonElement? {
        // Returns the element previously stored under key, or null. A repeated key replaces the
        // value but keeps its first position in the LinkedHashMap.
        @Suppress("UNCHECKED_CAST")
        return (target as LinkedHashMap<String, JsonElement>).put(key, element)
    }
}
