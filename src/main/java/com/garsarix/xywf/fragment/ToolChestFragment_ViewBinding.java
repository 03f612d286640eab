package com.garsarix.xywf.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class ToolChestFragment_ViewBinding implements Unbinder {
    private ToolChestFragment target;

    public ToolChestFragment_ViewBinding(ToolChestFragment target, View source) {
        this.target = target;

        target.toolList = Utils.findRequiredViewAsType(source, R.id.tool_entry_list, StringFog.decrypt(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToolChestFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
        this.target = null;

        target.toolList = null;
    }
}
