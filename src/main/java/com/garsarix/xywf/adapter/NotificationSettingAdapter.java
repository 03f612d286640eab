package com.garsarix.xywf.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Installed apps in two sections: the white list (their notifications stay) and the intercepted apps (their
 * notifications are cleaned). An app's switch is on while it is intercepted; turning it off puts the app on the
 * white list NotificationUtil reads, turning it on takes it off, and the app moves to the other section.
 */
public class NotificationSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_APP = 1;

    private Context context;
    private List<AppFileModel> whiteList;
    private List<AppFileModel> blackList;

    public NotificationSettingAdapter(Context context, Pair<List<AppFileModel>, List<AppFileModel>> installPair) {
        this.context = context;
        this.whiteList = installPair.first;
        this.blackList = installPair.second;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 || position == whiteList.size() + 1 ? TYPE_TITLE : TYPE_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_setting_title, parent, false));
        }
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            boolean white = position == 0;
            ((TitleViewHolder) holder).title.setText(context.getString(white ? R.string.notification_setting_white_title : R.string.notification_setting_black_title,
                    white ? whiteList.size() : blackList.size()));
            return;
        }
        AppFileModel data = getApp(position);
        AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.icon.setImageDrawable(data.getIcon());
        appHolder.name.setText(data.getName());
        appHolder.intercept.setOnCheckedChangeListener(null);
        appHolder.intercept.setChecked(data.isSelect());
        appHolder.intercept.setOnCheckedChangeListener((buttonView, isChecked) -> setIntercept(data, isChecked));
    }

    @Override
    public int getItemCount() {
        return whiteList.size() + blackList.size() + 2;
    }

    private AppFileModel getApp(int position) {
        if (position <= whiteList.size()) {
            return whiteList.get(position - 1);
        }
        return blackList.get(position - whiteList.size() - 2);
    }

    private void setIntercept(AppFileModel model, boolean intercept) {
        model.setSelect(intercept);
        JSONArray white = new JSONArray();
        try {
            // the white-list key NotificationUtil.whiteList reads
            white = new JSONArray((String) SharePreferenceUtil.get(context, StringFog.decrypt(""), "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray edited = new JSONArray();
        for (int i = 0; i < white.length(); i++) {
            if (!model.getPkg().equals(white.opt(i))) {
                edited.put(white.opt(i));
            }
        }
        if (intercept) {
            whiteList.remove(model);
            blackList.add(0, model);
        } else {
            edited.put(model.getPkg());
            blackList.remove(model);
            whiteList.add(0, model);
        }
        SharePreferenceUtil.put(context, StringFog.decrypt(""), edited.toString());
        notifyDataSetChanged();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public TitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.notification_setting_title);
        }
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        CompoundButton intercept;

        public AppViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.notification_setting_icon);
            name = view.findViewById(R.id.notification_setting_name);
            intercept = view.findViewById(R.id.notification_setting_switch);
        }
    }
}
