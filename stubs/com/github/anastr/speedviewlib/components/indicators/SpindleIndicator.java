// Stand-in for SpeedView's components.indicators.SpindleIndicator: a spindle-shaped needle, widest near
// its base and pointed at its tip.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

public class SpindleIndicator extends Indicator {

    private final Path path = new Path();

    public SpindleIndicator(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas, float centerX, float centerY, float length, float degree) {
        float halfWidth = getWidth() * 0.5f;
        path.reset();
        path.moveTo(centerX, centerY + halfWidth);
        path.lineTo(centerX - halfWidth, centerY - length * 0.25f);
        path.lineTo(centerX, centerY - length);
        path.lineTo(centerX + halfWidth, centerY - length * 0.25f);
        path.close();
        canvas.save();
        canvas.rotate(degree + 90f, centerX, centerY);
        canvas.drawPath(path, indicatorPaint);
        canvas.restore();
    }
}
