package com.garsarix.xywf.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.SecurityEntryItemUiModel;
import com.garsarix.xywf.model.SecurityEntryUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeSize;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the security tab: permissions to repair and tools to use, each a title over its items, and the ad
 * slot. A click on an item posts 10021 with (its type, its section).
 */
public class SecurityEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SecurityEntryUiModel> uiModels = new ArrayList<>();

    public void notifyDataSetChanged(List<SecurityEntryUiModel> uiModels) {
        this.uiModels = uiModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return uiModels.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SecurityEntryUiModel.SecurityEntryType.ADS.ordinal()) {
            return new AdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_security_entry_ads, parent, false));
        }
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_security_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecurityEntryUiModel uiModel = uiModels.get(position);
        if (holder instanceof AdsViewHolder) {
            new FAdsNative().show(holder.itemView.getContext(), StringFog.decrypt(""), FAdsNativeSize.NATIVE_375x255, ((AdsViewHolder) holder).adsLayout);
            return;
        }
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.title.setText(uiModel.getTitle());
        sectionHolder.items.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (SecurityEntryItemUiModel item : uiModel.getItemUiModelList()) {
            View itemView = inflater.inflate(R.layout.adapter_security_entry_item, sectionHolder.items, false);
            ((ImageView) itemView.findViewById(R.id.security_item_icon)).setImageResource(item.getIconRes());
            ((TextView) itemView.findViewById(R.id.security_item_title)).setText(item.getTitle());
            ((TextView) itemView.findViewById(R.id.security_item_desc)).setText(highlight(item, ContextCompat.getColor(itemView.getContext(), R.color.red)));
            TextView button = itemView.findViewById(R.id.security_item_button);
            button.setText(item.getButton());
            View.OnClickListener click = v -> EventBus.getDefault().post(new EventBusMessage<>(EventType.SECURITY_SUGGEST_ITEM_CLICK, new Pair<>(item.getType(), position)));
            button.setOnClickListener(click);
            itemView.setOnClickListener(click);
            sectionHolder.items.addView(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }

    /**
     * The description with its highlighted span in the given colour (when the span lies in the text).
     */
    private CharSequence highlight(SecurityEntryItemUiModel item, int color) {
        SpannableString desc = new SpannableString(item.getDesc());
        if (item.getHighlightStart() < item.getHighlightEnd() && item.getHighlightEnd() <= desc.length()) {
            desc.setSpan(new ForegroundColorSpan(color), item.getHighlightStart(), item.getHighlightEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return desc;
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout items;

        public SectionViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.security_entry_title);
            items = view.findViewById(R.id.security_entry_items);
        }
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adsLayout;

        public AdsViewHolder(View view) {
            super(view);
            adsLayout = view.findViewById(R.id.security_entry_ads);
        }
    }
}
