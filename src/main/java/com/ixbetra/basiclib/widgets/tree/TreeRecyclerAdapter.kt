package com.ixbetra.basiclib.widgets.tree

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.utils.DimenUtils

/**
 * Tree list: links the nodes by pId, expands them down to defaultExpandLevel, indents each row by
 * its level; a tap expands or collapses the node and is passed on to the listener.
 */
abstract class TreeRecyclerAdapter(
    recyclerView: RecyclerView,
    protected val mContext: Context,
    datas: List<Node>,
    defaultExpandLevel: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mAllNodes = mutableListOf<Node>()
    private var mNodes: List<Node> = emptyList()
    private var onTreeNodeClickListener: OnTreeNodeClickListener? = null

    init {
        for (node in datas) {
            node.parent = datas.firstOrNull { it.id == node.pId && it !== node }
            node.parent?.children?.add(node)
        }
        datas.filter { it.parent == null }.forEach { addWithChildren(it) }
        mAllNodes.forEach { it.isExpand = it.level < defaultExpandLevel }
        mNodes = mAllNodes.filter { it.isVisible }
    }

    private fun addWithChildren(node: Node) {
        mAllNodes.add(node)
        node.children.forEach { addWithChildren(it) }
    }

    fun setOnTreeNodeClickListener(onTreeNodeClickListener: OnTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener
    }

    override fun getItemCount(): Int = mNodes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = mNodes[position]
        val itemView = holder.itemView
        itemView.setPadding(
            DimenUtils.dp2px(mContext, 15f * node.level), itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom
        )
        itemView.setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            if (node.children.isNotEmpty()) {
                node.isExpand = !node.isExpand
                mNodes = mAllNodes.filter { it.isVisible }
                notifyDataSetChanged()
            }
            onTreeNodeClickListener?.onClick(node, current)
        }
        onBindViewHolder(node, holder, position)
    }

    abstract fun onBindViewHolder(node: Node, holder: RecyclerView.ViewHolder, position: Int)
}
