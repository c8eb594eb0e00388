/*
 * Checks paging of class c1's homework reports: page 0 has lessons and page 1 is empty. This shows
 * the page number reaches the server instead of every request returning the first page.
 */
package com.zalrevo.panoworld.mapp.repositories.nv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrevo.panoworld.mapp.ServerTest;

import org.junit.Test;

public class ReportRepoTest extends ServerTest {
    @Test
    public void theSecondPageOfHomeworkReportsIsNotTheFirstAgain() throws Exception {
        login();
        assertFalse(await(new ReportRepo().getReportList("c1", 0)).getData().getLessonList().isEmpty());
        assertTrue(await(new ReportRepo().getReportList("c1", 1)).getData().getLessonList().isEmpty());
    }
}
