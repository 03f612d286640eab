package com.garsarix.xywf.widgets.recycleview;

import android.view.View;

public interface OnItemClickListener {
    /**
     * @param position the position in the adapter's data, header views not counted
     */
    void onItemClick(View view, int position);
}
