package com.hp.adapter.view.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆角的横向进度条，progress 为 0-100
 */
class RoundedHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = Color.parseColor("#E0E0E0")
        canvas.drawRoundRect(rect, radius, radius, paint)
        rect.right = width * progress / 100f
        paint.color = Color.parseColor("#1565C0")
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
