/*
 * Keeps login details and a few flags in the SPUtils key-value store, reading and writing the
 * store on every call instead of holding values in fields. The phone number, password and token
 * each have a fixed key, and the remember-password flag has its own key. The update pop-up flag is
 * keyed by the running app's version name.
 */
package com.dalletia.homeland.data.source.local;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.data.source.LocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * The phone number is saved under this key too, so getUserName returns whatever savePhoneNum
     * stored.
     */
    private static final String USERNAME = "UserName";
    private static final String PASSWORD = "password";
    private static final String TOKEN = "token";

    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance(){
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class){
                if (INSTANCE == null)
                    INSTANCE = new LocalDataSourceImpl();
            }
        }

        return INSTANCE;
    }

    /**
     * The instance holds no state, so clearing it leaves every stored value in place.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    private LocalDataSourceImpl(){

    }

   @Override
   public void savePhoneNum(String phoneNum){
        SPUtils.getInstance().put(USERNAME,phoneNum);
   }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put(PASSWORD,password);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString(USERNAME);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString(PASSWORD);
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put(TOKEN,token);
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString(TOKEN);
    }

    @Override
    public void removeUserName() {
        SPUtils.getInstance().remove(USERNAME);
    }

    @Override
    public void removePassword() {
        SPUtils.getInstance().remove(PASSWORD);
    }

    @Override
    public void saveCheckPwdStatus(boolean isCheck) {
        SPUtils.getInstance().put("checkPwdStatus", isCheck);
    }

    @Override
    public boolean getCheckPwdStatus() {
        return SPUtils.getInstance().getBoolean("checkPwdStatus", false);
    }

    /**
     * The key is the current version name, so the saved choice applies only to this version.
     */
    @Override
    public void saveShowPopUpAnUpdate(boolean isShow) {
        SPUtils.getInstance().put(Utils.getAppVersionName(AppApplication.getInstance().getApplicationContext()), isShow);
    }

    /**
     * Defaults to true: after an update to a new version name there is no value under the new key,
     * so the pop-up shows again even if it was turned off under the old key.
     */
    @Override
    public boolean getShowPopUpAnUpdate() {
        return SPUtils.getInstance().getBoolean(Utils.getAppVersionName(AppApplication.getInstance().getApplicationContext()), true);
    }
}
