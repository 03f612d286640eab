package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.holder.FinishAdsViewHolder;
import com.garsarix.xywf.holder.FinishItemViewHolder;
import com.garsarix.xywf.model.FinishItemModel;

import java.util.List;

public class FinishItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FinishItemModel> uiModels;
    private String finishType;

    private final int NORMAL_TAG = 2000;
    private final int ADS_TAG = 2010;

    public FinishItemAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case NORMAL_TAG:
                holder = new FinishItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.finish_item_vertical_view, parent, false));
                break;
            case ADS_TAG:
                holder = new FinishAdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_finish_footer, parent, false));
                break;

            default:
                throw new IllegalArgumentException(viewType + StringFog.decrypt(""));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FinishItemViewHolder) {
            ((FinishItemViewHolder) holder).onBind(uiModels.get(position));
        }

        if (holder instanceof FinishAdsViewHolder) {
            ((FinishAdsViewHolder) holder).onBind(position, finishType);
        }
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return StringFog.decrypt("").equals(uiModels.get(position).getSecurityEntryItemType()) ? ADS_TAG : NORMAL_TAG;
    }

    public void updateData(List<FinishItemModel> uiModels, String finishType) {
        this.uiModels = uiModels;
        this.finishType = finishType;
        notifyDataSetChanged();
    }
}
