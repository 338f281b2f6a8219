/*
 * Lets the user edit their profile: sex, birth date and address are chosen in bottom wheel
 * pickers, and the avatar is picked from the album, cropped and uploaded to Qiniu. initData builds
 * the pickers and click listeners, then asks the ViewModel to load the user; the userInfo observer
 * fills the fields and presets each picker from that entity. Each picker selection writes straight
 * into the ViewModel's shared entity, which the ViewModel later submits. The avatar path runs
 * permission check → album → UCrop → onActivityResult, which stores the cropped file path and asks
 * for a token; the uploadToken observer then calls UploadImg, which reads that stored path.
 */
package com.dalletia.homeland.ui.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocationClient;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RandomString;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityUserInfoModifyBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.user.utils.GlideEngine;
import com.dalletia.homeland.view.IosAlertDialog;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 用户信息修改Activity
 */
public class UserInfoModifyActivity extends BaseActivity<ActivityUserInfoModifyBinding, UserInfoModifyViewModel> {
    /**
     * Set first in initData; dialogs, RxPermissions and Glide all take their context from
     * weakReference.get().
     */
    WeakReference<UserInfoModifyActivity> weakReference;
    /**
     * Built once in initQiniu and reused for every avatar upload.
     */
    UploadManager uploadManager;
    /**
     * 选择性别的弹窗
     */
    OptionsPickerView sexPicker;
    /**
     * 性别选择器所需参数
     */
    private ArrayList<String> sexItem = new ArrayList<>();
    /**
     * Parallel to sexItem: the label at index i maps to the code at index i, so wheel position 1
     * ("女") stores "1". The same codes are matched when the loaded user is shown.
     */
    private ArrayList<String> sexValueItem = new ArrayList<>();
    /**
     * 选择日期的弹窗
     */
    TimePickerView datePicker;
    /**
     * 选择地址的弹窗
     */
    OptionsPickerView addressPicker;
    /**
     * 地址选择器所需参数
     */
    private ArrayList<String> provinceItems = new ArrayList<>();
    /**
     * Indexed by province position: cityItems.get(p) holds the cities of provinceItems.get(p).
     */
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    /**
     * Indexed by province then city, so picker positions (p, c, a) select
     * areaItems.get(p).get(c).get(a).
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

    /**
     * 头像待上传的本地路径
     */
    private String notUploadedUrl = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_modify;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserInfoModifyViewModel initViewModel() {
        // Goes through AppViewModelFactory because UserInfoModifyViewModel has an (Application,
        // AppRepository) constructor, which the default provider cannot build.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(UserInfoModifyViewModel.class);
    }

