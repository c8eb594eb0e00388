package com.zalrevo.panoworld.mapp.ui.me.report

import android.util.Pair
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport

/**
 * Data class, so equality and copy cover isOther, clickPosition and the whole dataList.
 */
data class ClickEvent(val isOther: Boolean, val clickPosition: Int, val dataList: List<Pair<Int, GameReport>>)
