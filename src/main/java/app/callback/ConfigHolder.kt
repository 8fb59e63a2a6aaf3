/*
 * Wraps one untyped target and serves it through several interfaces. It is a Retrofit callback
 * that resumes a suspended coroutine, a reader of nested maps of float arrays, a get that builds a
 * priority configuration around a clock, and a JSON wrapper for toString. Only the kind-only
 * constructor and toString read kind. Every other method just casts target, so each instance must
 * be built with the target its use expects, or that cast throws ClassCastException.
 */
package app.callback

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject

// One shared implementation; kind selects which wrapped object the calls belong to.
class ConfigHolder : L1.b_2<Any?>, retrofit2.Callback<Any?> {

    /**
     * Read only by toString after construction; the name constructor fixes it at 1.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped; its runtime type must match whichever method is called on this
     * instance.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(name: String) {
        kind = 1
        // The target becomes a String made of a fixed prefix followed by name.
        target = "UnityScar" + name
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 4, 5 and 6 start with an empty JSONObject, null or an empty ArrayList; any other
        // kind takes S1.b_2.a_2.a as its target.
        when (kind) {
            4 -> target = JSONObject()
            5 -> target = null
            6 -> target = ArrayList<Any?>()
            else -> target = S1.b_2.a_2.a
        }
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        // The whole response is passed on, not only its body. Failures arrive through onFailure instead.
        @Suppress("UNCHECKED_CAST")
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(
            Result.success(
                response
            )
        )
    }

    /**
     * Returns the first float of the array stored under name in the inner map at key. It returns
     * NaN when the key or name is missing, the inner map or array is null, or the array is empty.
     * For example, {k={x=[2.5, 1.0]}} gives 2.5 for (k, "x") and NaN for (k, "y").
     */
    fun getFloat(key: Any?, name: String): Float {
        val map = target as HashMap<*, *>
        if (!map.containsKey(key)) {
            return Float.NaN
        }
        val data = map[key] as HashMap<*, *>?
        if (data != null && data.containsKey(name)) {
            val values = data[name] as FloatArray? ?: return Float.NaN
            if (values.size > 0) {
                return values[0]
            }
        }
        return Float.NaN
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        // Resumes the continuation with a failure, so the suspended caller receives t as a thrown
        // exception.
        @Suppress("UNCHECKED_CAST")
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(
            Result.failure(
                t
            )
        )
    }

    /**
     * Builds three entries that differ in their first value: 30000 for DEFAULT, 1000 for HIGHEST
     * and 86400000 for VERY_LOW. All three take 86400000 as their second value, and only VERY_LOW
     * requires DEVICE_IDLE. A null clock from the target throws NullPointerException.
     */
    override fun get(): Any? {
        val clock = (target as U3.a_2<*>).get() as S1.a_2?
        val configs = HashMap<G1.e_2, P1.d_2.a_2>()
        val defaultPriority = G1.e_2.DEFAULT
        val defaultFlags = Collections.emptySet<P1.d_2.b_2>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[defaultPriority] = P1.b_2(30000L, 86400000L, defaultFlags)
        val highestPriority = G1.e_2.HIGHEST
        val highestFlags = Collections.emptySet<P1.d_2.b_2>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[highestPriority] = P1.b_2(1000L, 86400000L, highestFlags)
        val lowPriority = G1.e_2.VERY_LOW
        if (Collections.emptySet<P1.d_2.b_2>() == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(P1.d_2.b_2.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[lowPriority] = P1.b_2(86400000L, 86400000L, idleFlags)
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Throws when G1.e_2 declares more constants than the three entries put above.
        if (configs.keys.size < G1.e_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return P1.a_2(clock, configs)
    }

    override fun toString(): String {
        return when (kind) {
            4 -> "ImmutableJSONObject{jsonObject=" + (target as JSONObject) + "}"
            else -> super.toString()
        }
    }
}
