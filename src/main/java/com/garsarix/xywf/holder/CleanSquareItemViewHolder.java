package com.garsarix.xywf.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsarix.xywf.R;
import com.garsarix.xywf.model.CleanUpUiModel;

import java.io.File;

/**
 * Grid cell of a clean page (images, videos, emoji): the file's thumbnail (a video's first frame) and its check
 * box; a tap selects or unselects the file. The cell's content is inflated into clean_square_item_holder.
 */
public class CleanSquareItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView thumbnail;
    private final ImageView check;

    /**
     * @param cleanType the page's clean type; every type shows its files the same way here
     */
    public CleanSquareItemViewHolder(View view, String cleanType) {
        super(view);
        LayoutInflater.from(view.getContext()).inflate(R.layout.clean_square_item_content, (ViewGroup) view, true);
        thumbnail = view.findViewById(R.id.clean_item_thumbnail);
        check = view.findViewById(R.id.clean_item_check);
    }

    public void onBind(CleanUpUiModel model) {
        Glide.with(thumbnail).load(new File(model.getPath())).centerCrop().into(thumbnail);
        check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        itemView.setOnClickListener(v -> {
            model.setSelected(!model.isSelected());
            check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        });
    }
}
