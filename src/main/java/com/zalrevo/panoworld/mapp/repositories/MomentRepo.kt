/*
 * Wraps each moment endpoint of MomentApi in a method that starts the HTTP call asynchronously and
 * returns a fresh LiveData that stays empty until that call settles. Every method takes the same
 * path: build a MutableLiveData, enqueue the Retrofit call, then in the callback publish either
 * the parsed body, an object built from the error body, or a locally made response with code -1
 * and the throwable's message. No state is shared between calls apart from the single API proxy,
 * so methods can be called in any order and each caller observes only its own result. The calls
 * cover moments, their replies, comments under replies, and likes at each level.
 */
package com.zalrevo.panoworld.mapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.mapp.api.MomentApi
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.moment.Comment
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAgainReplyResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReplyResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentsResponse
import com.zalrevo.panoworld.mapp.models.api.moment.Reply
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no mutable state. Every public method returns a new LiveData per request, so a caller that
 * wants fresh data calls the method again and observes the new object instead of waiting on the
 * old one.
 */
class MomentRepo @Inject constructor() {

    /**
     * Built once when the repository is constructed. Each proxy method returns a new Call per
     * invocation, so every method below can enqueue its own call without cloning or cancelling an
     * earlier one.
     */
    private val momentApi: MomentApi = RetrofitBuilder.build().create(MomentApi::class.java)

