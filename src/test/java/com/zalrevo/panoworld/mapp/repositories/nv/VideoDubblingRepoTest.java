/*
 * Stops the shared StubServer so that a task-id lookup cannot connect. It then checks that the
 * LiveData still emits exactly once, and that the value is null.
 */
package com.zalrevo.panoworld.mapp.repositories.nv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrevo.panoworld.mapp.ServerTest;
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingListResponse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

public class VideoDubblingRepoTest extends ServerTest {
    @Test
    public void aTaskLookupThatCannotReachTheServerStillAnswers() throws Exception {
        List<DubblingListResponse> answers = new ArrayList<>();
        int port = server.port();
        server.stop();
        try {
            new VideoDubblingRepo().getDubblingTaskId("1", "c1").observeForever(answers::add);
            // Waits at most 500 rounds of about 20 ms, roughly 10 seconds, for the first answer.
            for (int i = 0; i < 500 && answers.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            // Restarting on the same port inside finally keeps the static server, and the
            // mapp.server address ServerTest set, usable by later tests even when the wait throws.
            server = StubServer.start(port);
        }
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