    @Override
    public void initData() {
        // Must come first: every listener and observer below reaches the context through this
        // reference.
        weakReference = new WeakReference<>(this);
        //不允许获取性别焦点，不允许弹出键盘
        binding.editSex.setFocusable(false);
        //不允许获取日期焦点，不允许弹出键盘
        binding.editDate.setFocusable(false);
        //不允许获取住址焦点，不允许弹出键盘
        binding.editAddress.setFocusable(false);
        //初始化七牛云
        initQiniu();
        // Pickers are built before getUserInfo is requested below, because the userInfo observer
        // presets sexPicker, datePicker and addressPicker when the data arrives.
        initImgSelect();
        InitSexPicker();
        InitDatePicker();
        InitAddress();
        // The fields cannot take focus, so a tap opens the picker instead of a keyboard;
        // closeSoftInput hides any keyboard left open by another field.
        binding.editSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftInput();
                sexPicker.show();
            }
        });
        binding.editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftInput();
                datePicker.show();
            }
        });
        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftInput();
                addressPicker.show();
            }
        });
        // Starts the load; the result reaches the UI only through the userInfo observer in
        // initViewObservable.
        viewModel.getUserInfo();
    }

    /**
     * 初始化七牛云
     */
    private void initQiniu() {
        // Uploads go over HTTPS to a fixed zone, with 90-second connect and response timeouts.
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(90)          // 服务器响应超时
                .zone(new FixedZone(FixedZone.arrayzone2))        // 设置区域机房
                .build();
        // 重用uploadManager
        uploadManager = new UploadManager(configuration);
    }

    /**
     * 初始化选取图片
     */
    private void initImgSelect() {
        binding.imgUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("ssss");
                // A tap on the avatar starts with the permission check; the album opens only from
                // there.
                requestCameraPermissions();
            }
        });
    }

    /**
     * 申请权限
     */
    private void requestCameraPermissions() {
        // Both the camera and storage permissions are required before the album opens.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // If the check reports nothing lacking, the album opens at once and the explanatory dialog
        // is skipped.
        if (!Utils.lacksPermissions(weakReference.get(), permissionList)) {
            setImgSelect();
            return;
        }
        // Otherwise an explanation dialog is shown: the first listener only shows a toast, and the
        // second starts the runtime request.
        IosAlertDialog.showDialog(weakReference.get(), getString(R.string.get_camera_title), getString(R.string.get_camera_content),
                true, R.color.app_blue_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ToastUtils.showShort("无法获取相册权限，请前往设置打开");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Records privacy consent with the AMap location SDK before the permission
                        // request runs.
                        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                        // RxPermissions emits one Boolean for the whole request, true only when
                        // both permissions are granted.
                        new RxPermissions(weakReference.get()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    setImgSelect();
                                } else {
                                    ToastUtils.showShort("无法获取相册权限，请前往设置打开");
                                }
                            }
                        });
                    }

                });
    }

    /**
     * 选取图片组件设置
     */
    private void setImgSelect() {
        // The album allows exactly one photo and hides the puzzle and clean menus.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Because the count is 1, index 0 is the chosen photo. It is cropped
                        // square (16:16), at most 128×128, into uCrop.jpg in the cache directory,
                        // and each crop overwrites that file. The result comes back through
                        // onActivityResult.
                        UCrop.of(photos.get(0).uri, Uri.fromFile(new File(getCacheDir() + "/uCrop.jpg")))
                                .withAspectRatio(16, 16)
                                .withMaxResultSize(128, 128)
                                .start(UserInfoModifyActivity.this);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 图片返回处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // UCrop.start(activity) reports back under REQUEST_CROP, a failed crop with the result
            // code RESULT_ERROR. The path is stored before the token request, because UploadImg
            // reads it when the token arrives.
            case UCrop.REQUEST_CROP:
                if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                } else if (data != null) {
                    notUploadedUrl = UCrop.getOutput(data).getPath();
                    viewModel.genCommonUploadToken();
                }
                break;
        }
    }

    /**
     * 生成七牛路径
     */
    private String getUrlPath() {
        // Builds an object name of the form android_<8 random chars><current millis>.jpg; the
        // random part and the timestamp keep successive uploads from sharing a key.
        String imgPath = "android_";
        imgPath += new RandomString(8).getString();
        imgPath += System.currentTimeMillis();
        imgPath += ".jpg";
        return imgPath;
    }


    /**
     * 性别选择器选项
     */
    private void InitSexPicker() {
        // Labels and codes are appended here, so this runs once per picker build; a second call
        // would duplicate the options.
        sexItem.add("男");
        sexItem.add("女");
        sexValueItem.add("0");
        sexValueItem.add("1");
        // 性别选择器
        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.editSex.setText(sexItem.get(options1));
                viewModel.registerResultEntityObservableField.get().setSex(sexValueItem.get(options1));
            }
        })
                //自定义布局
                .setLayoutRes(R.layout.picker_pop_default, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: Finish calls returnData,
                        // which fires the select listener with the current wheel position, while
                        // Cancel only dismisses, leaving the field and entity untouched.
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvTitle.setText("选择性别");
                        //取消按钮
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sexPicker.dismiss();
                            }
                        });
                        //完成按钮
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sexPicker.returnData();
                                sexPicker.dismiss();
                            }
                        });
                    }
                })
                //选项之间的间隔步伐
                .setLineSpacingMultiplier(2.5f)
                //设置字体大小
                .setContentTextSize(18)
                //设置选中项的字体颜色
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                //设置分割线类型
                .setDividerType(WheelView.DividerType.FILLBG)
                //设置背景颜色
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .build();
        // Single-level picker; only options1 is meaningful in the listener.
        sexPicker.setPicker(sexItem);
    }

    /**
     * 初始化日期选择器
     */
    private void InitDatePicker() {
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //终止时间
        Calendar endDate = Calendar.getInstance();
        //设置起始时间
        startDate.set(1920, 0, 1);

        //时间选择器
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same formatted string is shown and stored as the birth date.
                binding.editDate.setText(Utils.getDateString(date));
                viewModel.registerResultEntityObservableField.get().setBirthDate(Utils.getDateString(date));
            }
        }).setItemVisibleCount(5)
                //自定义布局
                .setLayoutRes(R.layout.picker_pop_time_default, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvTitle.setText("选择日期");
                        //取消按钮
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.dismiss();
                            }
                        });
                        //完成按钮
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                //选项之间的间隔步伐
                .setLineSpacingMultiplier(2.5f)
                //设置字体大小
                .setContentTextSize(18)
                //设置默认日期
                .setDate(endDate)
                //设置时间可选范围
                .setRangDate(startDate, endDate)
                //设置是否显示数字对应的时间单位(年月日时分秒)
                .setType(new boolean[]{true, true, true, false, false, false})
                //设置选项的单位
                .setLabel("年", "月", "日", "时", "分", "秒")
                //设置选中项的字体颜色
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                //设置分割线的类型
                .setDividerType(WheelView.DividerType.FILLBG)
                //设置背景颜色
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .build();
    }

    /**
     * 初始化住址选择器
     */
    private void InitAddress() {
        // Fills the three nested lists used by addressPicker.setPicker at the end of this method.
        Utils.parseProvinceCityArea(this, provinceItems, cityItems, areaItems);
        // 住址选择器
        addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItems.get(options1)
                        + cityItems.get(options1).get(options2)
                        + areaItems.get(options1).get(options2).get(options3);
                // The field shows the three names joined with no separator, while the entity gets
                // province, city and area separately. For example, positions (0,0,0) give
                // provinceItems.get(0)+cityItems.get(0).get(0)+areaItems.get(0).get(0).get(0).
                String _address = provinceItems.get(options1);
                String _city = cityItems.get(options1).get(options2);
                String _area = areaItems.get(options1).get(options2).get(options3);
                binding.editAddress.setText(tx);
                viewModel.registerResultEntityObservableField.get().setProvince(_address);
                viewModel.registerResultEntityObservableField.get().setCity(_city);
                viewModel.registerResultEntityObservableField.get().setArea(_area);
            }
        })
                //自定义布局
                .setLayoutRes(R.layout.picker_pop_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvTitle.setText("选择地址");
                        //取消按钮
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addressPicker.dismiss();
                            }
                        });
                        //完成按钮
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addressPicker.returnData();
                                addressPicker.dismiss();
                            }
                        });
                    }
                })
                //设置选中项的字体颜色
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                //设置背景颜色
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                //设置分割线类型
                .setDividerType(WheelView.DividerType.FILLBG)
                //选项之间的间隔步伐
                .setLineSpacingMultiplier(2.5f)
                //设置字体大小
                .setContentTextSize(18)
                .build();
        //加载数据
        addressPicker.setPicker(provinceItems, cityItems, areaItems);
    }

    @Override
    public void initViewObservable() {
        // Runs when getUserInfo delivers the entity and presets every field and picker from it.
        viewModel.userInfo.observe(this, new Observer<RegisterResultEntity>() {
            @Override
            public void onChanged(RegisterResultEntity entity) {
                //初始化地址数据
                Utils.parseProvinceCityArea(getApplicationContext(), provinceItems, cityItems, areaItems);
                //初始化性别
                if ("0".equals(StringUtils.getString(entity.getSex()))) {
                    // Code "0" selects wheel 0 and "1" selects wheel 1; any other value leaves the
                    // field and the wheel as they were.
                    binding.editSex.setText("男");
                    sexPicker.setSelectOptions(0);
                } else if ("1".equals(StringUtils.getString(entity.getSex()))) {
                    binding.editSex.setText("女");
                    sexPicker.setSelectOptions(1);
                }
                //初始化时间
                if (!"".equals(StringUtils.getString(entity.getBirthDate()))) {
                    // The date picker is only preset when getCalendar returns a calendar.
                    Calendar calendar = Utils.getCalendar(entity.getBirthDate());
                    if (calendar != null) {
                        // Presets the wheel to the stored birth date; the text field itself is not
                        // set here.
                        datePicker.setDate(calendar);
                    }
                }
                //初始化地址选中项
                try {
                    if (!"".equals(StringUtils.getString(entity.getProvince()))) {
                        // indexOf returns -1 for a name not found in the lists, and the next
                        // get(-1) then throws, so the catch leaves the address picker at its
                        // default position.
                        int options1 = provinceItems.indexOf(entity.getProvince());
                        int options2 = cityItems.get(options1).indexOf(entity.getCity());
                        int options3 = areaItems.get(options1).get(options2).indexOf(entity.getArea());
                        addressPicker.setSelectOptions(options1, options2, options3);
                    }
                } catch (Exception e) {

                }
                //初始化头像
                Glide.with(weakReference.get())
                        .load(entity.getAvatar())
                        .placeholder(R.mipmap.ic_user)
                        .apply(new RequestOptions().circleCrop())
                        .into(binding.imgUserAvatar);
            }
        });
        // The token arrives after onActivityResult stored notUploadedUrl and called
        // genCommonUploadToken; it drives the upload.
        viewModel.uploadToken.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                UploadImg(token);
            }
        });
    }

    /**
     * 上传图片到七牛云
     *
     * @param uploadToken 上传凭证
     */
    private void UploadImg(String uploadToken) {
        // The object key is the configured upload prefix plus a freshly generated name, so each
        // upload gets a new key.
        String key = RetrofitClient.IMGUPLOADPATH + getUrlPath();
        // Uploads the cropped local file with the token; the last argument passes no extra upload
        // options.
        uploadManager.put(notUploadedUrl, key, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the avatar view switches to the public URL, built from
                        // QINIUIMGPATH plus the returned key.
                        if (info.isOK()) {
                            //上传成功
                            KLog.e("上传成功" + key);
                            //更换头像
                            Glide.with(weakReference.get())
                                    .load(RetrofitClient.QINIUIMGPATH + key)
                                    .placeholder(R.mipmap.ic_user)
                                    .apply(new RequestOptions().circleCrop())
                                    .into(binding.imgUserAvatar);
                            // The URL is set on the object that getUserInfo stored in both
                            // userInfo and registerResultEntityObservableField, so it goes out
                            // with the next modify request.
                            viewModel.userInfo.getValue().setAvatar(RetrofitClient.QINIUIMGPATH + key);
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);

    }

    @Override
    protected String getActivityStringTitle() {
        return "个人信息设置";
    }
}
