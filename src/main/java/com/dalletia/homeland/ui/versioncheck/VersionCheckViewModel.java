/*
 * Loads version history from the repository one page at a time, using the current page number and
 * a fixed page size. It reads the newest version from the first page to drive the new-version
 * indicator and the checkUpdate command. currentPage is only read here; the activity's observer
 * advances it after each result is emitted.
 */
package com.dalletia.homeland.ui.versioncheck;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.HistoryUpdateInfoEntity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VersionCheckViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts at 1 and is never reset or advanced in this class.
     */
    int currentPage = 1;
    int limitSize = 10;
    /**
     * Stays -1 until a first page with at least one entry arrives. Until then checkUpdate takes
     * the toast branch for any installed version of -1 or above.
     */
    int newVersion = -1;
    String downloadUrl = "";
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<String> newVersionName = new ObservableField<>();
    public SingleLiveEvent<String> loadUrlEvent = new SingleLiveEvent<>();
    /**
     * Starts hidden and is only ever switched to visible, never back.
     */
    public ObservableField<Integer> isShowNew = new ObservableField<>(View.GONE);
    public SingleLiveEvent<HistoryUpdateInfoEntity> historyUpdateInfoEntitySingleLiveEvent = new SingleLiveEvent<>();

    public VersionCheckViewModel(Application application, AppRepository model) {
        super(application, model);
        versionName.set(Utils.getAppVersionName(application.getApplicationContext()));
    }

    public String getNewVersion(String version) {
        return "最新应用版本：" + version;
    }

    public void getAppVersionHis() {
        // Request parameters: client and type identifiers from the application, plus the page
        // number and page size.
        HashMap map = new HashMap<>(4);
        map.put("serviceType", AppApplication.clientType);
        map.put("type", AppApplication.type);
        map.put("pageNum", currentPage);
        map.put("limitSize", limitSize);
        model.getAppVersionHis(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                //请求框架封装，统一处理返回的Result类型数据
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<HistoryUpdateInfoEntity>() {
                    @Override
                    public void onResult(HistoryUpdateInfoEntity historyUpdateInfoEntity) {
                        //如果当前版本没有可更新版本则图标不显示
                        // Only the first page starts with the newest version.
                        if (currentPage == 1 && historyUpdateInfoEntity.getAppVersionList().size() > 0) {
                            newVersionName.set(historyUpdateInfoEntity.getAppVersionList().get(0).getVersionNumber());
                            // versionLevel is compared numerically with the installed version
                            // code. For example, installed 5 and newest 7 makes the indicator
                            // visible, while installed 7 and newest 7 leaves it hidden.
                            newVersion = historyUpdateInfoEntity.getAppVersionList().get(0).getVersionLevel();
                            downloadUrl = historyUpdateInfoEntity.getAppVersionList().get(0).getUpdatePath();
                            if (Utils.getAppVersion(getApplication().getApplicationContext()) < newVersion) {
                                isShowNew.set(View.VISIBLE);
                            }
                        }
                        // The event fires after the newest-version fields are set. The activity
                        // increments currentPage only after handling it, so the page-1 test above
                        // still sees the page just fetched.
                        historyUpdateInfoEntitySingleLiveEvent.setValue(historyUpdateInfoEntity);
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog opened on subscribe is dismissed here.
                        dismissDialog();
                    }
                });
    }

    /**
     * Bound to the update button. With newVersion 7 and installed 5 it emits downloadUrl for the
     * activity to download. With installed 7 or higher it shows the already-latest toast instead.
     */
    public BindingCommand checkUpdate = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.getAppVersion(getApplication().getApplicationContext()) < newVersion) {
                loadUrlEvent.setValue(downloadUrl);
            }else{
                ToastUtils.showShort("已是最新版本");
            }
        }
    });
}
