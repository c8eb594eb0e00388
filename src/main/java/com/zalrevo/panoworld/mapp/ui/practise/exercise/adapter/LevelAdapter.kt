/*
 * Shows a row of level icons with lock overlays for a list of LevelInfo. onBindViewHolder picks an
 * icon from the row position and lets a report-type level override it. It then either hides the
 * lock and sends clicks to the registered listener, or shows the lock and removes the click. The
 * listener is optional, is set through setLevelItemClickListener and receives the bound position.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R

class LevelAdapter(var items : List<LevelInfo>) : RecyclerView.Adapter<LevelAdapter.LevelVH> (){
    private var levelItemClickListener : LevelItemClickListener? = null

    fun setLevelItemClickListener(listener: LevelItemClickListener) {
        levelItemClickListener = listener
    }

    /**
     * Looks up each row's views once, when the row is inflated.
     */
    inner class LevelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon: ImageView = itemView.findViewById(R.id.icon)
        val lock: ImageView = itemView.findViewById(R.id.lock)
        val iconView: ConstraintLayout = itemView.findViewById(R.id.icon_view)

    }

    interface LevelItemClickListener{
        fun onLevelItemClick(position : Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.practise_exercise_level_item, parent, false)
        return LevelVH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LevelVH, position: Int) {
        val levelInfo = items[position]

        // Positions 0 to 4 get their own game icon; later positions match no branch and keep
        // whatever image the view already holds.
        when (position) {
            0 -> {
                holder.icon.setImageResource(R.mipmap.game_icon1)

            }

            1 -> {
                holder.icon.setImageResource(R.mipmap.game_icon2)
            }

            2 -> {
                holder.icon.setImageResource(R.mipmap.game_icon3)

            }
            3-> {
                holder.icon.setImageResource(R.mipmap.game_icon4)

            } 4->{
                holder.icon.setImageResource(R.mipmap.game_icon5)

            }
        }

        // type 1024 marks the report level
        if(levelInfo.type == 1024)
            // This runs after the position icons, so a report level at position 2 shows the report
            // icon instead of game_icon3.
            holder.icon.setImageResource(R.mipmap.game_icon_report)

        // Only unlocked levels get a click listener; locked ones have it cleared.
        if (!levelInfo.lock) {
            holder.lock.visibility = View.GONE
            holder.iconView.setOnClickListener {
                // Passes the position captured at bind time; with no listener set, the click does
                // nothing.
                this@LevelAdapter.levelItemClickListener?.onLevelItemClick(position)
            }
        } else {
            holder.lock.visibility = View.VISIBLE
            // A recycled row may still hold the listener of the unlocked level it showed before.
            holder.iconView.setOnClickListener(null)
        }
    }
}
