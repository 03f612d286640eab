package com.garsarix.xywf.holder;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.garsarix.xywf.R;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.base.BaseViewHolder;
import com.garsarix.xywf.model.DeepCleanUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

/**
 * Category row of the WeChat / QQ scan page: its type and size. A tap posts 3001 (position, type), which opens the
 * category's clean page. The row's content is inflated into im_scan_item_holder.
 */
public class ImScanningItemViewHolder extends BaseViewHolder {

    private final TextView title;
    private final TextView size;
    private final View divider;

    public ImScanningItemViewHolder(BaseActivity activity, View view) {
        super(activity, view);
        LayoutInflater.from(view.getContext()).inflate(R.layout.im_scan_item_content, (ViewGroup) view, true);
        title = view.findViewById(R.id.im_scan_item_title);
        size = view.findViewById(R.id.im_scan_item_size);
        divider = view.findViewById(R.id.im_scan_item_divider);
    }

    public void onBind(DeepCleanUiModel model, boolean notLast) {
        title.setText(model.getType());
        size.setText(Formatter.formatShortFileSize(itemView.getContext(), model.getSize()));
        divider.setVisibility(notLast ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> EventBus.getDefault().post(
                new EventBusMessage<>(EventType.IM_ITEM_ACTION, new Pair<>(getAdapterPosition(), model.getType()))));
    }
}
