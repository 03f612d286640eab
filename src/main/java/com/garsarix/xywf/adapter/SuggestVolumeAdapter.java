package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.VolumeMaxButtonUiModel;
import com.garsarix.xywf.model.VolumeSuggestUiModel;
import com.garsarix.xywf.model.VolumeUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Volume presets and the max-volume button. A preset click posts 10011 with (its volume, the highest volume 100),
 * the button posts 10012.
 */
public class SuggestVolumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SUGGEST = 0;
    private static final int TYPE_MAX_BUTTON = 1;
    private static final int MAX_VOLUME = 100;

    private List<VolumeUiModel> uiModels;

    public SuggestVolumeAdapter(List<VolumeUiModel> uiModels) {
        this.uiModels = uiModels;
    }

    /**
     * Shows the max-volume button's new label.
     */
    public void updateVolumeButton() {
        for (int i = 0; i < uiModels.size(); i++) {
            if (uiModels.get(i) instanceof VolumeMaxButtonUiModel) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return uiModels.get(position) instanceof VolumeMaxButtonUiModel ? TYPE_MAX_BUTTON : TYPE_SUGGEST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MAX_BUTTON) {
            return new MaxButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_volume_max_button, parent, false));
        }
        return new SuggestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_volume_suggest, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VolumeUiModel uiModel = uiModels.get(position);
        if (holder instanceof SuggestViewHolder) {
            VolumeSuggestUiModel suggest = (VolumeSuggestUiModel) uiModel;
            SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
            suggestHolder.icon.setImageResource(suggest.getIcon());
            suggestHolder.title.setText(suggest.getTitle());
            suggestHolder.volume.setText(suggest.getVolume() + "%");
            suggestHolder.itemView.setOnClickListener(v ->
                    EventBus.getDefault().post(new EventBusMessage<>(EventType.VOLUME_SUGGEST_ITEM_CLICK, new Pair<>(suggest.getVolume(), MAX_VOLUME))));
        } else {
            MaxButtonViewHolder buttonHolder = (MaxButtonViewHolder) holder;
            buttonHolder.button.setText(((VolumeMaxButtonUiModel) uiModel).getButtonStatus());
            buttonHolder.button.setOnClickListener(v ->
                    EventBus.getDefault().post(new EventBusMessage<>(EventType.VOLUME_MAX_ITEM_CLICK, new Pair<>(MAX_VOLUME, MAX_VOLUME))));
        }
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }

    class SuggestViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView volume;

        public SuggestViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.volume_suggest_icon);
            title = view.findViewById(R.id.volume_suggest_title);
            volume = view.findViewById(R.id.volume_suggest_value);
        }
    }

    class MaxButtonViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        public MaxButtonViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.volume_max_button);
        }
    }
}
