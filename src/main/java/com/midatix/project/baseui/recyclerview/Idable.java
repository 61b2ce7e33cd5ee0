/*
 * Supplies the numeric id BaseDiffItems uses to match items.
 */
package com.midatix.project.baseui.recyclerview;

public interface Idable {
    long getId();
}
