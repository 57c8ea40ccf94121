package com.rs.callshow.intimate.ui.ring

import android.app.Fragment

class NewRingZXFragment : Fragment()
