package com.garsarix.xywf.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeSize;

/**
 * The native ad row of the result page, shown in the scene of the finish type.
 */
public class FinishAdsViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout adsLayout;

    public FinishAdsViewHolder(View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(R.layout.finish_ads_content, (ViewGroup) itemView);
        adsLayout = itemView.findViewById(R.id.finish_ads_layout);
    }

    public void onBind(int position, String finishType) {
        new FAdsNative().show(itemView.getContext(), StringFog.decrypt(""), FAdsNativeSize.NATIVE_375x255, adsLayout, null, finishType);
    }
}
