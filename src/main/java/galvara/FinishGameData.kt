/*
 * Immutable record of one question's outcome within a homework; as a data class, equality compares
 * all seven fields.
 */
package galvara

data class FinishGameData(val id: Int,
                             val homeworkId: String,
                             val questionId: String,
                             val questionType: Int,
                             val questionBody: Int,
                             val isCorrect: String,
                             val star: String)
