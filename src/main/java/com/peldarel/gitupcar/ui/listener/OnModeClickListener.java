/*
 * Callback that receives a chosen mode as a string action.
 */
package com.peldarel.gitupcar.ui.listener;

public interface OnModeClickListener {
    public void setMode(String action);
}
