package com.zalrevo.panoworld.mapp.models.api.nv.user

/**
 * 学生用户信息
 * @property studentId 学生id
 * @property name 学生姓名
 * @property enName 英文名
 * @property phone 学生手机号
 * @property sex 学生性别
 * @property birthday 学生生日
 * @property accountId 账号id
 * @property teacherId 老师id
 */
data class UserInfoStudent(
    val studentId:String,
    val name:String,
    val enName:String,
    val phone:String,
    val sex:Int,
    val birthday:String,
    val accountId:String,
    val teacherId:String,
)
