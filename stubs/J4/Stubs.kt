// Stand-in for kotlinx.serialization.json's JsonElement/JsonObject: only what this app uses.
package J4

open class h_2

class w_2(val content: Map<String, h_2>) : h_2()
