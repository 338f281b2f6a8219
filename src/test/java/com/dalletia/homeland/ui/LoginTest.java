package com.dalletia.homeland.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Job 4: logging in with phone and password.
 */
public class LoginTest extends AppTestSupport {

    @Test
    public void goodLoginStoresAccountAndOpensMain() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        RegisterResultEntity account = LitePal.findFirst(RegisterResultEntity.class);
        assertNotNull(account);
        assertEquals(SEEDED_PHONE, account.getPhoneNumber());
        assertEquals(account.getToken(), SPUtils.getInstance().getString("token"));
        assertEquals(SEEDED_PHONE, SPUtils.getInstance().getString("UserName"));
    }
}
