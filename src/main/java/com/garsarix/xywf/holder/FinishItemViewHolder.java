package com.garsarix.xywf.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.FinishItemModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

/**
 * A suggested next tool on the result page: icon, title, text and button. A click posts 10033 with the tool's type,
 * which FinishActivity opens.
 */
public class FinishItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private TextView title;
    private TextView content;
    private TextView button;

    public FinishItemViewHolder(View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(R.layout.finish_item_content, (ViewGroup) itemView);
        icon = itemView.findViewById(R.id.finish_item_icon);
        title = itemView.findViewById(R.id.finish_item_title);
        content = itemView.findViewById(R.id.finish_item_content);
        button = itemView.findViewById(R.id.finish_item_button);
    }

    public void onBind(FinishItemModel model) {
        icon.setImageResource(model.getSecurityImageRes());
        title.setText(model.getSecurityTitle());
        content.setText(model.getSecurityContent());
        button.setText(model.getButtonText());
        View.OnClickListener click = v -> EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ITEM_CLICK, new Pair<>(model.getSecurityEntryItemType(), getAdapterPosition())));
        button.setOnClickListener(click);
        itemView.setOnClickListener(click);
    }
}
