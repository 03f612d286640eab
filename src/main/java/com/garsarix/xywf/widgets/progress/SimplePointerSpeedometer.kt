package com.garsarix.xywf.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorInt

import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.Style
import com.github.anastr.speedviewlib.components.indicators.SpindleIndicator
import com.github.anastr.speedviewlib.util.getRoundAngle
import com.garsarix.xywf.R

open class SimplePointerSpeedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Speedometer(context, attrs, defStyleAttr) {

    private val speedometerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val speedbackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointerBackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val speedometerRect = RectF()
    private var textChangeListener: TextChangeListener? = null

    /**
     * change the color of the speedometer arc.
     * @param speedometerColor new color of the speedometer arc.
     */
    @get:ColorInt
    var speedometerColor = 0xFFEEEEEE.toInt()
        set(@ColorInt speedometerColor) {
            field = speedometerColor
            if (isAttachedToWindow) {
                invalidate()
            }
        }

    private var speedometerDeepColor: Int = speedometerColor

    @get:ColorInt
    var pointerColor = Color.WHITE
        /**
         * change the color of the speedometer pointer.
         * @param pointerColor new color of the speedometer pointer.
         */
        set(@ColorInt pointerColor) {
            field = pointerColor
            pointerPaint.setColor(pointerColor)
            updateRadial()
            if (isAttachedToWindow) {
                invalidate()
            }
        }

    private var speedbackground: Int = pointerColor

    private var withPointer = true

    init {
        init()
        initAttributeSet(context, attrs)
    }

    override fun defaultGaugeValues() {
        super.setSpeedometerWidth(dpTOpx(10f))
        super.setTextColor(0xffffffff.toInt())
        super.setSpeedTextColor(0xffffffff.toInt())
        super.setUnitTextColor(0xffffffff.toInt())
        super.setSpeedTextSize(dpTOpx(24f))
        super.setUnitTextSize(dpTOpx(11f))
        super.setSpeedTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))

    }

    override fun defaultSpeedometerValues() {
        super.setMarksNumber(8)
        super.setMarksPadding(speedometerWidth + dpTOpx(12f))
        super.setMarkStyle(Style.ROUND)
        super.setMarkHeight(dpTOpx(5f))
        super.setMarkWidth(dpTOpx(2f))


        indicator = SpindleIndicator(context)
        indicator.width = indicator.dpTOpx(16f)
        indicator.setColor(Color.WHITE)

        super.setBackgroundCircleColor(0xff48CCE9.toInt())
    }

    private fun init() {
        speedometerPaint.style = Paint.Style.STROKE
        speedometerPaint.strokeCap = Paint.Cap.ROUND
        speedbackgroundPaint.style = Paint.Style.STROKE
        speedbackgroundPaint.strokeCap = Paint.Cap.ROUND

    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            initAttributeValue()
            return
        }
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PointerSpeedometer, 0, 0
        )

        speedometerColor = a.getColor(R.styleable.PointerSpeedometer_sv_speedometerColor, speedometerColor)
        speedometerDeepColor = a.getColor(R.styleable.PointerSpeedometer_sv_speedometerDeepColor, speedometerColor)
        pointerColor = a.getColor(R.styleable.PointerSpeedometer_sv_pointerColor, pointerColor)
        speedbackground = a.getColor(R.styleable.PointerSpeedometer_sv_speedBackgroundColor, speedbackground)
        withPointer = a.getBoolean(R.styleable.PointerSpeedometer_sv_withPointer, withPointer)
        a.recycle()


        initAttributeValue()
    }

    private fun initAttributeValue() {
        pointerPaint.color = pointerColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val offset = dpTOpx(8f) + speedometerWidth * 0.5f + padding
        speedometerRect.set(
                offset,
                offset,
                size - offset,
                size - offset
        )
        updateRadial()

    }

    private fun initDraw() {
        speedometerPaint.strokeWidth = speedometerWidth
        speedbackgroundPaint.strokeWidth = speedometerWidth
        speedometerPaint.shader = updateSweep()
        speedbackgroundPaint.color = speedbackground
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initDraw()

        val roundAngle = getRoundAngle(speedometerWidth, speedometerRect.width())
        canvas.drawArc(
                speedometerRect, startDegree.toFloat() + roundAngle, endDegree.toFloat() - startDegree.toFloat() - roundAngle * 2f, false,
                speedbackgroundPaint
        )


        canvas.drawArc(
                speedometerRect, startDegree.toFloat() + roundAngle, endDegree.toFloat() - startDegree.toFloat() - roundAngle * 2f, false,
                speedometerPaint
        )
        textChangeListener?.onTextChangeListener(speedText.toString())
    }

    fun setOnTextChangeListener(listener: TextChangeListener) {
        textChangeListener = listener
    }

    interface TextChangeListener {
        fun onTextChangeListener(text: String)
    }

    override fun updateBackgroundBitmap() {
        val c = createBackgroundBitmapCanvas()
        initDraw()
        drawMarks(c)
        if (tickNumber > 0)
            drawTicks(c)
        else
            drawDefMinMaxSpeedPosition(c)
    }

    private fun updateSweep(): SweepGradient {

        val deepA = 255
        val deepB = 255
        val color1 = Color.argb(deepA, Color.red(speedometerDeepColor), Color.green(speedometerDeepColor), Color.blue(speedometerDeepColor))
        val color2 = Color.argb(deepB, Color.red(speedometerDeepColor), Color.green(speedometerDeepColor), Color.blue(speedometerDeepColor))
        val color3 = Color.argb(15, Color.red(speedometerColor), Color.green(speedometerColor), Color.blue(speedometerColor))
        val color4 = Color.argb(15, Color.red(speedometerColor), Color.green(speedometerColor), Color.blue(speedometerColor))
        val offsetColor = offsetSpeed.toFloat() * (endDegree - startDegree) / 360f

        val sweep = SweepGradient(
                size * 0.5f, size * 0.5f,
                intArrayOf(color1, color2, speedometerColor, color3,color4, color1),
                floatArrayOf(
                        0f,
                        offsetColor * 0.5f,
                        offsetColor,
                        offsetColor,
                        0.99f,
                        1f
                )
        )

        val matrix = Matrix()
        matrix.postRotate(startDegree.toFloat(), size * 0.5f, size * 0.5f)
        sweep.setLocalMatrix(matrix)
        return sweep
    }


    private fun updateRadial() {
        val color1 = Color.argb(160, Color.red(pointerColor), Color.green(pointerColor), Color.blue(pointerColor))
        val color2 = Color.argb(10, Color.red(pointerColor), Color.green(pointerColor), Color.blue(pointerColor))

        pointerBackPaint.shader = RadialGradient(
                size * 0.5f, dpTOpx(8f) + speedometerWidth * 0.5f + padding,
                dpTOpx(8f) + speedometerWidth * 0.5f,
                intArrayOf(color1 , color2), floatArrayOf(0.4f, 1f), Shader.TileMode.CLAMP
        )
    }
}
