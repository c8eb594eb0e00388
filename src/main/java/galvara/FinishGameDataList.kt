/*
 * Wraps the record list; homeworkRecords may be null, which differs from empty.
 */
package galvara

data class FinishGameDataList(val homeworkRecords: List<FinishGameData>?)
