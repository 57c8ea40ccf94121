/*
 * An empty Fragment subclass; the test expects it as the first tab's fragment.
 */
package com.rs.callshow.intimate.ui.home

import androidx.fragment.app.Fragment

class NewHomeZXFragment : Fragment()
