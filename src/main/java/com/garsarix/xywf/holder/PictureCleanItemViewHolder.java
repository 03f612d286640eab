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
 * Grid cell of the picture clean: the picture and its check box; a tap selects or unselects it. The cell's content
 * is inflated into clean_square_item_holder.
 */
public class PictureCleanItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView picture;
    private final ImageView check;

    public PictureCleanItemViewHolder(View view) {
        super(view);
        LayoutInflater.from(view.getContext()).inflate(R.layout.clean_square_item_content, (ViewGroup) view, true);
        picture = view.findViewById(R.id.clean_item_thumbnail);
        check = view.findViewById(R.id.clean_item_check);
    }

    public void onBind(CleanUpUiModel model) {
        Glide.with(picture).load(new File(model.getPath())).centerCrop().into(picture);
        check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        itemView.setOnClickListener(v -> {
            model.setSelected(!model.isSelected());
            check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        });
    }
}
