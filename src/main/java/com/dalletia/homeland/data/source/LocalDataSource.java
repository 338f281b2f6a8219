/*
 * Declares device-stored values: phone number, password, token and two boolean flags, with save,
 * get and remove operations; AppRepository forwards its local methods here.
 */
package com.dalletia.homeland.data.source;

public interface LocalDataSource {
    void savePhoneNum(String phoneNum);

    void savePassword(String password);

    String getUserName();

    String getPassword();

    void saveToken(String token);

    String getToken();

    void removeUserName();

    void removePassword();

    void saveCheckPwdStatus(boolean status);

    boolean getCheckPwdStatus();

    void saveShowPopUpAnUpdate(boolean status);

    boolean getShowPopUpAnUpdate();
}
