/*
 * Drives the points screens end to end and checks each step twice: once on screen, and once
 * through the account balance that UserRepo reads back. shop() opens the score board for class c1,
 * follows its exchange link and waits for the starting balance. Each test then taps one shop row's
 * button.
 */
package com.zalrevo.panoworld.mapp.ui.me.points

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.ui.me.MeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the score board to the points shop; an exchange lowers the balance and shows in the log. */
class PointsScreensTest : MeScreenTest() {

    /**
     * The !! chain fails the test outright if the user info, its data or its account is missing.
     */
    private fun balance() = await(UserRepo().getUserInfo())!!.data!!.account!!.balance

    private fun shop(): PointsExchangeActivity {
        val board = open(ScoreBoardActivity::class.java, Intent(app, ScoreBoardActivity::class.java).putExtra(ScoreBoardActivity.CLASS_ID, "c1"))
        board.click(R.id.point_exchange_link)
        val shop = follow() as PointsExchangeActivity
        // Both tests start from this 500-point balance, so the 400 and 500 checks below are
        // measured against it.
        until("the balance") { shop.findViewById<TextView>(R.id.balance).text == "积分：500" }
        return shop
    }

    /**
     * rows(2) waits for both shop items before row(row) picks one, so index 0 or 1 exists.
     */
    private fun PointsExchangeActivity.exchange(row: Int) =
        findViewById<RecyclerView>(R.id.recycler_view).apply { rows(2) }.row(row).findViewById<View>(R.id.btn).performClick()

    @Test
    fun exchangeLowersTheBalanceAndIsLogged() {
        val shop = shop()
        shop.exchange(0)
        // Row 0 costs 100 points here: 500 before, 400 after.
        until("the lower balance") { shop.findViewById<TextView>(R.id.balance).text == "积分：400" }
        // The stored balance is checked as well, so a change made only on screen fails here.
        assertEquals(400L, balance())
        shop.click(R.id.exchange_log)
        val log = follow() as PointsExchangeLogActivity
        // The exchanged item shows in the log's not-received tab, as its only row.
        val notReceived = log.list { it is PointsExchangeNotReceivedFragment }
        notReceived.rows(1)
        assertEquals("Pencil set x1", notReceived.row(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun exchangeWithTooFewPointsIsRefused() {
        val shop = shop()
        // Row 1 costs more than the 500 points held, so the exchange is refused with a toast.
        shop.exchange(1)
        toastUntil(shop.getString(R.string.account_points_not_enough))
        // A refused exchange leaves the stored balance at 500.
        assertEquals(500L, balance())
    }
}
