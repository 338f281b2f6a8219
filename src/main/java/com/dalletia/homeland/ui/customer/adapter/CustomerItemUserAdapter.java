/*
 * Binds one user row in a list: the avatar loads through Glide with a square user placeholder, the
 * real name and phone number are set as text, and the call button opens the phone dialer filled in
 * with that row's number. DeviceInfoActivity uses it to list an organization's users.
 */
package com.dalletia.homeland.ui.customer.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.entity.CompanyEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CustomerItemUserAdapter extends BaseQuickAdapter<CompanyEntity.OrgListDTO.User, BaseViewHolder> {

    public boolean loadMore = false;

    public CustomerItemUserAdapter(@Nullable List<CompanyEntity.OrgListDTO.User> data) {
        super(R.layout.item_fragment_customer_user, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyEntity.OrgListDTO.User item) {
        //获取每项布局文件中的控件
        ImageView imgUser =  helper.getView(R.id.img_user);
        TextView textCallPhone = helper.getView(R.id.text_call_phone);
        // A blank avatar skips the Glide load and shows the placeholder, as a non-blank one does
        // while it loads.
        if (!StringUtils.isTrimEmpty(item.getAvatar())) {
            Glide.with(mContext).load(StringUtils.getString(Utils.getHttp(item.getAvatar()))).placeholder(R.mipmap.ic_user_square).into(imgUser);
        } else {
            // Rows are recycled, so the pending Glide request is cleared first; otherwise a load
            // started for an earlier row could finish later and replace the placeholder.
            Glide.with(mContext).clear(imgUser);
            imgUser.setImageResource(R.mipmap.ic_user_square);
        }

        helper.setText(R.id.text_user_name,item.getUserRealname());

        helper.setText(R.id.text_user_phone,item.getPhoneNumber());

        // A new listener is set on each bind, replacing the old one, so a tap always uses the item
        // now shown in this row. A null or whitespace-only number makes the tap do nothing.
        // ACTION_DIAL only opens the dialer, so no call starts without the user.
        textCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isTrimEmpty(item.getPhoneNumber())){
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:"+item.getPhoneNumber());
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
