package com.garsarix.xywf.holder;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.CleanUpUiModel;

import java.util.Date;

/**
 * List row of a clean page (downloads, voice messages): the file's name, size and date, and its check box; a tap
 * selects or unselects the file. The row's content is inflated into clean_rectangle_item_holder.
 */
public class CleanRectangleItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView name;
    private final TextView size;
    private final TextView date;
    private final ImageView check;
    private final View divider;

    /**
     * @param cleanType the page's clean type; every type shows its files the same way here
     */
    public CleanRectangleItemViewHolder(View view, String cleanType) {
        super(view);
        LayoutInflater.from(view.getContext()).inflate(R.layout.clean_rectangle_item_content, (ViewGroup) view, true);
        name = view.findViewById(R.id.clean_item_name);
        size = view.findViewById(R.id.clean_item_size);
        date = view.findViewById(R.id.clean_item_date);
        check = view.findViewById(R.id.clean_item_check);
        divider = view.findViewById(R.id.clean_item_divider);
    }

    public void onBind(CleanUpUiModel model, boolean showDivider) {
        name.setText(model.getName());
        size.setText(Formatter.formatShortFileSize(itemView.getContext(), model.getSize()));
        date.setText(DateFormat.getDateFormat(itemView.getContext()).format(new Date(model.getLastModified())));
        check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> {
            model.setSelected(!model.isSelected());
            check.setImageResource(model.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        });
    }
}
