// Stand-in for SpeedView's components.indicators.Indicator: the needle of a Speedometer, drawn from the
// gauge's centre towards the degree of the current speed.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Indicator {

    protected final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float width;

    protected Indicator(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        width = dpTOpx(12f);
        indicatorPaint.setColor(0xFF2196F3);
    }

    public float dpTOpx(float dp) {
        return dp * density;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        indicatorPaint.setColor(color);
    }

    // degree: 0 points right, angles grow clockwise (as in Canvas.drawArc).
    public abstract void draw(Canvas canvas, float centerX, float centerY, float length, float degree);
}
