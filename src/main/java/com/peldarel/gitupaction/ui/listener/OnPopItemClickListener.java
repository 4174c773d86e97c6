/*
 * Callback interface with a single no-argument method for implementers to override.
 */
package com.peldarel.gitupaction.ui.listener;

public interface OnPopItemClickListener {

    void onItemClick();
}
