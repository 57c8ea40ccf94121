/*
 * An empty Fragment subclass; the test expects it as the third tab's fragment.
 */
package com.rs.callshow.intimate.ui.mulcall

import androidx.fragment.app.Fragment

class MulCallZXFragment : Fragment()
