/*
 * An empty Fragment subclass; the test expects it as the second tab's fragment.
 */
package com.rs.callshow.intimate.ui.ring

import androidx.fragment.app.Fragment

class NewRingZXFragment : Fragment()
