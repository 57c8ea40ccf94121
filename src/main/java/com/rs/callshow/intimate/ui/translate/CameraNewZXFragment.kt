/*
 * An empty Fragment subclass; the test expects it as the fifth tab's fragment.
 */
package com.rs.callshow.intimate.ui.translate

import androidx.fragment.app.Fragment

class CameraNewZXFragment : Fragment()
