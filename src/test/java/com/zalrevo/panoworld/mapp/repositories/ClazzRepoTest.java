/*
 * Logs in, joins a class id the server does not know, and expects the server's 404 code and its
 * message to come through unchanged in the CommonResponse.
 */
package com.zalrevo.panoworld.mapp.repositories;

import static org.junit.Assert.assertEquals;

import com.zalrevo.panoworld.mapp.ServerTest;
import com.zalrevo.panoworld.mapp.models.api.CommonResponse;

import org.junit.Test;

public class ClazzRepoTest extends ServerTest {
    @Test
    public void joiningAnUnknownClassGivesTheServersMessage() throws Exception {
        login();
        CommonResponse response = await(new ClazzRepo().joinClazz("no-such-class"));
        assertEquals(404, response.getCode());
        assertEquals("班级不存在", response.getMessage());
    }
}
