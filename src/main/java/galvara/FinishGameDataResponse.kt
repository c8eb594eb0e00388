/*
 * Response envelope with type, numeric code, nullable message and a non-null payload wrapping the
 * records.
 */
package galvara

data class FinishGameDataResponse(val type: String,
                                  val code: Int,
                                  val codeMessage: String?,
                                  val data: FinishGameDataList)
