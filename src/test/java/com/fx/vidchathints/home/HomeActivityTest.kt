/*
 * Takes HomeActivity through Robolectric's setup (create, start, resume and visible) and requires
 * that exactly one dialog has been shown; otherwise check throws.
 */
package com.fx.vidchathints.home

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog.getShownDialogs

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun startShowsStartDialog() {
        buildActivity(HomeActivity::class.java).setup()
        check(getShownDialogs().size == 1)
    }
}
