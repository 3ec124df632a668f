/*
 * Callback that receives a clicked tree node and its list position.
 */
package com.ixbetra.basiclib.widgets.tree;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
