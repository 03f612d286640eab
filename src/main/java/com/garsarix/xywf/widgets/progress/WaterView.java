package com.garsarix.xywf.widgets.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.garsarix.xywf.R;

/**
 * A round gauge filled with water up to keepPercent (0..1), its surface a moving wave.
 */
public class WaterView extends View {

    private final Paint mWaterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mCirclePath = new Path();
    private float mKeepPercent;
    private float mWaveOffset;
    private ValueAnimator mWaveAnimator;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWaterPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mWaterPaint.setAlpha(160);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setKeepPercent(float keepPercent) {
        mKeepPercent = Math.max(0f, Math.min(1f, keepPercent));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mWaveAnimator = ValueAnimator.ofFloat(0f, 1f);
        mWaveAnimator.setDuration(1500);
        mWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaveAnimator.setInterpolator(new LinearInterpolator());
        mWaveAnimator.addUpdateListener(animation -> {
            mWaveOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
            mWaveAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2f - mBorderPaint.getStrokeWidth();
        float cx = width / 2f;
        float cy = height / 2f;

        mCirclePath.reset();
        mCirclePath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mCirclePath);

        float level = cy + radius - 2 * radius * mKeepPercent;
        float amplitude = mKeepPercent > 0f && mKeepPercent < 1f ? radius * 0.06f : 0f;
        float waveLength = 2 * radius;
        mWavePath.reset();
        mWavePath.moveTo(cx - radius - waveLength, level);
        for (float x = -waveLength; x <= 2 * radius + waveLength; x += 4) {
            double angle = 2 * Math.PI * (x / waveLength + mWaveOffset);
            mWavePath.lineTo(cx - radius + x, level + (float) (amplitude * Math.sin(angle)));
        }
        mWavePath.lineTo(cx + radius + waveLength, cy + radius);
        mWavePath.lineTo(cx - radius - waveLength, cy + radius);
        mWavePath.close();
        canvas.drawPath(mWavePath, mWaterPaint);
        canvas.restore();

        canvas.drawCircle(cx, cy, radius, mBorderPaint);
    }
}
