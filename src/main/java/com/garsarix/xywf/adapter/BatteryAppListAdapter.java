package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.AppFileModel;

import java.util.List;

public class BatteryAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppFileModel> mList;

    public void setList(List<AppFileModel> mList) {
        this.mList = mList;
    }

    public List<AppFileModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_battery_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppFileModel data = mList.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).icon.setImageDrawable(data.getIcon());
            ((ViewHolder) holder).title.setText(data.getName());
            ((ViewHolder) holder).arrow.setImageResource(data.isSelect() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        ImageView arrow;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.more4_icon);
            title = view.findViewById(R.id.more4_title);
            arrow = view.findViewById(R.id.iv_arrow);
        }
    }
}
