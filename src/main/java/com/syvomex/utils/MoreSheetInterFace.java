package com.syvomex.utils;

/**
 * Reports which profile sheet option was tapped: 0-2 from the owner sheet, 3-5 from the other-user
 * sheet.
 */
public interface MoreSheetInterFace {
    void onMoreSheetClick(int option);
}
