package com.ixbetra.basiclib.widgets.tree

/**
 * Tree node: pId names the parent's id; parent, children and level are filled by
 * TreeRecyclerAdapter.
 */
class Node(val id: String, val pId: String, val name: String) {

    var parent: Node? = null

    val children: MutableList<Node> = mutableListOf()

    var isExpand = false

    val level: Int
        get() = parent?.let { it.level + 1 } ?: 0

    /** Shown only when every ancestor is expanded. */
    val isVisible: Boolean
        get() = parent?.let { it.isExpand && it.isVisible } ?: true
}
