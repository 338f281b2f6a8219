/*
 * Binds filter choices held as maps, each shown by its "name" entry, and marks one row as
 * selected. ischeck holds the selected layout position. The selected row hides the button and
 * shows the check panel with a white title, while every other row shows the button in app colors.
 * Button clicks go to the adapter's child-click listener, and the caller must change ischeck and
 * refresh rows to move the mark.
 */
package com.dalletia.homeland.ui.customer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StringUtils;

import soup.neumorphism.NeumorphButton;

/**
 * 查询
 */
public class CustomerFilterCategoryAdapter extends BaseQuickAdapter<Map, BaseViewHolder> {
    public CustomerFilterCategoryAdapter(List<Map> data) {
        super(R.layout.pop_fragment_filter_category, data);
    }

    /**
     * Compared with each row's layout position; the starting -1 matches no row.
     */
    public int ischeck = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Map item) {
        NeumorphButton btnFilterText = helper.getView(R.id.btn_filter_text);
        RelativeLayout relat_check = helper.getView(R.id.relat_check);
        TextView textView = helper.getView(R.id.tv_title);
        if (ischeck == helper.getLayoutPosition()) {
            relat_check.setVisibility(View.VISIBLE);
            btnFilterText.setVisibility(View.GONE);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            relat_check.setVisibility(View.GONE);
            btnFilterText.setVisibility(View.VISIBLE);
            btnFilterText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.npwhite));
            btnFilterText.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue_text));
        }
        // Registered on every bind so button taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_filter_text);
        // Both views get the same name, so the row reads the same whether or not it is selected.
        helper.setText(R.id.btn_filter_text, StringUtils.getString(item.get("name")));
        helper.setText(R.id.tv_title, StringUtils.getString(item.get("name")));


    }
}
