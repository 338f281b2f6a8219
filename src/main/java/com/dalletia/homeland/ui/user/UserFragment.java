/*
 * Shows the user tab by creating its view model through the app factory, loading the user's info
 * at setup and then reacting to the view model's one-shot events. Logout and account-deletion
 * requests each open a two-button confirm dialog. Confirming logout at once clears stored login
 * data, closes all activities and opens the login screen. Confirming deletion only calls the view
 * model, and the same clear, close and login steps run later when its completion event fires.
 * Avatar URL events load a circular image into the header view.
 */
package com.dalletia.homeland.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.FragmentTabUserBinding;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.view.IosAlertDialog;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

public class UserFragment extends BaseFragment<FragmentTabUserBinding, UserFragmentViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_user;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // Runs once at setup; the view model also refetches on resume, on code-1 bus events and
        // after a WeChat bind.
        viewModel.getUserInfo();
    }

    @Override
    public UserFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment with the app factory lets the view model receive its repository
        // and outlive fragment view recreation.
        return ViewModelProviders.of(this, factory).get(UserFragmentViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.logoutClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The first listener only closes the dialog; the second carries out the logout.
                IosAlertDialog.showDialog(getContext(), "提示", "是否退出登录？", true, R.color.app_gary_text,
                        (dialog, which) -> dialog.dismiss(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Login data is cleared before every activity is closed, so the
                                // login activity started next is the only screen left and no
                                // stored session remains.
                                Utils.CleanLoginData();
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                        });

            }
        });

        viewModel.uc.deleteUser.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                IosAlertDialog.showDialog(getContext(), "提示", "是否注销账号？该操作不可逆，注销后您将不能登录，用户数据会被删除",
                        true, R.color.app_gary_text,
                        (dialog, which) -> dialog.dismiss(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Navigation does not happen here; it waits for
                                // deleteUserComplete, which the view model fires only after the
                                // server returns a result.
                                viewModel.delAccount();
                            }
                        });

            }
        });

        // Same clear, close and open-login steps as logout, reached only after a successful delete
        // request.
        viewModel.uc.deleteUserComplete.observe(this,(val)->{
            //删除登录数据
            Utils.CleanLoginData();
            //退出该用户（关闭所有页面）
            AppManager.getAppManager().finishAllActivity();
            //开启登录界面，显示登录页面
            startActivity(LoginActivity.class);
        });


        viewModel.uc.avatarUrl.observe(this, (url) -> {
            // A blank or null URL loads nothing and leaves the header as it was; otherwise the URL
            // goes through Utils.getHttp, and ic_user shows while the image loads.
            if (!StringUtils.isTrimEmpty(url))
                Glide.with(getContext()).load(StringUtils.getString(Utils.getHttp(url)))
                        .placeholder(R.mipmap.ic_user).apply(new RequestOptions().circleCrop()).into(binding.imageHead);
        });

    }


}
