package com.garsarix.xywf.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of four segments, Poor / Fair / Good / Excellent from left to right. setCurIndex(i) colours the segments
 * 0..i in the colour of level i; -1 (no network) leaves them all grey.
 */
public class RHorizontalProgressBar extends View {

    private static final int SEGMENTS = 4;
    private static final int[] LEVEL_COLORS = {
            Color.parseColor("#E53935"), Color.parseColor("#FB8C00"), Color.parseColor("#7CB342"), Color.parseColor("#1E88E5")};
    private static final int EMPTY_COLOR = Color.parseColor("#E0E0E0");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCurIndex = -1;

    public RHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurIndex(int curIndex) {
        mCurIndex = Math.max(-1, Math.min(SEGMENTS - 1, curIndex));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 4 * getResources().getDisplayMetrics().density;
        float segmentWidth = (getWidth() - gap * (SEGMENTS - 1)) / SEGMENTS;
        float radius = getHeight() / 2f;
        for (int i = 0; i < SEGMENTS; i++) {
            float left = i * (segmentWidth + gap);
            mRect.set(left, 0, left + segmentWidth, getHeight());
            mPaint.setColor(i <= mCurIndex ? LEVEL_COLORS[mCurIndex] : EMPTY_COLOR);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
