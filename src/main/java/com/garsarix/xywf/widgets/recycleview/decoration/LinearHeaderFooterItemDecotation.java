package com.garsarix.xywf.widgets.recycleview.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the theme's list divider after each row of a linear list, except after the last row and
 * around the headerFooterCount[0] first and headerFooterCount[1] last rows.
 */
public class LinearHeaderFooterItemDecotation extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;
    private final int[] mHeaderFooterCount;

    public LinearHeaderFooterItemDecotation(Context context, int orientation, int[] headerFooterCount) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mHeaderFooterCount = headerFooterCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean noGap = mDivider == null
                || position < mHeaderFooterCount[0]
                || position >= count - mHeaderFooterCount[1]
                || position == count - 1;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, noGap ? 0 : mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, noGap ? 0 : mDivider.getIntrinsicWidth(), 0);
        }
    }
}
