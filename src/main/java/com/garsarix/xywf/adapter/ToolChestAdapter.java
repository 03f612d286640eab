package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.ToolChestUIModel;
import com.garsarix.xywf.model.ToolUIModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeSize;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Sections of the tools tab: deep tools (1001) and common tools (1004), each a title over its tool tiles, and the
 * ad slot (1002). A tile shows a red dot while its tool is new today; a click posts 9001 with (its type, its section).
 */
public class ToolChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADS = 1002;

    private List<ToolChestUIModel> uiModels;

    public ToolChestAdapter(List<ToolChestUIModel> uiModels) {
        this.uiModels = uiModels;
    }

    public void setData(List<ToolChestUIModel> uiModels, int changedPos) {
        this.uiModels = uiModels;
        notifyItemChanged(changedPos);
    }

    @Override
    public int getItemViewType(int position) {
        return uiModels.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            return new AdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_chest_ads, parent, false));
        }
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tool_chest, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolChestUIModel uiModel = uiModels.get(position);
        if (holder instanceof AdsViewHolder) {
            new FAdsNative().show(holder.itemView.getContext(), StringFog.decrypt(""), FAdsNativeSize.NATIVE_375x255, ((AdsViewHolder) holder).adsLayout);
            return;
        }
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.title.setText(uiModel.getTitle());
        sectionHolder.tools.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (ToolUIModel tool : uiModel.getToolUIModels()) {
            View toolView = inflater.inflate(R.layout.adapter_tool_item, sectionHolder.tools, false);
            ((ImageView) toolView.findViewById(R.id.tool_icon)).setImageResource(tool.getIcon());
            ((TextView) toolView.findViewById(R.id.tool_name)).setText(tool.getName());
            ((TextView) toolView.findViewById(R.id.tool_desc)).setText(tool.getDesc());
            toolView.findViewById(R.id.tool_red_dot).setVisibility(tool.isTodayFirst() ? View.VISIBLE : View.GONE);
            toolView.setOnClickListener(v -> EventBus.getDefault().post(new EventBusMessage<>(EventType.TOOL_ITEM_CLICK, new Pair<>(tool.getClickType(), position))));
            sectionHolder.tools.addView(toolView);
        }
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout tools;

        public SectionViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tool_chest_title);
            tools = view.findViewById(R.id.tool_chest_items);
        }
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adsLayout;

        public AdsViewHolder(View view) {
            super(view);
            adsLayout = view.findViewById(R.id.tool_chest_ads);
        }
    }
}
