/*
 * Callback fired when a list item is clicked, with its position and view.
 */
package com.peldarel.gitupcar.ui.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View v);

}
