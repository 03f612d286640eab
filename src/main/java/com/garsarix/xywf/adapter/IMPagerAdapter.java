package com.garsarix.xywf.adapter;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.IMCleanFragment;
import com.garsarix.xywf.fragment.QQCleanFragment;
import com.garsarix.xywf.fragment.WXCleanFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class IMPagerAdapter extends FragmentPagerAdapter {

    public static final int WX = 0;
    public static final int QQ = 1;

    @IntDef({WX, QQ})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface IMTypeDef {
    }

    int tabCount, imType;
    String cleanType;

    public IMPagerAdapter(FragmentManager supportFragmentManager, int tabCount, @IMTypeDef int imType, String cleanType) {
        super(supportFragmentManager);
        this.tabCount = tabCount;
        this.imType = imType;
        this.cleanType = cleanType;
    }

    @Override
    public IMCleanFragment getItem(int position) {
        switch (imType) {
            case WX:
                return new WXCleanFragment(cleanType, position);
            case QQ:
                return new QQCleanFragment(cleanType, position);
            default:
                throw new IllegalArgumentException(StringFog.decrypt("") + imType + StringFog.decrypt(""));
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
