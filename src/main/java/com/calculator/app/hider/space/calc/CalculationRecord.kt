/*
 * Holds one calculation entry as three strings, whose JSON keys Gson takes from @SerializedName,
 * and renders them as text.
 */
package com.calculator.app.hider.space.calc

import com.google.gson.annotations.SerializedName
import StringCodec.StringDecoder

data class CalculationRecord(
    @SerializedName("calculation") val calculation: String,
    @SerializedName("result") val result: String,
    @SerializedName("time") val time: String
) {
    override fun toString(): String {
        // Interleaves decoded separator strings with the three fields, then appends a closing
        // parenthesis.
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$calculation${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$result${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$time)"
    }
}