    /**
     * The five arguments go to the API unchanged. Nothing here checks that startTs precedes endTs
     * or that limit is positive; the server's answer, or its error body, is what observers get.
     */
    fun getClassMoments(cid: String, skip: Int, limit: Int, startTs: Long, endTs: Long): LiveData<MomentsResponse> {
        // The method returns this before the request finishes, so observers see no value until one
        // of the two callbacks assigns it, which happens exactly once per request.
        val data = MutableLiveData<MomentsResponse>()
        // Setting value rather than calling postValue assumes the callback arrives on the main
        // thread, which is Retrofit's default on Android.
        momentApi.getClassMoments(cid, skip, limit, startTs, endTs)
                .enqueue(object : Callback<MomentsResponse> {
                    // Reached when no HTTP response exists, such as a connection or parsing error.
                    // Code -1 marks that case and the third argument is null, so observers must
                    // check the code before reading the payload.
                    override fun onFailure(call: Call<MomentsResponse>, t: Throwable) {
                        // Some throwables carry no message, and then localizedMessage is null; the
                        // elvis turns that into an empty string.
                        data.value = MomentsResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentsResponse>,
                            response: Response<MomentsResponse>
                    ) {
                        // Retrofit gives a non-null body only for a successful status with
                        // content. For 4xx or 5xx body() is null and the raw bytes sit in
                        // errorBody(). The companion factory maps those into the same response
                        // type, so observers handle a single type for every outcome.
                        if (response.body() != null) {
                            // A second call to body() returns the object Retrofit already stored;
                            // it does not parse again.
                            data.value = response.body()
                        } else {
                            // This branch is also taken for a successful response with an empty
                            // body, such as 204. In that case errorBody() is null as well, and
                            // that null is what gets passed to the factory.
                            data.value = MomentsResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * Fetches a single moment by id. It follows the same three outcomes as getClassMoments, and
     * its failure payload is likewise null.
     */
    fun getClassMoment(id: String): LiveData<MomentResponse> {
        val data = MutableLiveData<MomentResponse>()
        momentApi.getClassMoment(id)
                .enqueue(object : Callback<MomentResponse> {
                    override fun onFailure(call: Call<MomentResponse>, t: Throwable) {
                        data.value = MomentResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentResponse>,
                            response: Response<MomentResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = MomentResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * CommonResponse is built from a code and a message only, so a delete reports whether it
     * succeeded and returns no data. Callers holding a list must refetch it or drop the item
     * themselves.
     */
    fun deleteClassMoment(id: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.deleteClassMoment(id)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        data.value = CommonResponse(-1, t.localizedMessage ?: "")
                    }

                    override fun onResponse(
                            call: Call<CommonResponse>,
                            response: Response<CommonResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = CommonResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * This calls the reply endpoint: what this method names a comment is a reply of moment id,
     * identified by replyId.
     */
    fun deleteClassMomentComment(id: String, replyId: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.deleteClassMomentReply(id, replyId)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        data.value = CommonResponse(-1, t.localizedMessage ?: "")
                    }

                    override fun onResponse(
                            call: Call<CommonResponse>,
                            response: Response<CommonResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = CommonResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * All three ids are Strings and go to the API in the order moment, reply, comment. Swapping
     * two of them still compiles and sends a request for a different target.
     */
    fun deleteClassMomentCommentReply(
            id: String,
            replyId: String,
            commentId: String
    ): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.deleteClassMomentReplyComment(id, replyId, commentId)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        data.value = CommonResponse(-1, t.localizedMessage ?: "")
                    }

                    override fun onResponse(
                            call: Call<CommonResponse>,
                            response: Response<CommonResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = CommonResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * The MomentPost is handed to the API call as given, with no local checks. The result carries
     * no created moment, so showing the new post means fetching the moments again.
     */
    fun createClassMoment(moment: MomentPost): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.createClassMoment(moment).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * Uses skip and limit like getClassMoments, while the reply listings below take page and size.
     * Each value is forwarded unchanged, so the caller must use the scheme that this endpoint
     * expects.
     */
    fun getClassMomentLikeList(id: String, skip: Int, limit: Int): LiveData<MomentLikeResponse> {
        val data = MutableLiveData<MomentLikeResponse>()
        momentApi.getClassMomentLikeList(id, skip, limit)
                .enqueue(object : Callback<MomentLikeResponse> {
                    override fun onFailure(call: Call<MomentLikeResponse>, t: Throwable) {
                        data.value = MomentLikeResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentLikeResponse>,
                            response: Response<MomentLikeResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = MomentLikeResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * No local like state is kept. Two quick taps send two independent requests, and their
     * LiveData results may arrive in either order.
     */
    fun likeClassMoment(id: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.likeClassMoment(id).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * This is the undo of likeClassMoment and uses the same moment id. Pairing the two calls and
     * tracking which state is current is left to the caller.
     */
    fun deleteClassMomentLike(id: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.deleteClassMomentLike(id).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * Calls getClassMomentReplies with page and size passed through unchanged. On failure the
     * third argument is null, as in the other list calls.
     */
    fun getClassMomentReply(id: String, page: Int, size: Int): LiveData<MomentReplyResponse> {
        val data = MutableLiveData<MomentReplyResponse>()
        momentApi.getClassMomentReplies(id, page, size)
                .enqueue(object : Callback<MomentReplyResponse> {
                    override fun onFailure(call: Call<MomentReplyResponse>, t: Throwable) {
                        data.value = MomentReplyResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentReplyResponse>,
                            response: Response<MomentReplyResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = MomentReplyResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * Lists the entries under one reply of a moment through getClassMomentReplyComments, so both
     * the moment id and replyId are needed. Paging uses page and size.
     */
    fun getClassMomentAgainReply(
            id: String,
            replyId: String,
            page: Int,
            size: Int
    ): LiveData<MomentAgainReplyResponse> {
        val data = MutableLiveData<MomentAgainReplyResponse>()
        momentApi.getClassMomentReplyComments(id, replyId, page, size)
                .enqueue(object : Callback<MomentAgainReplyResponse> {
                    override fun onFailure(call: Call<MomentAgainReplyResponse>, t: Throwable) {
                        data.value = MomentAgainReplyResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentAgainReplyResponse>,
                            response: Response<MomentAgainReplyResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = MomentAgainReplyResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * Despite the comment wording, this goes to the reply-level like list, keyed by moment id and
     * replyId, and pages with skip and limit.
     */
    fun getClassMomentCommentLikeList(
            id: String,
            replyId: String,
            skip: Int,
            limit: Int
    ): LiveData<MomentLikeResponse> {
        val data = MutableLiveData<MomentLikeResponse>()
        momentApi.getClassMomentReplyLikeList(id, replyId, skip, limit)
                .enqueue(object : Callback<MomentLikeResponse> {
                    override fun onFailure(call: Call<MomentLikeResponse>, t: Throwable) {
                        data.value = MomentLikeResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                            call: Call<MomentLikeResponse>,
                            response: Response<MomentLikeResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = MomentLikeResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        return data
    }

    /**
     * Likes one reply rather than the moment, so the same moment id together with a different
     * replyId targets a different like.
     */
    fun likeClassMomentReply(id: String, replyId: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.likeClassMomentReply(id, replyId).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * This is the undo of likeClassMomentReply with the same id pair. Like the moment-level pair,
     * it keeps no state between calls.
     */
    fun deleteClassMomentReplyLike(id: String, replyId: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.deleteClassMomentReplyLike(id, replyId).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * Sends the Reply object to replyClassMoment for moment id. Only a code and message come back,
     * so the new reply appears only after getClassMomentReply is called again.
     */
    fun commitReply(id: String, momentReply: Reply): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.replyClassMoment(id, momentReply).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * Sends the Comment to commentClassMomentReply under the given reply. This is the write
     * counterpart of getClassMomentAgainReply.
     */
    fun commitReplyComment(
            id: String,
            replyId: String,
            comment: Comment
    ): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        momentApi.commentClassMomentReply(id, replyId, comment)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        data.value = CommonResponse(-1, t.localizedMessage ?: "")
                    }

                    override fun onResponse(
                            call: Call<CommonResponse>,
                            response: Response<CommonResponse>
                    ) {
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = CommonResponse.fromErrorBody(response.errorBody())
                        }
                    }
                })
        // The caller owns the returned LiveData. If it stops observing before the callback fires,
        // the request still completes and the value is set with no one to receive it.
        return data
    }
}
