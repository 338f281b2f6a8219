/*
 * Runs the customer screen's network requests and hands each result to the view through the
 * single-fire events in UIChangeObservable. Each request builds a parameter map and runs through
 * the same Rx scheduler and exception transformers. Its ApiDisposableObserver then pushes the data
 * into an event. Several requests take the department and user ids from a RegisterResultEntity
 * that is read from LitePal when the view model is built. initTypeData loads organization types
 * and banners, initIndexData pages organizations, getIndexConditions fills three filter levels,
 * indexDeviceList pages devices, and getAppVersion checks for an update and may raise a dialog.
 * EventBus registration in onCreate and removal in onDestroy bracket onEventMainThread, which
 * refreshes the shown user name and avatar.
 */
package com.dalletia.homeland.ui.customer;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.AppUpdateInfoEntity;
import com.dalletia.homeland.entity.BannerDataEntity;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceListResultEntity;
import com.dalletia.homeland.entity.FilterDataEntity;
import com.dalletia.homeland.entity.MessageEvent;
import com.dalletia.homeland.entity.OrgTypeEntity;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.view.IosAlertDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class CustomerViewModel extends BaseViewModel<AppRepository> {
    /**
     * Replaced by a new list on every banner result rather than appended to, so each listchange
     * value holds only the latest banners.
     */
    List<String> bannerUrlList;
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> userRealname = new ObservableField<>("");
    /**
     * Read once at construction, and initIndexData and getIndexConditions take their department
     * and user ids from it. onEventMainThread reads the store again instead of using this copy.
     */
    RegisterResultEntity resultEntity = LitePal.findFirst(RegisterResultEntity.class);
    /**
     * Page number sent by initIndexData; it is set back to 1 whenever that method is called with
     * type 0.
     */
    int currentPage = 1;
    /**
     * Page size sent by initIndexData only; indexDeviceList sends its own fixed 5.
     */
    int limitSize = 5;
    /**
     * Total count from the last initIndexData result; each new result overwrites it.
     */
    int recordCounts = 0;

    public CustomerViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each request method below sets its own field here, and getIndexConditions chooses one of
     * three by its type argument.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<String>> listchange = new SingleLiveEvent<>();
        public SingleLiveEvent<List<OrgTypeEntity>> typechange = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CompanyEntity.OrgListDTO>> indexchange = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FilterDataEntity.DeviceCategoryListDTO>> orgTypeChange = new SingleLiveEvent<>();

        public SingleLiveEvent<List<FilterDataEntity.ProductListDTO>> productNameChange = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FilterDataEntity.ProductModelListDTO>> productModelChange = new SingleLiveEvent<>();


        public SingleLiveEvent<DeviceListResultEntity> deviceListResultEntitySingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> avatarUrl = new SingleLiveEvent<>();
    }

    public void initTypeData() {
        // Starts two independent requests, organization types and banners, whose results go to
        // separate events in whatever order they arrive. doOnSubscribe(this) hands each
        // subscription to the view model as its Consumer of Disposable.
        model.getOrgTypeList().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<OrgTypeEntity>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onResult(List<OrgTypeEntity> orgTypeEntityList) {
                        uc.typechange.setValue(orgTypeEntityList);
                    }
                });
        HashMap<String, String> params = new HashMap<>();
        // The banner query is keyed by the app-wide type and clientType values held in
        // AppApplication.
        params.put("type", AppApplication.type);
        params.put("serviceType", AppApplication.clientType);
        model.getBannerInfo(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<BannerDataEntity>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onResult(List<BannerDataEntity> bannerDataEntityList) {
                        // Each image path becomes a full URL through Utils.getHttp, keeping the
                        // server's order. An empty result still fires listchange, with an empty
                        // list.
                        bannerUrlList = new ArrayList<String>();
                        for (BannerDataEntity dataEntitys : bannerDataEntityList) {
                            bannerUrlList.add(Utils.getHttp(dataEntitys.getImagePath()));
                        }
                        uc.listchange.setValue(bannerUrlList);
                    }
                });
    }

    /**
     * type 0 acts as a fresh first-page load: it resets currentPage and shows a loading dialog for
     * the request. Any other value keeps the current page and loads without a dialog.
     */
    public void initIndexData(Integer orgTypeId, Integer productId, String productName,
                              String deviceModel, int type, String deviceSortType) {
        if (type == 0) {
            currentPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("deptId", resultEntity.getDeptId());
        params.put("appUserId", resultEntity.getAppUserId());
        if (orgTypeId != null) {
            params.put("orgTypeId", orgTypeId);
        }
        if (productId != null) {
            params.put("id", productId);
        }
        // Only an empty string is left out here. A null productName or deviceModel is still put
        // into the map, because "".equals(null) is false.
        if (!"".equals(productName)) {
            params.put("productName", productName);
        }
        if (!"".equals(deviceModel)) {
            params.put("deviceModel", deviceModel);
        }

        // Sent after the reset above, so with type 0 the page is always 1.
        params.put("pageNum", currentPage);
        params.put("limitSize", limitSize);
        params.put("deviceSortType", deviceSortType);


        model.getIndex(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is opened under the same type 0 condition that onComplete and
                        // onResult use to dismiss it.
                        if (type == 0) {
                            showDialog();
                        }

                    }
                })
                .subscribe(new ApiDisposableObserver<CompanyEntity>() {

                    @Override
                    public void onComplete() {
                        if (type == 0) {
                            dismissDialog();
                        }

                    }

                    @Override
                    public void onResult(CompanyEntity data) {
                        if (type == 0) {
                            dismissDialog();
                        }
                        // recordCounts is updated before the list is posted, so an observer of
                        // indexchange already sees the new total.
                        recordCounts = data.getRecordCounts();
                        uc.indexchange.setValue(data.getOrgList());
                    }
                });
    }

    /**
     * type picks the filter level. "1" sends the optional orgTypeId and fills orgTypeChange with
     * device categories, and "2" sends productId as id and fills productNameChange. "3" adds
     * productName as well and fills productModelChange. Any other value sends only the two ids and
     * sets no event.
     */
    public void getIndexConditions(Integer orgTypeId, Integer productId,
                                   String productName,
                                   String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deptId", resultEntity.getDeptId());
        params.put("appUserId", resultEntity.getAppUserId());
        if (type.equals("1")) {
            if (orgTypeId != null) {
                params.put("orgTypeId", orgTypeId);
            }

        } else if (type.equals("2")) {
            // Unlike the optional fields in initIndexData, productId is put here even when it is
            // null.
            params.put("id", productId);
        } else if (type.equals("3")) {
            params.put("id", productId);
            params.put("productName", productName);
        }
        model.getIndexConditions(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<FilterDataEntity>() {
                    @Override
                    public void onResult(FilterDataEntity filterDataEntity) {

                        if (type.equals("1")) {
                            uc.orgTypeChange.setValue(filterDataEntity.getDeviceCategoryList());
                        } else if (type.equals("2")) {
                            uc.productNameChange.setValue(filterDataEntity.getProductList());
                        } else if (type.equals("3")) {
                            uc.productModelChange.setValue(filterDataEntity.getProductModelList());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取APP最新版本
     */
    public void getAppVersion(Context context, long versionLevel, String versionNumber) {
        // Sends the installed versionLevel and versionNumber together with the app's type and
        // clientType. In the result, updateSign decides whether a dialog may appear.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", AppApplication.type);
        params.put("serviceType", AppApplication.clientType);
        params.put("versionLevel", versionLevel);
        params.put("versionNumber", versionNumber);
        model.getAppVersion(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<AppUpdateInfoEntity>() {
                    @Override
                    public void onResult(AppUpdateInfoEntity data) {
                        if (data.getUpdateSign()) {
                            // forcibly is true for any forcedUpgrade value other than "1", so "1"
                            // gives false and "0" gives true. A true value always shows the
                            // dialog. A false one shows it only while the stored showPopUpAnUpdate
                            // flag is set, and the dialog's first button clears that flag.
                            boolean forcibly = !"1".equals(data.getAppversionInfo().getForcedUpgrade());
                            boolean showPopUpAnUpdate = model.getShowPopUpAnUpdate();
                            if (forcibly) {
                                showUpdateDialog(data, forcibly, context);
                            } else if (showPopUpAnUpdate) {
                                showUpdateDialog(data, forcibly, context);
                            }
                        }
                        // Posted with code 2 whether or not an update exists, carrying the
                        // server's version number and level. This view model's own handler acts
                        // only on code 0, so it ignores this event.
                        MessageEvent event = new MessageEvent();
                        event.setCode(2);
                        event.setMsg(data.getAppversionInfo().getVersionNumber());
                        event.setVersionCode(data.getAppversionInfo().getVersionLevel());
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param appUpdateInfoEntity 更新内容
     * @param forcibly 是否强制更新
     */
    private void showUpdateDialog(AppUpdateInfoEntity appUpdateInfoEntity, boolean forcibly, Context context) {
        // The three booleans are passed to IosAlertDialog as given. The first listener dismisses
        // the dialog and turns off later optional prompts, and the second starts the download.
        IosAlertDialog.showDialog(context,
                "升级提醒",
                appUpdateInfoEntity.getAppversionInfo().getUpdateContent(),
                "稍后再说",
                "马上更新",
                !forcibly,
                forcibly,
                true,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dif, int which) {
                        dif.dismiss();
                        // Once false is saved, a later getAppVersion shows the dialog only when
                        // forcibly is true.
                        model.saveShowPopUpAnUpdate(false);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dif, int which) {
                        // Downloads from the server's updatePath. When forcibly is true the dialog
                        // stays open after the download starts.
                        Utils.downFile(context, appUpdateInfoEntity.getAppversionInfo().getUpdatePath());
                        if (!forcibly)
                            dif.dismiss();
                    }
                });
    }

    /**
     * @param orgId
     * @param pageNum
     * @param productId      产品Id
     * @param deviceModel
     * @param productName
     * @param deviceSortType
     */
    public void indexDeviceList(Integer orgId,
                                int pageNum, Integer productId, String deviceModel, String productName, String deviceSortType) {
        // Unlike initIndexData, the page number comes from the caller and the page size is fixed
        // at 5. orgId and productId are optional, while deviceModel, productName and
        // deviceSortType are always put, null included. The loading dialog is shown for every
        // call.
        HashMap<String, Object> params = new HashMap<>();
        if (orgId != null) {
            params.put("orgId", orgId);
        }
        if (productId != null) {
            params.put("id", productId);
        }
        params.put("limitSize", 5);
        params.put("pageNum", pageNum);
        params.put("deviceModel", deviceModel);
        params.put("productName", productName);
        params.put("deviceSortType", deviceSortType);
        model.indexDeviceList(params).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<DeviceListResultEntity>() {
                    @Override
                    public void onResult(DeviceListResultEntity deviceListResultEntity) {
                        // Dismissed in both onResult and onComplete, matching the showDialog run
                        // at subscription.
                        dismissDialog();
                        uc.deviceListResultEntitySingleLiveEvent.setValue(deviceListResultEntity);

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }

    /**
     * EventBus 广播接收事件
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Code 0 re-reads the stored RegisterResultEntity. The shown name becomes the department
        // name and nickname joined by one space, and the avatar path goes to avatarUrl unchanged.
        if (messageEvent.getCode() == 0) {
            RegisterResultEntity registerResultEntity = LitePal.findFirst(RegisterResultEntity.class);
            userRealname.set(registerResultEntity.getDeptName() + " " + registerResultEntity.getUserNickname());
            uc.avatarUrl.setValue(registerResultEntity.getAvatar());
        }


    }

    @Override
    public void onCreate() {
        // Without this registration, code-0 events would never reach onEventMainThread; onDestroy
        // removes it again.
        super.onCreate();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //检测EventBus是否已经注册，再做注销操作，否则会导致程序crash
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
