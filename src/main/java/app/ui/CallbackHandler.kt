/*
 * Handles the results of several unrelated calls in one class, choosing behaviour by the integer
 * kind and casting the untyped target to whatever that kind expects. As a Retrofit callback, kind
 * 4 updates CompleteOfferActivity, kind 6 updates ReferHistoryActivity, kind 7 updates
 * ScratchActivity and any other kind fills WeburlActivity's list. The same object can also act as
 * an ad dialog listener for a PlayTimeActivity, apply trims from a list to a Path, supply the app
 * package name from a ContextProvider, or print a wrapped string. Callers must pair each kind with
 * a matching target, or the casts throw ClassCastException.
 */
package app.ui

import android.content.Context
import android.graphics.Path
import android.os.Handler
import android.view.View
import app.listeners.AdLoadTimeout
import com.quirzo.core.App
import com.quirzo.core.R
import com.quirzo.core.callback.ReferHistoryResponse
import com.quirzo.core.callback.StatusResponse
import com.quirzo.core.callback.WebItem
import com.quirzo.core.ui.activity.CompleteOfferActivity
import com.quirzo.core.ui.activity.HotOfferActivity
import com.quirzo.core.ui.activity.PlayTimeActivity
import com.quirzo.core.ui.activity.ReferHistoryActivity
import com.quirzo.core.ui.activity.ScratchActivity
import com.quirzo.core.ui.activity.WeburlActivity
import factory.ValueFactory
import graphics.PathUtils
import app.dialogs.AdDialogListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import provider.ContextProvider
import shapes.TrimPath
import app.utils.AppUtils
import utils.ShareTextHolder
import java.util.ArrayList

/**
 * The target's type depends on kind, so each method is only valid for the kinds whose target it
 * casts to.
 */
