package com.hp.adapter.view.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 五星评分条，starMark 颗星为实心
 */
class StarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var starMark = 0f

    fun setStarMark(mark: Float) {
        starMark = mark
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = height.toFloat()
        for (i in 0 until STAR_COUNT) {
            paint.color = if (i < starMark) Color.parseColor("#FFC107") else Color.parseColor("#E0E0E0")
            star(i * size + size / 2, size / 2, size / 2)
            canvas.drawPath(path, paint)
        }
    }

    private fun star(cx: Float, cy: Float, r: Float) {
        path.reset()
        for (p in 0 until 10) {
            val radius = if (p % 2 == 0) r else r * 0.4f
            val angle = Math.PI / 5 * p - Math.PI / 2
            val x = cx + (radius * Math.cos(angle)).toFloat()
            val y = cy + (radius * Math.sin(angle)).toFloat()
            if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    companion object {
        private const val STAR_COUNT = 5
    }
}
