/*
 * Logs an error whenever any subclass object is constructed while the static sGuardActive flag is
 * set.
 */
package com.daltatro.mathbuzz;

import android.util.Log;

public class AllocationGuard {
    public static boolean sGuardActive = false;

    public AllocationGuard() {
        if (sGuardActive) {
            Log.e("AllocGuard",
                "An allocation of type " + this.getClass().getName() + " occurred "+
                "while the AllocGuard is active.");
        }
    }
}
