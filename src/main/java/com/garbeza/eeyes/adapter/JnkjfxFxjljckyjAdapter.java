/*
 * Binds each analysis-conclusion item to one card from the item_jnkjfx_fxjljckyj layout. It fills
 * an icon from the item's drawable resource id and two text views with the item's title and
 * content.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.JnkjfxFxjljckyjBean;

import java.util.List;

/**
 * 监测点综合分析：分析结论及建议卡片（图标、标题、带颜色的说明）
 */
public class JnkjfxFxjljckyjAdapter extends BaseQuickAdapter<JnkjfxFxjljckyjBean, BaseViewHolder> {

    public JnkjfxFxjljckyjAdapter(@Nullable List<JnkjfxFxjljckyjBean> data) {
        super(R.layout.item_jnkjfx_fxjljckyj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JnkjfxFxjljckyjBean item) {
        ImageView iconIv = helper.getView(R.id.iv_item_jnkjfx_fxjljckyj_icon);
        // The icon arrives as a resource id, so each bean chooses its own image.
        iconIv.setImageResource(item.getIvResorce());
        helper.setText(R.id.tv_item_jnkjfx_fxjljckyj_title, item.getTitle())
                .setText(R.id.tv_item_jnkjfx_fxjljckyj_content, item.getContent());
    }
}
