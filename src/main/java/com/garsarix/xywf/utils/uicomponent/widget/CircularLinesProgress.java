package com.garsarix.xywf.utils.uicomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garsarix.xywf.R;

/**
 * A ring of short radial lines; the first progress % of them (clockwise from the top) are drawn in the accent colour.
 */
public class CircularLinesProgress extends View {

    private static final int LINE_COUNT = 60;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mProgressColor;
    private final int mTrackColor;
    private int mCurrentProgress;

    public CircularLinesProgress(Context context) {
        this(context, null);
    }

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularLinesProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mTrackColor = ContextCompat.getColor(context, R.color.tab_unselect);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setCurrentProgress(int progress) {
        mCurrentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy) - mPaint.getStrokeWidth();
        float inner = outer * 0.82f;
        int active = Math.round(LINE_COUNT * mCurrentProgress / 100f);
        for (int i = 0; i < LINE_COUNT; i++) {
            mPaint.setColor(i < active ? mProgressColor : mTrackColor);
            canvas.save();
            canvas.rotate(360f * i / LINE_COUNT, cx, cy);
            canvas.drawLine(cx, cy - outer, cx, cy - inner, mPaint);
            canvas.restore();
        }
    }
}
