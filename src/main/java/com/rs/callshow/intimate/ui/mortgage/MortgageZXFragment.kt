/*
 * An empty Fragment subclass; the test expects it as the fourth tab's fragment.
 */
package com.rs.callshow.intimate.ui.mortgage

import androidx.fragment.app.Fragment

class MortgageZXFragment : Fragment()
