/*
 * Keeps one class as JSON in the SharedPreferences file "class"; every read of clazz or classId
 * parses the stored string again.
 */
package com.zalrevo.panoworld.mapp.preference

import android.content.Context
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz

/**
 * The class the teacher selected, kept as JSON.
 */
class ClassPreference(context: Context) {
    private val sp = context.getSharedPreferences("class", Context.MODE_PRIVATE)

    val clazz: Clazz
        get() = Gson().fromJson(sp.getString("class", null), Clazz::class.java)

    val classId: String
        get() = clazz.xid

    /**
     * Overwrites the whole stored class.
     */
    fun saveClass(clazz: Clazz) = sp.edit().putString("class", Gson().toJson(clazz)).apply()
}
