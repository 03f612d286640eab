// Stand-in for SpeedView's Speedometer: an abstract round gauge View from 0 to 100 Mbps over 135..405 degrees.
// It draws, from its background bitmap, a filled background circle plus whatever its subclass's
// updateBackgroundBitmap() adds with drawMarks / drawTicks / drawDefMinMaxSpeedPosition; on top, the indicator
// and the speed text with its unit. Nothing in the app sets the speed (no speedTo / setSpeedAt), so the gauge
// shows its minimum. Layout attributes are not read here (SimplePointerSpeedometer reads the app's own styleable).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Style;
import com.github.anastr.speedviewlib.components.indicators.Indicator;
import com.github.anastr.speedviewlib.components.indicators.SpindleIndicator;

import java.util.Locale;

public abstract class Speedometer extends View {

    private static final float MIN_SPEED = 0f;
    private static final float MAX_SPEED = 100f;
    private static final String UNIT = "Mbps";
    private static final int START_DEGREE = 135;
    private static final int END_DEGREE = 405;
    private static final int TICK_NUMBER = 5;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float speedometerWidth;
    private int marksNumber;
    private float marksPadding;
    private Style markStyle = Style.BUTT;
    private float markHeight;
    private float markWidth;
    private Indicator indicator;
    private Bitmap backgroundBitmap;
    private int size;

    public Speedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        speedometerWidth = dpTOpx(30f);
        markHeight = dpTOpx(9f);
        markWidth = dpTOpx(3f);
        circlePaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dpTOpx(10f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        speedTextPaint.setColor(Color.BLACK);
        speedTextPaint.setTextSize(dpTOpx(18f));
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setColor(Color.BLACK);
        unitTextPaint.setTextSize(dpTOpx(15f));
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        indicator = new SpindleIndicator(context);
        defaultGaugeValues();
        defaultSpeedometerValues();
    }

    // Set the gauge's text and width defaults; called from the constructor, before the subclass's fields exist.
    protected abstract void defaultGaugeValues();

    // Set the marks, indicator and background defaults; called from the constructor after defaultGaugeValues().
    protected abstract void defaultSpeedometerValues();

    // Redraw the background bitmap: start with createBackgroundBitmapCanvas() and draw on the canvas it gives.
    protected abstract void updateBackgroundBitmap();

    public float dpTOpx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    // The side of the square the gauge is drawn in.
    public int getSize() {
        return size;
    }

    // The largest of the view's four paddings.
    public int getPadding() {
        return Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
    }

    public int getStartDegree() {
        return START_DEGREE;
    }

    public int getEndDegree() {
        return END_DEGREE;
    }

    public int getTickNumber() {
        return TICK_NUMBER;
    }

    // Where the current speed lies between the minimum (0) and the maximum (1).
    public float getOffsetSpeed() {
        return (getSpeed() - MIN_SPEED) / (MAX_SPEED - MIN_SPEED);
    }

    public String getSpeedText() {
        return formatSpeed(getSpeed());
    }

    public float getSpeedometerWidth() {
        return speedometerWidth;
    }

    public void setSpeedometerWidth(float speedometerWidth) {
        this.speedometerWidth = speedometerWidth;
        invalidateGauge();
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        invalidateGauge();
    }

    public void setSpeedTextColor(int speedTextColor) {
        speedTextPaint.setColor(speedTextColor);
        invalidateGauge();
    }

    public void setUnitTextColor(int unitTextColor) {
        unitTextPaint.setColor(unitTextColor);
        invalidateGauge();
    }

    public void setSpeedTextSize(float speedTextSize) {
        speedTextPaint.setTextSize(speedTextSize);
        invalidateGauge();
    }

    public void setUnitTextSize(float unitTextSize) {
        unitTextPaint.setTextSize(unitTextSize);
        invalidateGauge();
    }

    public void setSpeedTextTypeface(Typeface typeface) {
        speedTextPaint.setTypeface(typeface);
        unitTextPaint.setTypeface(typeface);
        invalidateGauge();
    }

    // The number of marks between the start and the end of the gauge.
    public void setMarksNumber(int marksNumber) {
        this.marksNumber = marksNumber;
        invalidateGauge();
    }

