/*
 * Binds each FuncBean to an item_func row: the icon field as a drawable resource and the name as
 * the row text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannotor.qiushuo.R;

import bean.FuncBean;

/**
 * Menu rows of the dialogs: each row's icon and name.
 */
public class FuncAdapter extends BaseQuickAdapter<FuncBean, BaseViewHolder> {

    public FuncAdapter() {
        super(R.layout.item_func);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FuncBean item) {
        // icon must be a drawable resource id, not a drawable.
        holder.setImageResource(R.id.ivIcon, item.icon);
        holder.setText(R.id.tvName, item.name);
    }
}
