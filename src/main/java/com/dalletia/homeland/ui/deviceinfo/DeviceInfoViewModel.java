/*
 * Fetches the detailed record for the device in deviceInfo and turns the response into state that
 * views can bind to: the whole response, two section visibility flags, two payment-rule slots, and
 * two one-shot events that feed the activity's lists. The request runs through the repository with
 * the scheduler and exception transformers. A loading dialog opens on subscribe and closes when
 * the request completes.
 */
package com.dalletia.homeland.ui.deviceinfo;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceInfoEntity;
import com.dalletia.homeland.entity.DeviceInfoItemEntity;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DeviceInfoViewModel extends BaseViewModel<AppRepository> {


    public ObservableField<CompanyEntity.OrgListDTO.DeviceListDTO> deviceInfo = new ObservableField<>();

    public ObservableField<DeviceInfoEntity> deviceDetailedInfo =new ObservableField<>();


    /**
     * Both flags start VISIBLE and this class only ever sets them to GONE, so a response without
     * the matching data hides that section.
     */
    public ObservableField<Integer> lineDetailedInfoShowState =new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> lineRenewalPaymentsInfoShowState =new ObservableField<>(View.VISIBLE);


    /**
     * Each slot starts with an empty entity, so bindings have a non-null object before any
     * response arrives.
     */
    public ObservableField<DeviceInfoItemEntity> tObservableFieldOne =new ObservableField<>(new DeviceInfoItemEntity());
    public ObservableField<DeviceInfoItemEntity> tObservableFieldTwo =new ObservableField<>(new DeviceInfoItemEntity());


    /**
     * One-shot events: each value pushed here goes to the activity's observer, which copies it
     * into its own list.
     */
    public SingleLiveEvent<List<DeviceInfoEntity.DeviceRenewalPaymentsDTO>> payInfoList=new SingleLiveEvent<>();
    public SingleLiveEvent<List<DeviceInfoEntity.OrgInfoDTO.SysUserOrgListDTO>> userInfoList=new SingleLiveEvent<>();


    /**
     * Precondition: deviceInfo must already hold a device, since its id is read right away.
     */
    public void getDeviceInfo(){

        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceInfo.get().getDeviceId());

        // The first doOnSubscribe passes the subscription's disposable to the view model itself.
        // The second opens the loading dialog.
        model.getDeviceInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<DeviceInfoEntity>() {
                    @Override
                    public void onResult(DeviceInfoEntity response) {
                        deviceDetailedInfo.set(response);

                        // The user list is emitted on every successful response, whether or not
                        // payments exist.
                        userInfoList.setValue(response.getOrgInfo().getSysUserOrgList());

                        if (response.getDeviceRenewalInfo()==null){
                            lineDetailedInfoShowState.set(View.GONE);
                        }

                        // If payments are null or empty, the section is hidden and no event is
                        // sent, so the activity's list keeps whatever it held before.
                        if (response.getDeviceRenewalPayments()==null || response.getDeviceRenewalPayments().size()==0){

                            lineRenewalPaymentsInfoShowState.set(View.GONE);
                        }else{
                            payInfoList.setValue(response.getDeviceRenewalPayments());
                        }


                        if (response.getPaymentRuleList()!=null){



                            List<DeviceInfoEntity.PaymentRuleListDTO> paymentRuleList = response.getPaymentRuleList();

                            // Case 2 has no break and falls through into case 1. For rules [A, B],
                            // slot One gets B and slot Two gets A. For [A], only Two is filled and
                            // One keeps its earlier value. Any other size leaves both slots
                            // unchanged. Each title is looked up by the rule's cycle.
                            switch (response.getPaymentRuleList().size()){

                                case 2:

                                    DeviceInfoItemEntity tObservableFieldOne_temp=new DeviceInfoItemEntity();
                                    tObservableFieldOne_temp.setDeviceId(paymentRuleList.get(1).getDeviceId());
                                    tObservableFieldOne_temp.setCycle(paymentRuleList.get(1).getCycle());
                                    tObservableFieldOne_temp.setPeriodAmount(paymentRuleList.get(1).getPeriodAmount());
                                    tObservableFieldOne_temp.setTitle(Utils.getPaymentTypeMap().get(paymentRuleList.get(1).getCycle()));
                                    tObservableFieldOne_temp.setShow(View.VISIBLE);

                                    tObservableFieldOne.set(tObservableFieldOne_temp);

                                case 1:

                                    DeviceInfoItemEntity tObservableFieldTwo_temp=new DeviceInfoItemEntity();
                                    tObservableFieldTwo_temp.setDeviceId(paymentRuleList.get(0).getDeviceId());
                                    tObservableFieldTwo_temp.setCycle(paymentRuleList.get(0).getCycle());
                                    tObservableFieldTwo_temp.setPeriodAmount(paymentRuleList.get(0).getPeriodAmount());
                                    tObservableFieldTwo_temp.setTitle(Utils.getPaymentTypeMap().get(paymentRuleList.get(0).getCycle()));
                                    tObservableFieldTwo_temp.setShow(View.VISIBLE);

                                    tObservableFieldTwo.set(tObservableFieldTwo_temp);


                                    break;

                                case 3:



                                    break;





                            }




                        }




                    }





                    @Override
                    public void onComplete() {
                        // Closes the dialog that was opened on subscribe.
                        dismissDialog();
                    }


                });




    }


    public DeviceInfoViewModel(@NonNull Application application, AppRepository repository) {
        super(application,repository);

        // Runs when the view model is built, before any response reaches the getPaymentTypeMap
        // lookups in onResult.
        Utils.initPayType();
    }
}
