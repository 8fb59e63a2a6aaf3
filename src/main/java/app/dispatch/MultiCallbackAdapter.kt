/*
 * Bundles unrelated callbacks into one class, and each override answers its own interface without
 * touching the others. Only apply() reads the constructor's type, using it to choose which static
 * routine converts its input; the other overrides ignore it. The companion object holds standalone
 * helpers for parcels, string building, lowercasing, single-entry maps and logging, and they share
 * no state.
 */
package app.dispatch

import android.content.Context
import android.os.Parcel
import android.text.Editable

import components.Container
import components.InstanceFactory
import components.ScopedContainer
import handlers.TypeHandlers
import mapping.Mapper
import versioning.VersionComponent

import com.applovin.impl.q2_2
import com.applovin.impl.v4_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.LengthCounter
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.ironsource.mediationsdk.logger.IronLog
import com.vungle.ads.internal.util.FileUtility

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.HashMap
import java.util.Locale

// Implements several unrelated callback interfaces; the behaviour of apply() depends on type.
class MultiCallbackAdapter(val type: Int) : VersionComponent.Extractor,
    Mapper,
    LengthCounter,
    FileUtility.ObjectInputStreamProvider,
    InstanceFactory,
    Continuation<Any?, Any?> {

    override fun extract(context: Context): String {
        // The installer name is looked up for this app's own package; when none is recorded, the
        // method returns an empty string instead of calling FirebaseCommonRegistrar.a.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun apply(o: Any?): Any? {
        // Every type casts the input to v4_2 first. Type 5, 6 or 7 picks its own routine, and any
        // other value, such as 0 or 8, uses b_2.u.
        val input = o as v4_2
        return when (type) {
            5 -> q2_2.u(input)
            6 -> q2_2.w(input)
            7 -> com.applovin.impl.sdk.ad.b_2.H(input)
            else -> com.applovin.impl.sdk.ad.b_2.u(input)
        }
    }

    override fun countLength(editable: Editable?): Int {
        // A null editable counts as zero characters.
        return editable?.length ?: 0
    }

    override fun create(request: Container): Any? {
        return FirebaseInstallationsRegistrar.a(request as ScopedContainer)
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return FileUtility.a(stream)
    }

    override fun then(task: Task<Any?>): Any? {
        // Ignores the task entirely, including any failure, and always yields 403 boxed as an Int.
        return 403
    }

    companion object {
        @JvmStatic
        fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
            val binder = parcel.readStrongBinder()
            val wrapper = IObjectWrapper.Stub.asInterface(binder)
            // The parcel is recycled after reading, so the caller must not use it again once this
            // returns.
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun concatStrings(s: String, s1: String, s2: String, s3: String): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).toString()
        }

        @JvmStatic
        fun appendInterned(text: String, suffix: String, builder: StringBuilder): String {
            // Only the interned form of text is appended, followed by suffix. The returned string
            // includes anything already in the builder.
            builder.append(text.intern())
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun toLowerCaseLocalized(locale: Locale, s: String, text: String, locale1: Locale, s2: String): String {
            // The result is text lowercased with locale1; for example, a Turkish locale1 turns
            // "TITLE" into "tıtle".
            return text.lowercase(locale1)
        }

        @JvmStatic
        fun newClassMap(c: Class<*>, value: TypeHandlers.Handler): HashMap<Class<*>, Any?> {
            val map = HashMap<Class<*>, Any?>()
            // Returns a mutable HashMap holding this one entry, so callers can add further
            // classes.
            map[c] = value
            return map
        }

        @JvmStatic
        fun reportConcatenated(prefix: String, suffix: String, logger: com.applovin.impl.sdk.o_2, tag: String) {
            // The message passed to logger.a is prefix followed by suffix, and tag is passed as
            // its first argument.
            logger.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun appendAndLogVerbose(builder: StringBuilder, s: String, log: IronLog) {
            builder.append(s)
            // The builder is changed in place, and the logged text includes whatever it held
            // before s.
            log.verbose(builder.toString())
        }
    }
}
