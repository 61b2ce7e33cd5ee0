/*
 * Copies a boolean into a button's activated state, so styling tied to that state follows it.
 */
package com.midatix.project.baseui.bindingadapter;

import android.widget.Button;

public final class ButtonBindingAdapterKt {
    public static final void setActiveStatus(Button buttonView, boolean isChecked) {
        buttonView.setActivated(isChecked);
    }
}
