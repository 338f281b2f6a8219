/*
 * Shows the first-run guide as a three-image swipe carousel. As the user moves between pages, a
 * page-change listener swaps the title and body text shown under the images. The start button
 * appears only on the last page. Tapping it writes firstInstAll = false to the "index" preferences
 * and finishes the screen. LoginActivity reads that flag to decide whether to open this guide.
 * Pressing back leaves the whole app instead of returning to the screen beneath. Through
 * AutoSize's CustomAdapt, the layout is scaled to an 875dp design height.
 */
package com.dalletia.homeland.ui.guide;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityGuidePagesBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.jessyan.autosize.internal.CustomAdapt;

public class GuidePagesActivity extends BaseActivity<ActivityGuidePagesBinding, BaseViewModel> implements CustomAdapt {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide_pages;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Runs without system bars, so the carousel images fill the screen.
        return true;
    }

    @Override
    public void initData() {
        // The list order of the three images sets the page positions 0 to 2 that onPageSelected
        // switches on.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ic_index_1);
        list.add(R.mipmap.ic_index_2);
        list.add(R.mipmap.ic_index_3);
        // Each page loads its drawable resource id into the holder's ImageView through Glide.
        // isAutoLoop(false) keeps pages from advancing on a timer, so only swiping moves between
        // them.
        binding.imgBanner.setAdapter(new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer aInteger, int position, int size) {
                Glide.with(holder.itemView).load(aInteger).into(holder.imageView);
            }
        }, false).isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only positions 0, 1 and 2 have a case. Any other position leaves the
                        // current texts and button state unchanged. The start button is hidden on
                        // the first two pages and shown only on the third.
                        switch (position) {
                            case 0:
                                binding.tvIndexTitle.setText(R.string.str_index_title_1);
                                binding.tvIndexContent.setText(R.string.str_index_content_1);
                                binding.btnStart.setVisibility(View.GONE);
                                break;
                            case 1:
                                binding.tvIndexTitle.setText(R.string.str_index_title_2);
                                binding.tvIndexContent.setText(R.string.str_index_content_2);
                                binding.btnStart.setVisibility(View.GONE);
                                break;
                            case 2:
                                binding.tvIndexTitle.setText(R.string.str_index_title_3);
                                binding.tvIndexContent.setText(R.string.str_index_content_3);
                                binding.btnStart.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Swiping is kept on because it is the only way to move between pages here.
        binding.imgBanner.setUserInputEnabled(true);
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing this flag is what stops LoginActivity.initParam from opening the guide
                // again on later launches.
                SPUtils.getInstance("index").put("firstInstAll", false);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not reveal the login screen underneath. Instead it closes every activity the
        // AppManager tracks, so the guide flag stays set and the guide shows again on the next
        // launch.
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales the layout against an 875dp design size. Because isBaseOnWidth returns
        // false, that size is measured along the screen height.
        return 875;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
