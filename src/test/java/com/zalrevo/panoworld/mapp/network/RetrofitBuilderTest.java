/*
 * Runs the class-list call against StubServer to check how requests carry the saved token. A token
 * from login() is accepted. A token the server rejects gives a 401 answer and also starts
 * LoginActivity, which carries the server's message and clears the task.
 */
package com.zalrevo.panoworld.mapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.xuexiang.xutil.XUtil;
import com.zalrevo.panoworld.mapp.ServerTest;
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz;
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class RetrofitBuilderTest extends ServerTest {
    @Test
    public void tokenIsSentAfterLogin() throws Exception {
        login();
        // This succeeds only if the token saved by login() goes with the request. c1 is the first
        // class in the server's data.
        BaseResponse<List<Clazz>> response = await(new ClazzRepo().getClazzList());
        assertTrue(response.getCodeMessage(), response.isSuccess());
        assertEquals("c1", response.getData().get(0).getXid());
    }

    @Test
    public void rejectedTokenLeadsBackToLogin() throws Exception {
        new AccountPreference().saveToken(XUtil.getContext(), "stale");
        // There is no login here, so the saved string is the only token sent, and the server
        // answers 401.
        assertEquals(401, await(new ClazzRepo().getClazzList()).getCode());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalrevo.panoworld.mapp.ui.LoginActivity", intent.getComponent().getClassName());
        assertEquals("token无效", intent.getStringExtra("code_message"));
        // It replaces the task, so a login screen that the splash opened too does not stay below it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
