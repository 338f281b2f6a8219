/*
 * Shows a paged history of app versions as an expandable list and passes download URLs to the
 * downloader. initData attaches an adapter over the activity's own list and asks the view model
 * for the first page; each load-more request from the adapter asks for the next page. Results
 * arrive through the view model's single live event. The observer turns each version into a header
 * with one child and replaces the list on page 1 or appends to it otherwise. It then advances the
 * view model's currentPage, which the next request reads.
 */
package com.dalletia.homeland.ui.versioncheck;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityVersionCheckBinding;
import com.dalletia.homeland.entity.HistoryUpdateInfoEntity;
import com.dalletia.homeland.ui.versioncheck.adapter.ReplicaterExpandableAdapter;
import com.dalletia.homeland.ui.versioncheck.entity.ReplicaterChildExpandableEntity;
import com.dalletia.homeland.ui.versioncheck.entity.ReplicaterExpandableEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VersionCheckActivity extends BaseActivity<ActivityVersionCheckBinding, VersionCheckViewModel> {
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place when page 1
     * arrives.
     */
    ArrayList<MultiItemEntity> multiItemEntityArrayList = new ArrayList<>();
    ReplicaterExpandableAdapter replicaterExpandableAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_version_check;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public VersionCheckViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VersionCheckViewModel.class);
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerHistoricVersion.setLayoutManager(linearLayoutManager);
        // The adapter gets this same list object, so setNewData on page 1 hands back the list the
        // adapter already holds.
        replicaterExpandableAdapter = new ReplicaterExpandableAdapter(multiItemEntityArrayList);
        binding.recyclerHistoricVersion.setAdapter(replicaterExpandableAdapter);
        replicaterExpandableAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This reads currentPage after the observer has already incremented it for the
                // previous result, so it fetches the following page.
                viewModel.getAppVersionHis();
            }
        }, binding.recyclerHistoricVersion);
        // The first request goes out with currentPage still at its initial 1.
        viewModel.getAppVersionHis();
    }

    @Override
    public void initViewObservable() {
        viewModel.historyUpdateInfoEntitySingleLiveEvent.observe(this, new Observer<HistoryUpdateInfoEntity>() {
            @Override
            public void onChanged(HistoryUpdateInfoEntity historyUpdateInfoEntity) {
                ArrayList<MultiItemEntity> list = generateData(historyUpdateInfoEntity.getAppVersionList());
                // currentPage still names the page just received here, because the increment only
                // happens at the end of this callback.
                if (viewModel.currentPage == 1) {
                    multiItemEntityArrayList.clear();
                    multiItemEntityArrayList.addAll(list);
                    replicaterExpandableAdapter.setNewData(multiItemEntityArrayList);
                }else{
                    replicaterExpandableAdapter.addData(list);
                    replicaterExpandableAdapter.loadMoreComplete();
                }
                // The end check uses the page just loaded. With limitSize 10 and recordCounts 25,
                // page 2 gives 20 < 25 and more pages are loaded, while page 3 gives 30 >= 25 and
                // loading stops.
                if (viewModel.currentPage * viewModel.limitSize >= historyUpdateInfoEntity.getRecordCounts()) {
                    replicaterExpandableAdapter.loadMoreEnd();
                }
                replicaterExpandableAdapter.setEnableLoadMore(true);
                // Incrementing last keeps the page-1 replace branch and the end check above
                // correct. Moving it earlier would make page 1 append and would end loading one
                // page too soon.
                viewModel.currentPage++;
            }
        });
        viewModel.loadUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                Utils.downFile(VersionCheckActivity.this, url);
            }
        });

    }

    /**
     * Each DTO becomes one header, with its version number as title and create time as date,
     * holding exactly one child with the update content. Input order is kept, and an empty list
     * yields an empty result.
     */
    private ArrayList<MultiItemEntity> generateData(List<HistoryUpdateInfoEntity.AppVersionListDTO> appVersionListDTOS) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < appVersionListDTOS.size(); i++) {
            ReplicaterExpandableEntity lv0 = new ReplicaterExpandableEntity();
            lv0.setTitle(appVersionListDTOS.get(i).getVersionNumber());
            lv0.setDate(appVersionListDTOS.get(i).getCreateTime());
            ReplicaterChildExpandableEntity lv1 = new ReplicaterChildExpandableEntity();
            lv1.setContent(appVersionListDTOS.get(i).getUpdateContent());
            lv0.addSubItem(lv1);
            res.add(lv0);
        }
        return res;
    }

    @Override
    protected String getActivityStringTitle() {
        return "版本检查";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
