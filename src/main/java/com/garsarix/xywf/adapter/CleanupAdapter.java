package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.holder.CleanRectangleItemViewHolder;
import com.garsarix.xywf.holder.CleanSquareItemViewHolder;
import com.garsarix.xywf.holder.PictureCleanItemViewHolder;
import com.garsarix.xywf.model.CleanUpUiModel;

import java.util.List;

public class CleanupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CleanUpUiModel> cleanUpUiModels;
    private final String cleanType;

    public CleanupAdapter(List<CleanUpUiModel> cleanUpUiModels, String cleanType) {
        this.cleanUpUiModels = cleanUpUiModels;
        this.cleanType = cleanType;
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case ItemType.TYPE_SQUARE:
                viewHolder = new CleanSquareItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_square_item_holder, parent, false), cleanType);
                break;
            case ItemType.TYPE_RECTANGLE:
                viewHolder = new CleanRectangleItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_rectangle_item_holder, parent, false), cleanType);
                break;
            case ItemType.TYPE_PIC:
                viewHolder = new PictureCleanItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_square_item_holder, parent, false));
                break;
            default:
                throw new IllegalArgumentException(StringFog.decrypt("") + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CleanSquareItemViewHolder) {
            ((CleanSquareItemViewHolder) holder).onBind(cleanUpUiModels.get(position));
        }

        if (holder instanceof CleanRectangleItemViewHolder) {
            boolean isLast = position == getItemCount() - 1;
            ((CleanRectangleItemViewHolder) holder).onBind(cleanUpUiModels.get(position), !isLast);
        }

        if (holder instanceof PictureCleanItemViewHolder) {
            ((PictureCleanItemViewHolder) holder).onBind(cleanUpUiModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (cleanType.equals(StringFog.decrypt(""))
                || cleanType.equals(StringFog.decrypt(""))
                || cleanType.equals(StringFog.decrypt(""))) {
            return ItemType.TYPE_SQUARE;
        }
        if (cleanType.equals(StringFog.decrypt(""))
                || cleanType.equals(StringFog.decrypt(""))) {
            return ItemType.TYPE_RECTANGLE;
        }
        if (cleanType.equals(StringFog.decrypt(""))) {
            return ItemType.TYPE_PIC;
        }
        // unknown clean types map to no item type
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return cleanUpUiModels.get(position).hashCode();
    }


    @Override
    public int getItemCount() {
        return cleanUpUiModels.size();
    }

    public void notifyDataSetChanged(List<CleanUpUiModel> cleanUpUiModels) {
        this.cleanUpUiModels = cleanUpUiModels;
        notifyDataSetChanged();
    }

    static class ItemType {
        public static final int TYPE_SQUARE = 1;
        public static final int TYPE_RECTANGLE = 2;
        public static final int TYPE_PIC = 3;
    }
}
