/* Stand-in for AndroidSwipeLayout's SimpleSwipeListener (library not served here): a SwipeListener
 * that ignores every call, to be overridden in part. */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
