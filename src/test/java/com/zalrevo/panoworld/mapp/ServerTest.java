package com.zalrevo.panoworld.mapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.xuexiang.xutil.XUtil;
import com.zalrevo.panoworld.mapp.models.api.account.LoginResult;
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Base of tests against the server stand-in: one StubServer per class loader (Robolectric reuses its sandbox), mapp.server set to it before Constants is first read (so read Constants only in tests), its data reset before each test; await(liveData) runs the main looper until a value arrives. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StubServer server;

    @Before
    public void resetServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("mapp.server", server.baseUrl());
        }
        server.reset();
    }

    public static <T> T await(LiveData<T> data) throws InterruptedException {
        Observer<T> observer = v -> { };
        data.observeForever(observer);
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        data.removeObserver(observer);
        return data.getValue();
    }

    /** Signs in the seed teacher and stores uid and token, as LoginActivity does. */
    public static LoginResult login() throws InterruptedException {
        BaseResponse<LoginResult> response = await(new UserRepo().login("13800000000", "123456"));
        new AccountPreference().saveUserId(XUtil.getContext(), response.getData().getUid());
        new AccountPreference().saveToken(XUtil.getContext(), response.getData().getToken());
        return response.getData();
    }
}
