package com.garsarix.xywf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.file.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class More4weekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppFileModel> mList;

    public void setList(List<AppFileModel> mList) {
        this.mList = mList;
    }

    public List<AppFileModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more4week, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppFileModel data = mList.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).icon.setImageDrawable(data.getIcon());
            ((ViewHolder) holder).title.setText(data.getName());
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(""));
            final String date_install = dateFormat.format(new Date(data.getFirstInstall()));
            final String date_recent = dateFormat.format(new Date(data.getRecentUse()));
            ((ViewHolder) holder).first.setText(StringFog.decrypt("") + date_install);
            ((ViewHolder) holder).recent.setText(StringFog.decrypt("") + date_recent);
            ((ViewHolder) holder).size.setText(FileUtil.formatFileSize(data.getCache() + data.getData()).replace(StringFog.decrypt(""), ""));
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

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView title;
        TextView first;
        TextView recent;
        TextView size;
        ImageView arrow;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.more4_icon);
            title = view.findViewById(R.id.more4_title);
            first = view.findViewById(R.id.more4_first_install);
            recent = view.findViewById(R.id.more4_recent_time);
            size = view.findViewById(R.id.tv_size);
            arrow = view.findViewById(R.id.iv_arrow);
        }
    }
}
