// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.k_2

class ImageViewUtils {
    companion object {
        @JvmStatic fun b(v: ImageView?, b: Bitmap?) { v?.setImageBitmap(b) }
        @JvmStatic fun c(u: Uri?, v: ImageView?) { v?.setImageURI(u) }
        @JvmStatic fun d(u: Uri?, v: ImageView?) { v?.setImageURI(u) }
        @JvmStatic fun f(u: Uri?, v: ImageView?) { v?.setImageURI(u) }
        @JvmStatic fun g(k: k_2?, b: Bitmap?, v: ImageView?) { v?.setImageBitmap(b) }
    }
}