    // How far the marks sit inside the gauge's edge.
    public void setMarksPadding(float marksPadding) {
        this.marksPadding = marksPadding;
        invalidateGauge();
    }

    public void setMarkStyle(Style markStyle) {
        this.markStyle = markStyle;
        invalidateGauge();
    }

    public void setMarkHeight(float markHeight) {
        this.markHeight = markHeight;
        invalidateGauge();
    }

    public void setMarkWidth(float markWidth) {
        this.markWidth = markWidth;
        invalidateGauge();
    }

    public void setBackgroundCircleColor(int backgroundCircleColor) {
        circlePaint.setColor(backgroundCircleColor);
        invalidateGauge();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        invalidateGauge();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size = Math.min(w, h);
        updateBackgroundBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, null);
        }
        float center = size * 0.5f;
        if (indicator != null) {
            float length = Math.max(0f, center - getPadding() - marksPadding - markHeight);
            indicator.draw(canvas, center, center, length, degreeAt(getOffsetSpeed()));
        }
        float speedBaseline = center + size * 0.25f;
        canvas.drawText(getSpeedText(), center, speedBaseline, speedTextPaint);
        canvas.drawText(UNIT, center, speedBaseline + unitTextPaint.getTextSize() + dpTOpx(2f), unitTextPaint);
    }

    // A new background bitmap the size of the gauge, holding the background circle.
    protected Canvas createBackgroundBitmapCanvas() {
        int side = Math.max(size, 1);
        backgroundBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        float center = size * 0.5f;
        float radius = center - getPadding();
        if (radius > 0f) {
            canvas.drawCircle(center, center, radius, circlePaint);
        }
        return canvas;
    }

    protected void drawMarks(Canvas canvas) {
        if (marksNumber <= 0) {
            return;
        }
        markPaint.setColor(textPaint.getColor());
        markPaint.setStrokeWidth(markWidth);
        markPaint.setStrokeCap(markStyle.paintCap);
        float center = size * 0.5f;
        float top = getPadding() + marksPadding;
        float step = (END_DEGREE - START_DEGREE) / (float) (marksNumber + 1);
        for (int i = 1; i <= marksNumber; i++) {
            canvas.save();
            canvas.rotate(START_DEGREE + step * i + 90f, center, center);
            canvas.drawLine(center, top, center, top + markHeight, markPaint);
            canvas.restore();
        }
    }

    // The speed values of getTickNumber() evenly spaced ticks, from the start to the end of the gauge.
    protected void drawTicks(Canvas canvas) {
        int ticks = getTickNumber();
        for (int i = 0; i < ticks; i++) {
            float offset = ticks == 1 ? 0f : i / (float) (ticks - 1);
            drawSpeedLabel(canvas, MIN_SPEED + offset * (MAX_SPEED - MIN_SPEED), degreeAt(offset));
        }
    }

    // The minimum speed at the start of the gauge and the maximum at its end.
    protected void drawDefMinMaxSpeedPosition(Canvas canvas) {
        drawSpeedLabel(canvas, MIN_SPEED, START_DEGREE);
        drawSpeedLabel(canvas, MAX_SPEED, END_DEGREE);
    }

    private void drawSpeedLabel(Canvas canvas, float speed, float degree) {
        float center = size * 0.5f;
        float radius = Math.max(0f, center - getPadding() - marksPadding - markHeight - textPaint.getTextSize());
        double angle = Math.toRadians(degree);
        float x = center + (float) (radius * Math.cos(angle));
        float y = center + (float) (radius * Math.sin(angle)) - (textPaint.descent() + textPaint.ascent()) * 0.5f;
        canvas.drawText(formatSpeed(speed), x, y, textPaint);
    }

    private float degreeAt(float offset) {
        return START_DEGREE + offset * (END_DEGREE - START_DEGREE);
    }

    // Nothing in the app sets the speed, so it stays at the minimum.
    private float getSpeed() {
        return MIN_SPEED;
    }

    private static String formatSpeed(float speed) {
        return String.format(Locale.US, "%.0f", speed);
    }

    private void invalidateGauge() {
        if (isAttachedToWindow() && size > 0) {
            updateBackgroundBitmap();
            invalidate();
        }
    }
}
