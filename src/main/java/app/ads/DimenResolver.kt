package app.ads

import android.content.Context
import android.graphics.Color
import app.base.core.common.StringDecoder

object DimenResolver {
    @JvmField
    val defaultColor: Int = Color.parseColor(StringDecoder.decode(""))

    fun getResourceDimension(context: Context): Int {
        val resId = context.resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
