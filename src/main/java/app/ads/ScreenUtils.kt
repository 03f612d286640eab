package app.ads

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import app.base.core.common.StringDecoder

object ScreenUtils {
    @JvmField
    var cachedHeight: Int = 0

    @JvmStatic
    fun getAvailableHeight(context: Context, fullScreen: Boolean): Int {
        val realHeight = getRealScreenHeight(context)
        if (fullScreen) return realHeight
        
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        val realSize = Point()
        display.getSize(size)
        display.getRealSize(realSize)
        
        // A difference between the real and the usable height means a bar takes part of the screen's height
        val barHeight = if (realSize.y != size.y) {
            val rId = context.resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            context.resources.getDimensionPixelSize(rId)
        } else 0
        
        return realHeight - barHeight
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return context?.resources?.displayMetrics?.widthPixels ?: 0
    }

    @JvmStatic
    fun getRealScreenHeight(context: Context?): Int {
        if (cachedHeight > 0) return cachedHeight
        if (context == null) return 0
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager
        val display = wm.defaultDisplay
        val height = try {
            display.getRealMetrics(metrics)
            metrics.heightPixels
        } catch (e: Exception) {
            display.height
        }
        cachedHeight = height
        return height
    }
    
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
