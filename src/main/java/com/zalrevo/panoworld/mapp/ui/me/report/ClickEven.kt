package com.zalrevo.panoworld.mapp.ui.me.report

import android.util.Pair
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport

/**
 * Data class, so equality and copy cover b, position1 and the whole dataList.
 */
data class ClickEven(val b: Boolean, val position1: Int, val dataList: List<Pair<Int, GameReport>>)
