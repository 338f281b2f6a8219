/*
 * Fills each payment row of the device detail list from one renewal payment record: the payment
 * time, the product name with the device model, the amount, the renewal code, and the renewal
 * length. getRenewalText turns the cycle's month count into readable Chinese duration text.
 */
package com.dalletia.homeland.ui.deviceinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.entity.DeviceInfoEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 设备详情-支付信息
 */
public class DeviceInfoPayInfoItemAdapter extends BaseQuickAdapter<DeviceInfoEntity.DeviceRenewalPaymentsDTO, BaseViewHolder> {

    public DeviceInfoPayInfoItemAdapter(List<DeviceInfoEntity.DeviceRenewalPaymentsDTO> list) {
        super(R.layout.item_fragment_customer_driver_info, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoEntity.DeviceRenewalPaymentsDTO item) {
        // The raw payment time goes through StringUtils.getString before Utils.getTimeString
        // formats it for display.
        helper.setText(R.id.tv_pay_time, Utils.getTimeString(StringUtils.getString(item.getPaymentTime())));
        helper.setText(R.id.tv_product_name, item.getProductName() + " " + item.getDeviceModel());
        helper.setText(R.id.tv_pay_amount, "支付：¥" + item.getPaymentAmount());
        helper.setText(R.id.tv_renew_code, "获取设备激活密钥：" + item.getRenewCode());
        helper.setText(R.id.tv_renewal, "续费：" + getRenewalText(item.getCycle()));
    }

    /**
     * Converts a month count into duration text. For example, 18 gives 18 / 12 = 1 year with 18 %
     * 12 = 6 left, so "1年6个月"; 24 gives "2年"; 12, 6 and 3 give "一年", "半年" and "1个季度". Any other
     * count, including 0 or a negative number, is shown as that number of months.
     */
    private String getRenewalText(int calendarMonth) {
        if (calendarMonth > 12) {
            int qCount, residueMonth;
            qCount = calendarMonth / 12;
            residueMonth = calendarMonth % 12;
            if (residueMonth == 0) {
                return qCount + "年";
            } else {
                return qCount + "年" + residueMonth + "个月";
            }
        } else if (calendarMonth == 12) {
            return "一年";
        } else if (calendarMonth == 6) {
            return "半年";
        } else if (calendarMonth == 3) {
            return (calendarMonth / 3) + "个季度";
        } else if (calendarMonth < 3) {
            return calendarMonth + "个月";
        } else {
            return calendarMonth + "个月";
        }
    }
}
