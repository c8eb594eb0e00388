/*
 * Tests the response envelopes without a server. Error bodies are OkHttp ResponseBody objects
 * built from JSON strings and parsed by each envelope's fromErrorBody. XUtil is initialised before
 * each test so that the fallback message can be read from resources.
 */
package com.zalrevo.panoworld.mapp.models

import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentsResponse
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The envelopes' success rules and how an error answer's body becomes the caller's failure. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    @Before
    fun setUp() {
        XUtil.init(RuntimeEnvironment.getApplication())
    }

    private fun body(json: String) = ResponseBody.create(MediaType.parse("application/json"), json)

    @Test
    fun errorBodyCarriesTheServersCodeAndMessage() {
        // Only the body is passed in, so code and message come from its JSON alone.
        val response = CommonResponse.fromErrorBody(body("""{"code":40001,"message":"class not found"}"""))
        assertEquals(40001, response.code)
        assertEquals("class not found", response.message)

        // An explicit null result in the body stays null after parsing.
        val moments = MomentsResponse.fromErrorBody(body("""{"code":7,"message":"no moments","result":null}"""))
        assertEquals(7, moments.code)
        assertNull(moments.result)
    }

    @Test
    fun missingErrorBodyGivesMinusOneWithTheResourceMessage() {
        // With no body at all, the envelope carries code -1 and the resource string in place of a
        // server message.
        val moments = MomentsResponse.fromErrorBody(null)
        assertEquals(-1, moments.code)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.moments_retrieve_error), moments.message)
    }

    @Test
    fun baseResponseSucceedsByTypeAlone() {
        // Type SUCCESS with code 500 succeeds, and type FAILURE with code 0 fails: the code plays
        // no part.
        assertTrue(BaseResponse("SUCCESS", 500, null, null).isSuccess())
        assertFalse(BaseResponse("FAILURE", 0, "bad", null).isSuccess())
    }
}
