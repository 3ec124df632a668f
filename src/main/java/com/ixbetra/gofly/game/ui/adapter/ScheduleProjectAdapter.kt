/*
 * Draws a tree of Node objects through TreeRecyclerAdapter, which supplies each visible node to
 * onBindViewHolder. Every row uses layout_project_item, and its label is filled with the node's
 * name.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.widgets.tree.Node
import com.ixbetra.basiclib.widgets.tree.TreeRecyclerAdapter
import com.ixbetra.gofly.R

class ScheduleProjectAdapter(
    recyclerView: androidx.recyclerview.widget.RecyclerView,
    context: Context,
    datas: List<Node>
) :
    TreeRecyclerAdapter(recyclerView, context, datas, 6) {

    /**
     * viewType is ignored, so every node gets the same layout and holder, whatever its depth in
     * the tree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val root = LayoutInflater.from(mContext).inflate(R.layout.layout_project_item, parent, false)
        return ScheduleProjectHolder(root)
    }

    override fun onBindViewHolder(node: Node, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ScheduleProjectHolder.
        val scheduleProjectHolder = holder as ScheduleProjectHolder

        scheduleProjectHolder.label.text = node.name
    }


    /**
     * Finds the label view once when the holder is created, so each bind reuses it without another
     * lookup.
     */
    inner class ScheduleProjectHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.mProjectTv)
    }

}
