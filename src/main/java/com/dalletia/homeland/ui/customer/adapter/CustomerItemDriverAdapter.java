/*
 * Binds one device row with its product name and model, serial number and icon, and opens
 * DeviceInfoActivity with that device when the row is tapped. isExpandy is fixed at construction
 * and picks one of two layouts. One shows expiration details driven by payment status, and the
 * other shows only the creation date. The icon path goes through Utils.getHttp before Glide loads
 * it.
 */
package com.dalletia.homeland.ui.customer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.ui.deviceinfo.DeviceInfoActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.NoDoubleClickListener;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CustomerItemDriverAdapter extends BaseQuickAdapter<CompanyEntity.OrgListDTO.DeviceListDTO, BaseViewHolder> {
    /**
     * 是否是到期排序查询
     */
    private boolean isExpandy;



    public CustomerItemDriverAdapter(List<CompanyEntity.OrgListDTO.DeviceListDTO> data, boolean isExpandy) {
        super(R.layout.item_fragment_customer_driver, data);
        this.isExpandy = isExpandy;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyEntity.OrgListDTO.DeviceListDTO item) {
        ImageView img_driver = helper.getView(R.id.img_driver);
        LinearLayout line_drive = helper.getView(R.id.line_drive);

        helper.setText(R.id.text_drive_name, item.getProductName() + " " + item.getDeviceModel());
        helper.setText(R.id.text_drive_serial_number, "序列号：" + item.getDeviceSerialNumber());
        if (isExpandy) {
            // Only a value longer than 10 characters is shown, cut to its first 10; a 19-character
            // timestamp keeps 10. Any other value leaves the date empty.
            if (!StringUtils.isTrimEmpty(item.getExpirationTime()) && item.getExpirationTime().length() > 10) {
                helper.setText(R.id.text_expiration_data, "到期时间：" + item.getExpirationTime().substring(0, 10));
            } else {
                helper.setText(R.id.text_expiration_data, "");
            }

            // For UNPAID, zero or fewer days remaining reads as expired: 0 gives "（已过期)" and 5
            // gives "（剩：5天)". PAIDUP replaces the date text with the settled label and empties
            // the days.
            if (item.getPayupStatus().equals(CompanyEntity.OrgListDTO.DeviceListDTO.UNPAID)){
                if (item.getDaysRemaining()<=0){
                    helper.setText(R.id.text_expiration_time, "（已过期)");
                }else {
                    helper.setText(R.id.text_expiration_time, "（剩：" + item.getDaysRemaining() + "天)");
                }

            }else if (item.getPayupStatus().equals(CompanyEntity.OrgListDTO.DeviceListDTO.PAIDUP)){
                helper.setText(R.id.text_expiration_data, "到期时间：已结清" );
                helper.setText(R.id.text_expiration_time, "");
            }


            // setGone shows a view when given true and hides it when given false. So the
            // expiration pair is shown and the creation date is hidden.
            helper.setGone(R.id.text_expiration_data, true);
            helper.setGone(R.id.text_expiration_time, true);
            helper.setGone(R.id.text_create_time, false);

        } else {
            // The creation date follows the same length rule as the expiration date, keeping the
            // first 10 of more than 10 characters. When it is shown, the expiration views are
            // hidden; otherwise only the creation view is hidden.
            if (!StringUtils.isTrimEmpty(item.getCreateTime()) && item.getCreateTime().length() > 10) {
                helper.setText(R.id.text_create_time, "创建时间：" + item.getCreateTime().substring(0, 10));
                helper.setGone(R.id.text_create_time, true);
                helper.setGone(R.id.text_expiration_data, false);
                helper.setGone(R.id.text_expiration_time, false);
            } else {
                helper.setGone(R.id.text_create_time, false);
            }
        }

        line_drive.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开启详情页
                Intent intent = new Intent(mContext, DeviceInfoActivity.class);
                Bundle bundle = new Bundle();
                // The device is passed as a Serializable under the key "item", so the detail
                // screen must read it back with that key.
                bundle.putSerializable("item", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Glide keeps both the source and the transformed image in its disk cache and shows
        // ic_driver until the load finishes.
        Glide.with(mContext).load(StringUtils.getString(Utils.getHttp(item.getProductIcon())))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_driver)
                .into(img_driver);
    }
}
