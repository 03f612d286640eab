package com.garsarix.xywf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.TikTokUIModel;

import java.util.List;

/**
 * The categories of a short-video cleaner: title, size, and a spinner while scanning (status 0) or a check once
 * done (status 1).
 */
public class TikTokAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<TikTokUIModel> mList;

    public TikTokAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<TikTokUIModel> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_tiktok, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TikTokUIModel data = mList.get(position);
        if (holder instanceof ViewHolder) {
            boolean done = data.getStatus() == 1;
            ((ViewHolder) holder).title.setText(data.getText());
            ((ViewHolder) holder).size.setText(data.getMb());
            ((ViewHolder) holder).progress.setVisibility(done ? View.GONE : View.VISIBLE);
            ((ViewHolder) holder).done.setVisibility(done ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView size;
        ProgressBar progress;
        ImageView done;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tiktok_title);
            size = view.findViewById(R.id.tiktok_size);
            progress = view.findViewById(R.id.tiktok_progress);
            done = view.findViewById(R.id.tiktok_done);
        }
    }
}
