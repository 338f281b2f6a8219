/*
 * Binds one organization per row: name, type, address, device count, a navigation link from its
 * coordinates and a button that copies its code to the clipboard. Each bind builds two nested
 * lists. Users are shown two at a time, with a footer that expands or collapses them. Devices get
 * a "more" footer when the organization reports more devices than were loaded. Clicking that
 * footer stores the row, its device adapter and its position in public fields, then calls the
 * listener given to setOnClickMyItem. isExpiredSort is handed to each new device adapter when a
 * row binds.
 */
package com.dalletia.homeland.ui.customer.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;
import com.dalletia.homeland.entity.CompanyEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.MapUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomerItemAdapter extends BaseQuickAdapter<CompanyEntity.OrgListDTO, BaseViewHolder> {

    /**
     * Set through setOnClickMyItem. The device footer calls it without a null check, so it must be
     * set before such a footer is clicked.
     */
    private onItemChildClick onItemChildClick;
    /**
     * checkItem, checkItemPosition and checkedCustomerDriverAdapter are written together, only by
     * the device footer click, and describe the last row whose footer was clicked.
     */
    public CompanyEntity.OrgListDTO checkItem;
    public Integer checkItemPosition;
    /**
     * Read only when a row is bound, so a change shows in rows bound afterwards.
     */
    private boolean isExpiredSort = true;
    public CustomerItemDriverAdapter checkedCustomerDriverAdapter;

    public CustomerItemAdapter(List<CompanyEntity.OrgListDTO> data) {
        super(R.layout.item_fragment_customer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyEntity.OrgListDTO item) {
        helper.setText(R.id.text_company_name, item.getOrgName());
        helper.setText(R.id.text_company_type, item.getOrgTypeName());
        helper.setText(R.id.text_address, item.getOrgAddress());
        TextView text_drive_num = helper.getView(R.id.text_drive_num);
        TextView btn_copy = helper.getView(R.id.btn_copy);
        // An empty device list shows the no-device text. A null list falls through to the count
        // branch, which prints getDeviceNums.
        if (item.getDeviceList() != null && item.getDeviceList().size() == 0) {
            text_drive_num.setText("未绑定设备");
            text_drive_num.setTextColor(ContextCompat.getColor(mContext, R.color.no_driver));
        } else {
            text_drive_num.setText("设备：" + item.getDeviceNums() + "台");
            text_drive_num.setTextColor(ContextCompat.getColor(mContext, R.color.item_text_color));
        }
        helper.getView(R.id.tv_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the latitude and longitude, converted to strings by
                // StringUtils.getString, to the navigation helper.
                MapUtils.startNaviGao(mContext, StringUtils.getString(item.getOrgLat()), StringUtils.getString(item.getOrgLon()));
            }
        });
        helper.setText(R.id.tv_org_code, item.getOrgCode());
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("机构代码", item.getOrgCode());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("已成功复制到粘贴板");
            }
        });

        RecyclerView recycler_user = helper.getView(R.id.recycler_user);
        // The users are copied into a new list, so the two-item sublist taken below is a view of
        // this copy and not of the item's own list.
        List sysUserOrgList = new ArrayList<>();
        sysUserOrgList.addAll(item.getSysUserOrgList());

        CustomerItemUserAdapter customerItemUserAdapter = new CustomerItemUserAdapter(sysUserOrgList);
        // More than two users adds a toggle footer: with five users, a collapsed row shows two and
        // an expanded row shows all five. Two or fewer are all shown with no footer.
        if (sysUserOrgList.size() > 2) {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_user_more, null);
            ImageView img_user_more = footerView.findViewById(R.id.img_user_more);
            // The expanded state is kept on the item, so a rebound row keeps whatever state was
            // last chosen. Collapsed rows keep the footer layout's own icon.
            if (!item.getExpandUser()) {
                sysUserOrgList = sysUserOrgList.subList(0, 2);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_user_more_up).into(img_user_more);
            }
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the item's expandUser flag and swaps the list and arrow icon
                    // in place, without rebinding the outer row.
                    if (item.getExpandUser()) {
                        customerItemUserAdapter.setNewData(item.getSysUserOrgList().subList(0, 2));
                        Glide.with(mContext).load(R.mipmap.ic_user_more_down).into(img_user_more);
                        item.setExpandUser(false);
                    } else {
                        customerItemUserAdapter.setNewData(item.getSysUserOrgList());
                        Glide.with(mContext).load(R.mipmap.ic_user_more_up).into(img_user_more);
                        item.setExpandUser(true);
                    }

                }
            });
            customerItemUserAdapter.addFooterView(footerView);
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_user.setLayoutManager(linearLayoutManager1);
        recycler_user.setAdapter(customerItemUserAdapter);
        // Replaces the full copy given to the constructor with the possibly shortened list.
        customerItemUserAdapter.setNewData(sysUserOrgList);


        // A new device adapter is made on every bind, carrying the current isExpiredSort.
        CustomerItemDriverAdapter customerItemDriverAdapter = new CustomerItemDriverAdapter(item.getDeviceList(), isExpiredSort);

        RecyclerView recycler_driver = helper.getView(R.id.recycler_driver);
        // The footer appears only when the organization reports more than three devices and more
        // than the list holds. For example, 7 reported with 3 loaded adds it, but 7 with 7 loaded
        // does not, and neither does 3 reported.
        if (item.getDeviceNums() > 3) {
            if (item.getDeviceNums() > customerItemDriverAdapter.getData().size()) {
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_device_more, null);
                customerItemDriverAdapter.addFooterView(footerView);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores one less than the row's layout position, so layout position 4
                        // gives 3.
                        checkItemPosition = helper.getLayoutPosition() - 1;
                        checkedCustomerDriverAdapter = customerItemDriverAdapter;
                        checkItem = item;
                        onItemChildClick.onDeviceMoreClick(customerItemDriverAdapter, item);
                    }
                });
            }
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_driver.setLayoutManager(linearLayoutManager2);
        recycler_driver.setAdapter(customerItemDriverAdapter);
    }

    public void setOnClickMyItem(onItemChildClick momItemClick) {
        onItemChildClick = momItemClick;
    }

    public interface onItemChildClick {
        void onDeviceMoreClick(CustomerItemDriverAdapter customerItemDriverAdapters, CompanyEntity.OrgListDTO item);
    }

    public boolean isExpiredSort() {
        return isExpiredSort;
    }

    public void setExpiredSort(boolean expiredSort) {
        isExpiredSort = expiredSort;
    }
}
