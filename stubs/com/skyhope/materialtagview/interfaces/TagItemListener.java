// Stand-in for the material tag view library's TagItemListener (not served by any registry here).
package com.skyhope.materialtagview.interfaces;

import com.skyhope.materialtagview.model.TagModel;

public interface TagItemListener {
    void onGetAddedItem(TagModel tagModel);

    void onGetRemovedItem(TagModel tagModel);
}
