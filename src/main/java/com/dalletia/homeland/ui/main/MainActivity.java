/*
 * Hosts two fragment pages in a ViewPager2 with swiping switched off, so the only way to change
 * page is the two bottom tab buttons. initData fills the fragment list, attaches an adapter that
 * reads from that list, and marks the first tab selected to match page 0. A tab click records the
 * target index, clears both tabs, selects the clicked one and jumps to that page without
 * animation. Back presses are timed against a two-second window to decide between showing a toast
 * and exiting the app.
 */
package com.dalletia.homeland.ui.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.dalletia.homeland.ui.customer.CustomerFragment;
import com.dalletia.homeland.ui.main.adapter.IViewPageAdapter;
import com.dalletia.homeland.ui.main.adapter.ViewPageAdapter;
import com.dalletia.homeland.ui.main.view.ImageButton;
import com.dalletia.homeland.ui.user.UserFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    MenuItem menuItem;

    /**
     * Page order is fixed here: index 0 is the customer page and index 1 the user page, matching
     * the values onLinearClick writes into currentView.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private int currentView = 0;
    ViewPager2 mainViewpage;

    // 记录双击返回键时间
    private long lastBackKeyDownTick = 0;
    // 双击返回键时长，毫秒
    public static final long MAX_DOUBLE_BACK_DURATION = 2000;

    @Override
    public void initData() {
        // Must be filled before the adapter is attached, because its getCount and getItem read
        // this list and return these same instances.
        mFragments.add(new CustomerFragment());
        mFragments.add(new UserFragment());
        mainViewpage=binding.mainViewpage;
        ViewPageAdapter adapter=new ViewPageAdapter(this);
        adapter.setTarget(new IViewPageAdapter() {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        binding.lineCustomer.setOnClickListener(view->onLinearClick(view));
        // 默认选中
        binding.lineCustomer.setSelected(true);
        binding.lineUser.setOnClickListener(view->onLinearClick(view));
        mainViewpage.setOffscreenPageLimit(2);
        mainViewpage.setAdapter(adapter);
        // With swiping disabled, the visible page changes only through onLinearClick, so it cannot
        // drift out of step with the selected tab.
        mainViewpage.setUserInputEnabled(false);

    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // 双击退出应用
        long currentTime=System.currentTimeMillis();
        // Example: with the last press at 10000 ms, a press at 11500 ms gives 1500, not over 2000,
        // so the app exits; a press at 12500 ms gives 2500, so the toast shows again and the timer
        // restarts. A gap of exactly 2000 ms also exits.
        if((currentTime-lastBackKeyDownTick)>MAX_DOUBLE_BACK_DURATION){
            ToastUtils.showShort("再按一次退出应用");
            lastBackKeyDownTick=currentTime;
        }else{
            finish();
            AppManager.getAppManager().AppExit();
        }
    }



    /**
     * 底部导航点击事件.
     */
    private void onLinearClick(View view) {
        switch (view.getId()) {
            case R.id.line_customer:
                currentView = 0;
                break;
            case R.id.line_user:
                currentView = 1;
                break;
        }
        // Both tabs are cleared first because ImageButton.setSelected ignores a call that does not
        // change its state, so re-clicking the current tab turns it off and back on. The cast
        // requires the clicked view to be an ImageButton; ids other than the two tabs leave
        // currentView unchanged.
        binding.lineCustomer.setSelected(false);
        binding.lineUser.setSelected(false);
        ((ImageButton)view).setSelected(true);
        mainViewpage.setCurrentItem(currentView,false);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * 全屏模式-true
     *
     * @return true
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


}
