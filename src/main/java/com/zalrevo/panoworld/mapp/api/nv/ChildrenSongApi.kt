package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.childrensong.ChildrenSongListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 儿歌 API
 */
interface ChildrenSongApi {

    /**
     * 查询指定 ID 的教材下的儿歌
     */
    @GET("childrenSong/list/active/{textbookId}")
    fun getSongsByTextbookId(
        @Path("textbookId") textbookId: String,
        @Query("classId") classId: String
    ): Call<ChildrenSongListResponse>
}
