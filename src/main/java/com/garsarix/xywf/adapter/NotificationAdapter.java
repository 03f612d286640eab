package com.garsarix.xywf.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of the intercepted notifications: the posting app's icon, title, text and time.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NotificationUIModel> mList = new ArrayList<>();

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<NotificationUIModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationUIModel data = mList.get(position);
        if (holder instanceof ViewHolder) {
            try {
                ((ViewHolder) holder).icon.setImageDrawable(context.getPackageManager().getApplicationIcon(data.getPkg()));
            } catch (PackageManager.NameNotFoundException e) {
                // not an installed app (the sample rows): the icon is one of ours
                ((ViewHolder) holder).icon.setImageResource(data.getIcon());
            }
            ((ViewHolder) holder).title.setText(data.getTitle());
            ((ViewHolder) holder).text.setText(data.getText());
            ((ViewHolder) holder).time.setText(DateFormat.getTimeFormat(context).format(new Date(data.getTime())));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView text;
        TextView time;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.notification_icon);
            title = view.findViewById(R.id.notification_title);
            text = view.findViewById(R.id.notification_text_content);
            time = view.findViewById(R.id.notification_time);
        }
    }
}
