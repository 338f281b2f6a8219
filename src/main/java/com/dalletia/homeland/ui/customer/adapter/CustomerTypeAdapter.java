/*
 * Shows organization types as tiles, each with its name, an icon and a background. A blank icon
 * falls back to the bundled "all" icon. The tile whose adapter position equals ischeck gets the
 * checked background and white text, and every other tile gets the plain background and black
 * text.
 */
package com.dalletia.homeland.ui.customer.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.entity.OrgTypeEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CustomerTypeAdapter extends BaseQuickAdapter<OrgTypeEntity, BaseViewHolder> {
    public CustomerTypeAdapter(@Nullable List<OrgTypeEntity> data) {
        super(R.layout.item_type_customer, data);
    }

    /**
     * Adapter position of the highlighted tile; the default 0 highlights the first tile. Setting
     * this field redraws nothing by itself, because tiles only repaint when they are bound again.
     */
    public int ischeck=0;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrgTypeEntity item) {

        helper.setText(R.id.text_type,StringUtils.getString(item.getOrgTypeName()));

        ImageView typeImg = helper.getView(R.id.type_img);
        ImageView imgBg = helper.getView(R.id.img_bg);



        if (StringUtils.isTrimEmpty(item.getIcon())){

            Glide.with(mContext).load(R.mipmap.ic_type_all).into(typeImg);

        }else {

            Glide.with(mContext).load(StringUtils.getString(Utils.getHttp(StringUtils.getString(item.getIcon())))).into(typeImg);

        }



        // For example, with ischeck = 2 only the third tile is checked. Both branches set the
        // image and the text colour, so a recycled tile never keeps the look of its previous row.
        if (helper.getAdapterPosition() == ischeck){

            Glide.with(mContext).load(R.mipmap.ic_item_type_checked).into(imgBg);

            helper.setTextColor(R.id.text_type, ContextCompat.getColor(mContext,R.color.white));

        }else {

            Glide.with(mContext).load(R.mipmap.ic_item_type).into(imgBg);

            helper.setTextColor(R.id.text_type, ContextCompat.getColor(mContext,R.color.text_black));

        }




    }
}