class CallbackHandler(var target: Any?, val kind: Int) :
    ValueFactory,
    Callback<Any?>,
    AdDialogListener {
    /**
     * Kind 3 starts with an empty ArrayList as target, which transformPath reads; every other kind
     * starts with a null target.
     */
    constructor(kind: Int) : this(if (kind == 3) ArrayList<Any>() else null, kind)

    /**
     * Any kind that is not 4, 6 or 7 falls through to the WeburlActivity branch.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            4 -> {
                val mcompleteOfferActivity = target as CompleteOfferActivity

                // The progress dialog is closed before the body is read; if that step throws, the
                // response is dropped without showing anything.
                val isSuccessful = try {
                    if (mcompleteOfferActivity.progressDialog.isShowing) {
                        mcompleteOfferActivity.progressDialog.dismiss()
                    }
                    response.isSuccessful()
                } catch (e: java.lang.Exception) {
                    return
                }

                val body = response.body()
                try {
                    // Only HTTP success with status 201 counts as completion: the offer dialog
                    // closes, HotOfferActivity is flagged for refresh and the message is shown as
                    // non-error.
                    if (isSuccessful && (body as StatusResponse).getStatus() == 201) {
                        mcompleteOfferActivity.offerDialog.dismiss()
                        HotOfferActivity.needsRefresh = true
                        mcompleteOfferActivity.showResult(body.getMessage(), false)
                    } else {
                        // The safe cast shows a null message instead of throwing when the body is
                        // missing.
                        mcompleteOfferActivity.showResult((body as StatusResponse?)?.getMessage(), true)
                    }
                } catch (e: Exception) {

                }
            }

            6 -> {
                val mreferHistoryActivity = target as ReferHistoryActivity
                mreferHistoryActivity.binding.progressLayout.visibility = View.GONE

                // The summary card is shown even when the request then fails, so the error view
                // appears alongside it.
                mreferHistoryActivity.binding.summaryCard.visibility = View.VISIBLE
                if (response.isSuccessful()) {
                    val referHistory = response.body() as ReferHistoryResponse
                    // Only status 1 fills the screen and returns early; any other status or HTTP
                    // error falls through to the generic error text.
                    if (referHistory.getStatus() == 1) {
                        mreferHistoryActivity.binding.progressLayout.visibility = View.GONE

                        mreferHistoryActivity.binding.referCountText.text = referHistory.getReferCount()
                        mreferHistoryActivity.binding.referAmountText.text = referHistory.getReferAmount()

                        mreferHistoryActivity.binding.historyRecycler.visibility = View.VISIBLE
                        // New history is appended to the existing list, so a second successful
                        // response adds duplicates unless the list was cleared.
                        mreferHistoryActivity.historyList.addAll(referHistory.getHistory())
                        mreferHistoryActivity.historyAdapter.notifyDataSetChanged()
                        return

                    }
                }

                mreferHistoryActivity.binding.errorView.errorLayout.visibility = View.VISIBLE
                mreferHistoryActivity.binding.errorView.errorText.text =
                    mreferHistoryActivity.getString(R.string.something_went_wrong)

            }

            7 -> {
                // Statuses other than 201, and HTTP errors, leave the scratch screen unchanged.
                if (response.isSuccessful()) {
                    val status = (response.body() as StatusResponse)
                    when (status.getStatus()) {
                        201 -> {
                            val scratchCount = status.getScratchCount()
                            val usedCount = status.getUsedCount()
                            val scratchId = status.getScratchId()

                            (target as ScratchActivity).scratchId =
                                scratchId!!


                            // the range is either "min,max" or a single max value
                            if (status.getScratchRange()!!.contains(",")) {
                                // For the range "5,50", min is the text before the comma, 5, and
                                // max is what remains after removing "5,", giving 50.
                                ShareTextHolder.scratchMin =
                                    status.getScratchRange()!!.substring(0, status.getScratchRange()!!.indexOf(",")).toInt()
                                ShareTextHolder.scratchMax = status.getScratchRange()!!
                                    .replace("${ShareTextHolder.scratchMin},", "").toInt()
                            } else {
                                // A range without a comma, such as "50", gives min 0 and max 50.
                                ShareTextHolder.scratchMin = 0

                                ShareTextHolder.scratchMax = status.getScratchRange()!!.toInt()
                            }


                            // When nothing is used, the raw scratch count is shown and the shared
                            // remainingCount is left as it was.
                            if (usedCount == 0) {
                                (target as ScratchActivity).remainingText.setText("${scratchCount}")
                            } else {

                                // For 10 scratches with 3 used, remainingCount becomes 7.
                                ScratchActivity.remainingCount = scratchCount - usedCount
                                (target as ScratchActivity).remainingText.setText("${ScratchActivity.remainingCount}")
                            }


                        }
                    }
                }
            }

            else -> {
                val mweburlActivity = target as WeburlActivity
                if (response.isSuccessful()) {

                    // This is valid Response will take complete list.
                    val webItems = response.body() as MutableList<WebItem>
                    // An empty list marks loading as failed, the same as an HTTP error.
                    if (webItems.size > 0) {

                        // Each incoming item is counted, and itemCounter lives on the activity, so
                        // the count carries over between pages.
                        WeburlActivity.setDataLoaded(mweburlActivity, true)
                        for (i in 0 until webItems.size) {
                            mweburlActivity.items.add(webItems[i])
                            mweburlActivity.itemCounter++

                            val nativeCount = App.prefs.getInt("native_count")
                            // Both settings are read again on every item; a native_type of 0 or
                            // less turns placeholder insertion off.
                            val nativeType = App.prefs.getInt("native_type")
                            // With native_count 3 and native_type 8, a viewType 3 placeholder
                            // follows every third item; types 1 and 2 insert viewType 4 instead,
                            // and any other positive type resets the counter without inserting.
                            if (mweburlActivity.itemCounter == nativeCount && nativeType > 0) {
                                mweburlActivity.itemCounter = 0
                                if (nativeType == 8) {
                                    mweburlActivity.items.add(WebItem().apply {
                                        viewType = 3
                                    })
                                } else if (nativeType == 1 || nativeType == 2) {
                                    mweburlActivity.items.add(WebItem().apply {
                                        viewType = 4
                                    })
                                }
                            }


                        }
                    } else {
                        WeburlActivity.setDataLoaded(mweburlActivity, false)
                    }
                } else {
                    WeburlActivity.setDataLoaded(mweburlActivity, false)
                }
            }
        }


    }

    /**
     * Only the loading state is cleared on failure; none of these branches shows an error message.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        when (kind) {
            4 -> {
                val mcompleteOfferActivity = target as CompleteOfferActivity
                if (mcompleteOfferActivity.progressDialog.isShowing) {
                    mcompleteOfferActivity.progressDialog.dismiss()
                }
            }

            6 ->
                (target as ReferHistoryActivity).binding.progressLayout.visibility = View.GONE

            // Scratch failures are only printed to standard output.
            7 ->
                println("scratch_onfailed___  ${error.localizedMessage}")

            else ->
                WeburlActivity.setDataLoaded(target as WeburlActivity, false)
        }

    }

    companion object {
        /**
         * A shared static slot for one handler; this class never assigns it.
         */
        var instance: CallbackHandler? = null
    }

    /**
     * Walks the list from last to first, skipping null entries and hidden trims.
     */
    fun transformPath(path: Path) {
        for (i in (target as ArrayList<Any>).indices.reversed()) {
            val trim =
                (target as ArrayList<Any>)[i] as TrimPath?
            when (trim) {
                null -> {}
                else -> {
                    if (!trim.hidden) {
                        // Start and end are divided by 100 and offset by 360, so a start of 25,
                        // end of 75 and offset of 90 become 0.25, 0.75 and 0.25.
                        PathUtils.applyTrim(
                            path,
                            trim.start.value() / 100.0f,
                            trim.end.value() / 100.0f,
                            trim.offset.value() / 360.0f
                        )
                    }
                }
            }
        }
    }

    /**
     * Closing the ad dialog shows a warning asking the user to try again.
     */
    override fun onClose() {
        AppUtils.showMessage(target as PlayTimeActivity, "warning", (target as PlayTimeActivity).getString(R.string.tryagain_32))
    }

    /**
     * Shows the ad right away if one is loaded; otherwise it shows the loader and starts a new
     * load.
     */
    override fun showAd() {
        val adWrapper = App.adWrapper
        if (adWrapper.loaded) {
            adWrapper.show(target as PlayTimeActivity)
        } else {
            // The loader is only shown if it is not already visible, so repeated calls don't stack
            // it.
            if (!(target as PlayTimeActivity).loader.isShowing()) {
                (target as PlayTimeActivity).loader.show()
            }
            App.adWrapper.load()
            // After 5000 ms an AdLoadTimeout runs on the calling thread's looper, whether or not
            // the load has finished.
            Handler().postDelayed(AdLoadTimeout(target as PlayTimeActivity, 20), 5000)
        }
    }


    /**
     * Resolves the package name through the target ContextProvider and throws NullPointerException
     * with a fixed message if it is null.
     */
    override fun get(): Any {
        return ((target as ContextProvider).get() as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }


    /**
     * For kind 9 the target string is wrapped in angle brackets, so "abc" prints as "<abc>" and
     * null as "<null>".
     */
    override fun toString() = if ((kind == 9))
        "<${target as String?}>"
    else
        super.toString()
}
