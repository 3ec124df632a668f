// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

/** Gets the clicked item row; true closes the dialog. */
public interface OnLvItemClickListener {
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
