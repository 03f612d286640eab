package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.holder.ImScanningItemViewHolder;
import com.garsarix.xywf.model.DeepCleanUiModel;

import java.util.List;

public class DeepCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<DeepCleanUiModel> deepCleanUiModels;
    private final BaseActivity activity;

    public DeepCleanAdapter(@NonNull final BaseActivity activity, List<DeepCleanUiModel> deepCleanUiModels) {
        setHasStableIds(true);
        this.activity = activity;
        this.deepCleanUiModels = deepCleanUiModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImScanningItemViewHolder(activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.im_scan_item_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean notLast = position != 4;
        ((ImScanningItemViewHolder) holder).onBind(deepCleanUiModels.get(position), notLast);
    }

    @Override
    public int getItemCount() {
        return deepCleanUiModels.size();
    }

    @Override
    public long getItemId(int position) {
        return deepCleanUiModels.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
